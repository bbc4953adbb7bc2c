/*
 * Maps a coin-standing response through Gson: the caller's rank and coin total, a description, a
 * transaction list and two leaderboard lists, with each row type as a nested class. Absent keys
 * leave booleans false, ints 0, and lists and strings null, so callers must check the lists before
 * iterating them.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChanceCoin implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("rank")
    private int rank;
    @SerializedName("transactions")
    private List<Transactions> transactions;
    @SerializedName("bestInWeek")
    private List<BestInWeek> bestInWeek;
    @SerializedName("beforeWeekWinners")
    private List<BeforeWeekWinners> beforeWeekWinners;
    /**
     * Kept as the string that was sent, not parsed into a number; the leaderboard rows hold coins
     * the same way.
     */
    @SerializedName("coins")
    private String coins;
    @SerializedName("description")
    private String description;

    public boolean isStatus() {
        return status;
    }

    public int getRank() {
        return rank;
    }

    public List<Transactions> getTransactions() {
        return transactions;
    }

    public List<BestInWeek> getBestInWeek() {
        return bestInWeek;
    }

    public List<BeforeWeekWinners> getBeforeWeekWinners() {
        return beforeWeekWinners;
    }

    public String getCoins() {
        return coins;
    }

    public String getDescription() {
        return description;
    }

    /**
     * One transaction row, pairing a key string with an int value; that value must be a whole
     * number within int range or Gson fails the parse.
     */
    public static class Transactions implements Serializable {

        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private int value;

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Row of the weekly ranking; id, user, mobile and coins come straight from the JSON keys of
     * the same names.
     */
    public static class BestInWeek implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("user")
        private String user;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("coins")
        private String coins;

        public int getId() {
            return id;
        }

        public String getUser() {
            return user;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCoins() {
            return coins;
        }
    }

    /**
     * Row for a previous week's winner, adding a price string to the fields that BestInWeek has.
     */
    public static class BeforeWeekWinners implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("user")
        private String user;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("price")
        private String price;
        @SerializedName("coins")
        private String coins;

        public int getId() {
            return id;
        }

        public String getUser() {
            return user;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPrice() {
            return price;
        }

        public String getCoins() {
            return coins;
        }
    }
}
