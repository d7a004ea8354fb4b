/*
 * Holds a name and a speed-level string, the same two fields as JetPumpsSpeedFinalModel but
 * without the current speed.
 */
package com.daldalio.models;

public class JetPumpsSpeedsModel {

    private String jetPumpName;
    private String speedsLavel;

    public String getJetPumpName() {
        return jetPumpName;
    }

    public void setJetPumpName(String jetPumpName) {
        this.jetPumpName = jetPumpName;
    }

    public String getSpeedsLavel() {
        return speedsLavel;
    }

    public void setSpeedsLavel(String speedsLavel) {
        this.speedsLavel = speedsLavel;
    }
}
