/*
 * Holds three text values, a name, a speed level and a current speed, with getters and setters
 * that only store and return them.
 */
package com.daldalio.models;

public class JetPumpsSpeedFinalModel {
    private String jetPumpName;
    /**
     * Speed level and current speed are both strings, so any numeric comparison needs the caller
     * to parse them first.
     */
    private String speedsLavel;
    private String jetCurrentSpeed;

    public String getJetCurrentSpeed() {
        return jetCurrentSpeed;
    }

    public void setJetCurrentSpeed(String jetCurrentSpeed) {
        this.jetCurrentSpeed = jetCurrentSpeed;
    }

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
