/*
 * Mutable holder for an integer status code and a message string. Setters store values unchecked,
 * so unset fields read as 0 and null.
 */
package com.daldalio.models;

public class ChangeEmailResBean {

    private int statusCode;
    private String message;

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
