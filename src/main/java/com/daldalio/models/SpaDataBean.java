/*
 * Serializable record for one spa. It holds an integer id, the spa name, the owner's name and
 * email, three identifier strings, owner and invitation status strings, an integer spaTempStatus,
 * an output string, and nested SpaSettingsBean and IsConnectedDataBean objects. Java serialization
 * writes the nested objects along with this one. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding or removing fields stops older serialized copies
 * from reading back.
 */
package com.daldalio.models;

import java.io.Serializable;

public class SpaDataBean implements Serializable {

    private int spaId;
    private String spaName;
    private String firstName;
    private String lastName;
    private String emailAddress;
    /**
     * These identifiers are stored as strings, so leading zeros or letters are kept exactly as
     * given.
     */
    private String spaSerialNumber;
    private String hnaNumber;
    private String snaNumber;
    private String spaOwnerStatus;
    private String invitationMailStatus;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int spaTempStatus;
    private String output;
    /**
     * Both nested objects must be serializable too for this bean to serialize; either one may be
     * null, which serialization allows.
     */
    private SpaSettingsBean spaSettings;
    private IsConnectedDataBean isConnectedData;

    public int getSpaId() {
        return spaId;
    }

    public void setSpaId(int spaId) {
        this.spaId = spaId;
    }

    public String getSpaName() {
        return spaName;
    }

    public void setSpaName(String spaName) {
        this.spaName = spaName;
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

    public String getSpaSerialNumber() {
        return spaSerialNumber;
    }

    public void setSpaSerialNumber(String spaSerialNumber) {
        this.spaSerialNumber = spaSerialNumber;
    }

    public String getHnaNumber() {
        return hnaNumber;
    }

    public void setHnaNumber(String hnaNumber) {
        this.hnaNumber = hnaNumber;
    }

    public String getSnaNumber() {
        return snaNumber;
    }

    public void setSnaNumber(String snaNumber) {
        this.snaNumber = snaNumber;
    }

    public String getSpaOwnerStatus() {
        return spaOwnerStatus;
    }

    public void setSpaOwnerStatus(String spaOwnerStatus) {
        this.spaOwnerStatus = spaOwnerStatus;
    }

    public String getInvitationMailStatus() {
        return invitationMailStatus;
    }

    public void setInvitationMailStatus(String invitationMailStatus) {
        this.invitationMailStatus = invitationMailStatus;
    }

    public int getSpaTempStatus() {
        return spaTempStatus;
    }

    public void setSpaTempStatus(int spaTempStatus) {
        this.spaTempStatus = spaTempStatus;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public SpaSettingsBean getSpaSettings() {
        return spaSettings;
    }

    public void setSpaSettings(SpaSettingsBean spaSettings) {
        this.spaSettings = spaSettings;
    }

    public IsConnectedDataBean getIsConnectedData() {
        return isConnectedData;
    }

    public void setIsConnectedData(IsConnectedDataBean isConnectedData) {
        this.isConnectedData = isConnectedData;
    }
}
