/*
 * Mutable holder for a status code, a message and one IsConnectedDataBean payload, exposed through
 * plain getters and setters.
 */
package com.daldalio.models;

public class CheckIsSpaConnectedResModel {

    private int statusCode;
    private String message;
    /**
     * Null until set and kept by reference, so changes made through the object getData returns
     * show up here.
     */
    private IsConnectedDataBean data;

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

    public IsConnectedDataBean getData() {
        return data;
    }

    public void setData(IsConnectedDataBean data) {
        this.data = data;
    }
}
