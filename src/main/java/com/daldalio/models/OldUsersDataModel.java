/*
 * Serializable record of eleven fields, an int id and ten strings, with one getter and setter per
 * field and no validation. Instances can be written out and read back with Java serialization.
 */
package com.daldalio.models;

import java.io.Serializable;

public class OldUsersDataModel implements Serializable {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String ownerName;
    private String email;
    private String spaSna;
    /**
     * Used by name only through getDummyNeedToAsk1 and getDummyNeedToAsk2; nothing here gives them
     * meaning.
     */
    private String dummyNeedToAsk1;
    /**
     * Its accessors are getvLookUp and setvLookUp, keeping the lowercase v, so callers must use
     * those exact names.
     */
    private String vLookUp;
    private String hna;
    /**
     * sna and spaSna are two separate fields; setting one leaves the other unchanged.
     */
    private String sna;
    private String dummyNeedToAsk2;
    /**
     * Both dates are plain strings with no parsing, so ordering them compares text, not dates.
     */
    private String activeDate;
    private String renewalDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSpaSna() {
        return spaSna;
    }

    public void setSpaSna(String spaSna) {
        this.spaSna = spaSna;
    }

    public String getDummyNeedToAsk1() {
        return dummyNeedToAsk1;
    }

    public void setDummyNeedToAsk1(String dummyNeedToAsk1) {
        this.dummyNeedToAsk1 = dummyNeedToAsk1;
    }

    public String getvLookUp() {
        return vLookUp;
    }

    public void setvLookUp(String vLookUp) {
        this.vLookUp = vLookUp;
    }

    public String getHna() {
        return hna;
    }

    public void setHna(String hna) {
        this.hna = hna;
    }

    public String getDummyNeedToAsk2() {
        return dummyNeedToAsk2;
    }

    public void setDummyNeedToAsk2(String dummyNeedToAsk2) {
        this.dummyNeedToAsk2 = dummyNeedToAsk2;
    }

    public String getSna() {
        return sna;
    }

    public void setSna(String sna) {
        this.sna = sna;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }
}
