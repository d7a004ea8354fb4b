/*
 * Holds a serial-number check response: an integer status code, a message and a single string
 * payload, each with a plain getter and setter and no checks.
 */
package com.daldalio.models;

public class VerifySpaSerialNoResModel {

    private int statusCode;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
