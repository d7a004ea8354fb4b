/*
 * Carries a status code, a message, an untyped extra value, a timestamp string and a nested record
 * of settings. The record mixes untyped, text, integer and boolean fields. Every accessor only
 * stores or returns its field, so any value, including null, is accepted and nothing is parsed or
 * validated.
 */
package com.daldalio.models;

public class GetSpaToolsResModel {

    private int statusCode;
    private String message;
    private DataBean data;
    /**
     * Typed as Object, so any value fits and callers must cast it to use it; null until set.
     */
    private Object oldUserData;
    /**
     * Kept as raw text; nothing here parses it, so comparing two timestamps is a string comparison
     * unless the caller converts them.
     */
    private String timeStamp;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getOldUserData() {
        return oldUserData;
    }

    public void setOldUserData(Object oldUserData) {
        this.oldUserData = oldUserData;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Static nested class usable on its own; its getters and setters are listed out of field order
     * but each pairs with exactly one field.
     */
    public static class DataBean {

        /**
         * Object like oldUserData above, so its shape is decided entirely by whoever sets it.
         */
        private Object param;
        /**
         * These three strings are stored as given; any structure inside them must be parsed by the
         * caller.
         */
        private String thingWorxData;
        private String hna;
        private String liveSettings;
        /**
         * Both ints default to 0 when never set, which reads the same as a real 0.
         */
        private int settingIdd;
        private int spaIds;
        /**
         * Every boolean here defaults to false until its setter runs.
         */
        private boolean tempLock;
        private boolean spaLock;
        private boolean filterStatus;
        private boolean cleanUpCycle;
        private boolean summerTimer;
        /**
         * units and userTempratureUnit are booleans, so each can hold only two states.
         */
        private boolean units;
        private boolean userTempratureUnit;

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

        public boolean isUserTempratureUnit() {
            return userTempratureUnit;
        }

        public void setUserTempratureUnit(boolean userTempratureUnit) {
            this.userTempratureUnit = userTempratureUnit;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }

        public String getHna() {
            return hna;
        }

        public void setHna(String hna) {
            this.hna = hna;
        }

        public String getThingWorxData() {
            return thingWorxData;
        }

        public void setThingWorxData(String thingWorxData) {
            this.thingWorxData = thingWorxData;
        }

        public String getLiveSettings() {
            return liveSettings;
        }

        public void setLiveSettings(String liveSettings) {
            this.liveSettings = liveSettings;
        }

        public int getSettingIdd() {
            return settingIdd;
        }

        public void setSettingIdd(int settingIdd) {
            this.settingIdd = settingIdd;
        }

        public int getSpaIds() {
            return spaIds;
        }

        public void setSpaIds(int spaIds) {
            this.spaIds = spaIds;
        }
    }
}
