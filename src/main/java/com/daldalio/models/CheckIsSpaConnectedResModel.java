package com.daldalio.models;

public class CheckIsSpaConnectedResModel {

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

        private String isDeviceConnected;
        private String liveSettings;

        public String getIsDeviceConnected() {
            return isDeviceConnected;
        }

        public void setIsDeviceConnected(String isDeviceConnected) {
            this.isDeviceConnected = isDeviceConnected;
        }

        public String getLiveSettings() {
            return liveSettings;
        }

        public void setLiveSettings(String liveSettings) {
            this.liveSettings = liveSettings;
        }
    }
}
