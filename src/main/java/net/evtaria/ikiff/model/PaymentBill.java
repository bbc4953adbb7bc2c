/*
 * Gson model of a bill payment reply: a bank URL, two bill identifiers, a bill type, a long price
 * and a status flag.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentBill implements Serializable {

    @Expose
    @SerializedName("bankUrl")
    private String bankUrl;
    @SerializedName("billPayId")
    private String billPayId;
    /**
     * "billPayId" and "bill_id" are separate keys, and their values are kept in separate fields.
     */
    @SerializedName("bill_id")
    private String billId;
    @SerializedName("BillType")
    private String billType;
    @SerializedName("price")
    private long price;
    /**
     * The field is named isStatus but reads the "status" key; isStatus() returns it.
     */
    @SerializedName("status")
    private boolean isStatus;

    public String getBankUrl() {
        return bankUrl;
    }

    public String getBillPayId() {
        return billPayId;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillType() {
        return billType;
    }

    public long getPrice() {
        return price;
    }

    public boolean isStatus() {
        return isStatus;
    }


}
