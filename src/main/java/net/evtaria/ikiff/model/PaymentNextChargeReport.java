/*
 * Holds the decoded response of a payment report. The report groups records into three lists
 * (future incomes, income transactions and sales), plus two totals, a message and a status flag.
 * Gson fills the private fields by matching each JSON key named in @SerializedName, and callers
 * read them only through getters because no setters or constructors exist. The three nested record
 * types share the date, id, mobile, name, operator, price and sequence keys, and IncomeFutures
 * adds two future-charge fields. Every class implements Serializable, so the report and its
 * records can be Java-serialized together.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentNextChargeReport implements Serializable {

    /**
     * Stays null when the response lacks the key, so callers must check before iterating; the same
     * holds for the other two lists.
     */
    @SerializedName("income_futures")
    private List<IncomeFutures> incomeFutures;

    @SerializedName("income_transactions")
    private List<IncomeTransactions> incomeTransactions;

    @Expose
    @SerializedName("message")
    private String message;

    @SerializedName("sales")
    private List<Sales> sales;

    /**
     * A missing key leaves this false, so an absent flag reads the same as a false one.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Both totals are kept as strings, so Gson accepts either a JSON number or a quoted value;
     * callers must parse them before any arithmetic.
     */
    @SerializedName("sum_income")
    private String sumIncome;

    @SerializedName("sum_scores")
    private String sumScores;

    public List<IncomeFutures> getIncomeFutures() {
        return incomeFutures;
    }

    public List<IncomeTransactions> getIncomeTransactions() {
        return incomeTransactions;
    }

    public String getMessage() {
        return message;
    }

    public List<Sales> getSales() {
        return sales;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public String getSumScores() {
        return sumScores;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One upcoming charge entry, with the same keys as the other two record types plus a future
     * date and a computed future charge.
     */
    public static class IncomeFutures implements Serializable {

        /**
         * Declared int, so a fractional JSON value such as 12.5 makes Gson throw
         * JsonSyntaxException instead of rounding.
         */
        @SerializedName("calc_future_charge")
        private int calcFutureCharge;

        @SerializedName("date")
        private String date;

        @SerializedName("future_date")
        private String futureDate;

        @SerializedName("id")
        private int id;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("operator")
        private String operator;

        @SerializedName("price")
        private String price;

        @SerializedName("sequence")
        private int sequence;

        public int getCalcFutureCharge() {
            return calcFutureCharge;
        }

        public String getDate() {
            return date;
        }

        public String getFutureDate() {
            return futureDate;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getPrice() {
            return price;
        }

        public int getSequence() {
            return sequence;
        }
    }

    /**
     * Has the same fields and getters as Sales; the two differ only in which JSON list fills them.
     */
    public static class IncomeTransactions implements Serializable {
        @SerializedName("date")
        private String date;

        @SerializedName("id")
        private int id;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("operator")
        private String operator;

        @SerializedName("price")
        private String price;

        @SerializedName("sequence")
        private int sequence;

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getPrice() {
            return price;
        }

        public int getSequence() {
            return sequence;
        }
    }

    public static class Sales implements Serializable {
        @SerializedName("date")
        private String date;

        @SerializedName("id")
        private int id;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("operator")
        private String operator;

        @SerializedName("price")
        private String price;

        @SerializedName("sequence")
        private int sequence;

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getPrice() {
            return price;
        }

        public int getSequence() {
            return sequence;
        }
    }
}
