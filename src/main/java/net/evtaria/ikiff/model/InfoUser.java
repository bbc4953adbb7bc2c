/*
 * Models a user-profile response read by Gson. The top level carries a success flag and a message,
 * and the nested Info object carries the account details, balances, referral link, advertising
 * prices and a list of round entries. Each JSON key is bound to its field through @SerializedName,
 * so renaming a Java field is harmless, but changing an annotation string breaks the mapping. The
 * classes have getters and no setters, so values come only from deserialization. All three classes
 * implement Serializable, which Java serialization also needs for the nested objects.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InfoUser implements Serializable {

    /**
     * Stays null when the JSON omits "info", so a chained call such as getInfo().getName() throws
     * NullPointerException in that case.
     */
    @SerializedName("info")
    private Info info;
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;


    public Info getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Info implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("level")
        private String level;
        @SerializedName("level_code")
        private String levelCode;
        @SerializedName("name")
        private String name;
        /**
         * score and introduceCode are int, so the JSON must send whole numbers for them. The
         * balances below (credit, coins, totalCoins) and the click prices stay as the strings the
         * server sends, so any arithmetic on them needs parsing first.
         */
        @SerializedName("score")
        private int score;
        @SerializedName("introduce_code")
        private int introduceCode;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("credit")
        private String credit;
        @SerializedName("coins")
        private String coins;
        @SerializedName("total_coins")
        private String totalCoins;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("type")
        private String type;
        @SerializedName("introduce_url")
        private String introduceUrl;
        @SerializedName("share_my_link_title")
        private String shareMyLinkTitle;
        @SerializedName("advertise_video_click_price")
        private String advertiseVideoClickPrice;
        @SerializedName("advertise_img_click_price")
        private String advertiseImgClickPrice;
        /**
         * The element type is the sibling nested class advertiseClickRoundLucks, which shares its
         * name with this field. Gson reads each element of the JSON array into one instance, and
         * the list stays null if the key is absent.
         */
        @SerializedName("advertise_click_round_lucks")
        private List<advertiseClickRoundLucks> advertiseClickRoundLucks;
        public String getCredit() {
            return credit;
        }

        public String getCoins() {
            return coins;
        }

        public String getTotalCoins() {
            return totalCoins;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public int getIntroduceCode() {
            return introduceCode;
        }

        public String getEmail() {
            return email;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public String getShareMyLinkTitle() {
            return shareMyLinkTitle;
        }

        public String getAdvertiseVideoClickPrice() {
            return advertiseVideoClickPrice;
        }

        public String getAdvertiseImgClickPrice() {
            return advertiseImgClickPrice;
        }

        /**
         * Returns the field itself, so changes made through the returned list are seen by every
         * later caller.
         */
        public List<InfoUser.advertiseClickRoundLucks> getAdvertiseClickRoundLucks() {
            return advertiseClickRoundLucks;
        }
    }





    /**
     * One entry of the advertise_click_round_lucks array: an id plus price and percent, both kept
     * as the strings received.
     */
    public static class advertiseClickRoundLucks implements Serializable{

        @SerializedName("id")
        private int id;
        @SerializedName("price")
        private String price;
        @SerializedName("percent")
        private String percent;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getPercent() {
            return percent;
        }


    }


}
