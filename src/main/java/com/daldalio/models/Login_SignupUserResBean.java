/*
 * Holds a status code, a message and one user record. The record carries a long user id, name and
 * email strings, four status strings, a terms-accepted flag and a list of OldUsersDataModel
 * entries. Everything is plain mutable state: setters assign directly, getters return the stored
 * values or references, and nothing is derived or checked.
 */
package com.daldalio.models;

import java.util.List;

public class Login_SignupUserResBean {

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
         * A long, unlike the int ids in the other models here, so values above 2147483647 fit.
         */
        private long userId;
        private String firstName;
        private String lastName;
        private String emailAddress;
        /**
         * This and the next three strings are stored as given, with no allowed values enforced, so
         * any comparison against them is left to callers.
         */
        private String status;
        private String socialType;
        private String spaOwnerStatus;
        private String spaSetUpEnum;
        /**
         * Reads as false when never set; it is read through getTncAccepted rather than an
         * is-prefixed getter.
         */
        private boolean tncAccepted;
        /**
         * Null until set and kept by reference, so edits to the returned list change this record.
         */
        private List<OldUsersDataModel> oldUserData;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSocialType() {
            return socialType;
        }

        public void setSocialType(String socialType) {
            this.socialType = socialType;
        }

        public String getSpaOwnerStatus() {
            return spaOwnerStatus;
        }

        public void setSpaOwnerStatus(String spaOwnerStatus) {
            this.spaOwnerStatus = spaOwnerStatus;
        }

        public String getSpaSetUpEnum() {
            return spaSetUpEnum;
        }

        public void setSpaSetUpEnum(String spaSetUpEnum) {
            this.spaSetUpEnum = spaSetUpEnum;
        }

        public boolean getTncAccepted() {
            return tncAccepted;
        }

        public void setTncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
        }

        public List<OldUsersDataModel> getOldUserData() {
            return oldUserData;
        }

        public void setOldUserData(List<OldUsersDataModel> oldUserData) {
            this.oldUserData = oldUserData;
        }
    }
}
