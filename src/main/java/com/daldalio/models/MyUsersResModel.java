/*
 * Holds a status code and a list of entries, with no message field. Each entry has an integer id,
 * guest first and last names, a spa name and a status string. Both classes are plain mutable
 * holders whose setters assign without copying or checks.
 */
package com.daldalio.models;

import java.util.List;

public class MyUsersResModel {

    private int statusCode;
    /**
     * Null until set; the list is returned as stored, so callers share it.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads as 0 when never set.
         */
        private int id;
        private String guestFirstName;
        private String guestLastName;
        private String spaName;
        private String status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getSpaName() {
            return spaName;
        }

        public void setSpaName(String spaName) {
            this.spaName = spaName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
