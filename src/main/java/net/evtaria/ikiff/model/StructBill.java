/*
 * Bill record with public fields; setPaymentId strips leading zeros before storing, while
 * setBillId stores its input unchanged.
 */
package net.evtaria.ikiff.model;

import java.io.Serializable;

public class StructBill implements Serializable {

    public int id;
    public int billType;
    public String billId;
    public String paymentId;
    public String billPrice;

    /**
     * Drops only leading '0' characters: "0105" gives "105", and "000" or "" gives "". A null
     * input throws NullPointerException.
     */
    private static String RemoveStartingZeros(String str) {
        char[] arrayStr = str.toCharArray();
        String temp = "";
        boolean isNumber = false;

        for (char c : arrayStr) {
            if (c == '0') {
                if (isNumber)
                    temp += c;
            } else {
                isNumber = true;
                temp += c;
            }
        }
        return temp;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Writing the public paymentId field directly skips the stripping.
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = RemoveStartingZeros(paymentId);
    }
}
