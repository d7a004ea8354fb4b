/*
 * Holds a status code, a message and a list of guest entries, each with a first name, last name,
 * email and status string. Both classes are plain mutable holders: setters assign without copying
 * or checks, and getters return the stored references.
 */
package com.daldalio.models;

import java.util.List;

public class GetSpaDetailsResModel {

    private int statusCode;
    private String message;
    /**
     * Null until set, so callers must handle a missing list as well as an empty one.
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

        private String guestFirstName;
        private String guestLastName;
        private String guestEmail;
        /**
         * Kept as free text; no set of allowed values is enforced here.
         */
        private String status;

        public String getGuestFirstName() {
            return guestFirstName;
        }

        public void setGuestFirstName(String guestFirstName) {
            this.guestFirstName = guestFirstName;
        }

        public String getGuestLastName() {
            return guestLastName;
        }

        public void setGuestLastName(String guestLastName) {
            this.guestLastName = guestLastName;
        }

        public String getGuestEmail() {
            return guestEmail;
        }

        public void setGuestEmail(String guestEmail) {
            this.guestEmail = guestEmail;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
