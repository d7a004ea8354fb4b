/*
 * Pairs a name with a status, both strings, under plain getters and setters.
 */
package com.daldalio.models;

public class SpaAccessoriesFinalModel {
    /**
     * Package-private rather than private, so other classes in com.daldalio.models can read and
     * write these fields directly, bypassing the setters.
     */
    String accerrorieName;
    String status;

    public String getAccerrorieName() {
        return accerrorieName;
    }

    public void setAccerrorieName(String accerrorieName) {
        this.accerrorieName = accerrorieName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
