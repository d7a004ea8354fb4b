/*
 * Mutable holder for two integer codes and a message string, each with a plain getter and setter
 * and no checks. Unset ints read as 0 and the message reads as null.
 */
package com.daldalio.models;

public class ApiErrorBean {

    private int status;
    private int statusCode;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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
}
