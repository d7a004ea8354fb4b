/*
 * Holds a status code, a message and a list of notification entries. Each entry has an integer id,
 * message and status strings, creator and timestamp strings, and three api fields: a type string,
 * a data string and an integer spa id. All values are stored and returned as given, and nothing
 * parses the timestamps or the data string.
 */
package com.daldalio.models;

import java.util.List;

public class NotificationListResModel {

    private int statusCode;
    private String message;
    /**
     * Null until set; kept by reference.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String notificationMsg;
        private String notificationStatus;
        private String createdBy;
        /**
         * The timestamps are kept as strings, and no parsing or time zone handling happens in this
         * class.
         */
        private String createdAt;
        private String updatedAt;
        /**
         * apiType and apiData are opaque strings here; interpreting apiData according to apiType
         * is left to callers.
         */
        private String apiType;
        private String apiData;
        /**
         * An int that reads as 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int apiSpaId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNotificationMsg() {
            return notificationMsg;
        }

        public void setNotificationMsg(String notificationMsg) {
            this.notificationMsg = notificationMsg;
        }

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getApiType() {
            return apiType;
        }

        public void setApiType(String apiType) {
            this.apiType = apiType;
        }

        public String getApiData() {
            return apiData;
        }

        public void setApiData(String apiData) {
            this.apiData = apiData;
        }

        public int getApiSpaId() {
            return apiSpaId;
        }

        public void setApiSpaId(int apiSpaId) {
            this.apiSpaId = apiSpaId;
        }
    }
}
