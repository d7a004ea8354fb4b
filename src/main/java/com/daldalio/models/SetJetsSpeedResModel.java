/*
 * Mutable holder for a single integer status code, which is 0 until set.
 */
package com.daldalio.models;

public class SetJetsSpeedResModel {

    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
