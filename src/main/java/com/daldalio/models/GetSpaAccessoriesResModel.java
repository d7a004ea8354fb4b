/*
 * Holds a status code, a message and one nested entry that pairs an integer setting id with a raw
 * string payload, all behind plain getters and setters.
 */
package com.daldalio.models;

public class GetSpaAccessoriesResModel {

    private int statusCode;
    private String message;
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

    public static class DataBean {

        /**
         * Reads as 0 when never set, which a caller cannot tell apart from a real 0.
         */
        private int settingIdd;
        /**
         * Kept as an unparsed string; nothing in this class reads or converts its contents.
         */
        private String thingWorxData;

        public int getSettingIdd() {
            return settingIdd;
        }

        public void setSettingIdd(int settingIdd) {
            this.settingIdd = settingIdd;
        }

        public String getThingWorxData() {
            return thingWorxData;
        }

        public void setThingWorxData(String thingWorxData) {
            this.thingWorxData = thingWorxData;
        }
    }
}
