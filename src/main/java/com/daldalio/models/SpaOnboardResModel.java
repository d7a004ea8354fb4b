/*
 * Holds a status code, a message and one onboarding record. The record has an integer id, a spa
 * name, spaSerialNumber and snaNumber strings, address, city, state, country and postal code, plus
 * a raw string payload. Every field is a plain mutable value behind a getter and setter with no
 * checks.
 */
package com.daldalio.models;

public class SpaOnboardResModel {

    private int statusCode;
    private String message;
    /**
     * Null until setData is called, so callers reading the record must check it first.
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

        /**
         * An int that reads as 0 when never set.
         */
        private int id;
        private String spaName;
        private String spaSerialNumber;
        private String snaNumber;
        /**
         * The address parts are separate strings, and nothing here joins or checks them. The
         * postal code stays a string, so leading zeros and letters are kept.
         */
        private String address;
        private String city;
        private String state;
        private String country;
        private String postalCode;
        /**
         * Kept as an unparsed string; no code here interprets it.
         */
        private String thingWorxData;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSpaName() {
            return spaName;
        }

        public void setSpaName(String spaName) {
            this.spaName = spaName;
        }

        public String getSpaSerialNumber() {
            return spaSerialNumber;
        }

        public void setSpaSerialNumber(String spaSerialNumber) {
            this.spaSerialNumber = spaSerialNumber;
        }

        public String getSnaNumber() {
            return snaNumber;
        }

        public void setSnaNumber(String snaNumber) {
            this.snaNumber = snaNumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getThingWorxData() {
            return thingWorxData;
        }

        public void setThingWorxData(String thingWorxData) {
            this.thingWorxData = thingWorxData;
        }
    }
}
