/*
 * Holds a status code, a message and a nested record of four on/off notification flags plus two
 * integer ids, each read and written through plain getters and setters with no checks or side
 * effects.
 */
package com.daldalio.models;

public class GetNotifificationSettingResModel {

    /**
     * Stays 0 until setStatusCode is called, so a fresh instance cannot be told apart from one
     * explicitly set to 0.
     */
    private int statusCode;
    private String message;
    /**
     * Null until setData is called; callers reading the flags must check it first or
     * getData().isSpaEmailNotification() throws NullPointerException.
     */
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new
     * GetNotifificationSettingResModel.DataBean() without an outer instance and holds no reference
     * to one.
     */
    public static class DataBean {

        /**
         * All four flags default to false, so an unset flag reads the same as one switched off.
         */
        private boolean spaEmailNotification;
        private boolean spaPushNotification;
        private boolean promotionPushNotification;
        private boolean promotionEmailNotification;
        /**
         * Both ids default to 0 when never set; no range or uniqueness rule is enforced here.
         */
        private int settingIdd;
        private int spaId;

        public boolean isSpaEmailNotification() {
            return spaEmailNotification;
        }

        public void setSpaEmailNotification(boolean spaEmailNotification) {
            this.spaEmailNotification = spaEmailNotification;
        }

        public boolean isSpaPushNotification() {
            return spaPushNotification;
        }

        public void setSpaPushNotification(boolean spaPushNotification) {
            this.spaPushNotification = spaPushNotification;
        }

        public boolean isPromotionPushNotification() {
            return promotionPushNotification;
        }

        public void setPromotionPushNotification(boolean promotionPushNotification) {
            this.promotionPushNotification = promotionPushNotification;
        }

        public boolean isPromotionEmailNotification() {
            return promotionEmailNotification;
        }

        public void setPromotionEmailNotification(boolean promotionEmailNotification) {
            this.promotionEmailNotification = promotionEmailNotification;
        }

        public int getSpaId() {
            return spaId;
        }

        public void setSpaId(int spaId) {
            this.spaId = spaId;
        }

        public int getSettingIdd() {
            return settingIdd;
        }

        public void setSettingIdd(int settingIdd) {
            this.settingIdd = settingIdd;
        }
    }
}
