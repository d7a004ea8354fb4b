/*
 * Holds a status code, a message and one profile entry with a first name, last name and email
 * address, all as plain mutable fields behind getters and setters.
 */
package com.daldalio.models;

public class GetUserProfileResModel {

    private int statusCode;
    private String message;
    /**
     * Null until setData is called, so callers reading a name must check it first.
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

    public static class DataBean {

        private String firstName;
        private String lastName;
        /**
         * Stored as given; no format check is done on the email string.
         */
        private String emailAddress;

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
    }
}
