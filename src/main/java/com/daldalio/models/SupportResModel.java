/*
 * Holds a support-contacts response: an integer status code, a message and a list of entries, each
 * giving a support type with a link, a phone number and an e-mail address. There is no validation
 * and there are no defaults, so every field stays null or 0 until its setter runs.
 */
package com.daldalio.models;

import java.util.List;

public class SupportResModel {

    private int statusCode;
    private String message;
    /**
     * Null until setData is called; setData stores the list reference as passed, so later changes
     * to that list show up here.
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

        private String supportType;
        private String link;
        private String phoneNo;
        private String emailId;

        public String getSupportType() {
            return supportType;
        }

        public void setSupportType(String supportType) {
            this.supportType = supportType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }
    }
}
