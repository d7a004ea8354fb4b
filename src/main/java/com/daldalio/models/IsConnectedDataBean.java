/*
 * Pairs two text values, one of them a connection state held as a String, in a Serializable holder
 * so instances can be written out and read back with Java serialization.
 */
package com.daldalio.models;

import java.io.Serializable;

public class IsConnectedDataBean implements Serializable {
    private String liveSettings;
    /**
     * A String rather than a boolean, so callers test its text and must handle null and any
     * unexpected value themselves.
     */
    private String isDeviceConnected;

    public String getIsDeviceConnected() {
        return isDeviceConnected;
    }

    public void setIsDeviceConnected(String isDeviceConnected) {
        this.isDeviceConnected = isDeviceConnected;
    }

    public String getLiveSettings() {
        return liveSettings;
    }

    public void setLiveSettings(String liveSettings) {
        this.liveSettings = liveSettings;
    }
}
