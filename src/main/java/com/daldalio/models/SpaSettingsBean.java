/*
 * Serializable record of one int id, one text value, ten on/off flags and two timestamp strings.
 * Each field has one getter and setter that only stores or returns it. Instances can be written
 * out and read back with Java serialization.
 */
package com.daldalio.models;

import java.io.Serializable;

public class SpaSettingsBean implements Serializable {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    /**
     * Stored as raw text; any structure inside it is left to the caller to parse.
     */
    private String thingWorxData;
    /**
     * These ten flags default to false, so an unset flag reads the same as one switched off.
     */
    private boolean tempLock;
    private boolean spaLock;
    private boolean filterStatus;
    private boolean cleanUpCycle;
    private boolean summerTimer;
    private boolean units;
    /**
     * The alert, notification and marketing flags sit beside the device flags with no link;
     * changing one never changes another.
     */
    private boolean spaAlert;
    private boolean emailNotification;
    private boolean pushNotification;
    private boolean marketingAndPromotions;
    /**
     * Timestamps are plain strings; no setter here touches updatedAt, so it changes only when
     * setUpdatedAt is called.
     */
    private String createdAt;
    private String updatedAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThingWorxData() {
        return thingWorxData;
    }

    public void setThingWorxData(String thingWorxData) {
        this.thingWorxData = thingWorxData;
    }

    public boolean isTempLock() {
        return tempLock;
    }

    public void setTempLock(boolean tempLock) {
        this.tempLock = tempLock;
    }

    public boolean isSpaLock() {
        return spaLock;
    }

    public void setSpaLock(boolean spaLock) {
        this.spaLock = spaLock;
    }

    public boolean isFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(boolean filterStatus) {
        this.filterStatus = filterStatus;
    }

    public boolean isCleanUpCycle() {
        return cleanUpCycle;
    }

    public void setCleanUpCycle(boolean cleanUpCycle) {
        this.cleanUpCycle = cleanUpCycle;
    }

    public boolean isSummerTimer() {
        return summerTimer;
    }

    public void setSummerTimer(boolean summerTimer) {
        this.summerTimer = summerTimer;
    }

    public boolean isUnits() {
        return units;
    }

    public void setUnits(boolean units) {
        this.units = units;
    }

    public boolean isSpaAlert() {
        return spaAlert;
    }

    public void setSpaAlert(boolean spaAlert) {
        this.spaAlert = spaAlert;
    }

    public boolean isEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(boolean emailNotification) {
        this.emailNotification = emailNotification;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }

    public boolean isMarketingAndPromotions() {
        return marketingAndPromotions;
    }

    public void setMarketingAndPromotions(boolean marketingAndPromotions) {
        this.marketingAndPromotions = marketingAndPromotions;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
