/*
 * Holds a status code, a message, one MySpasDataModel payload and, beside it at the top level, a
 * list of OldUsersDataModel entries; all four are plain mutable fields.
 */
package com.daldalio.models;

import java.util.List;

public class SpasListResponseBean {

    private int statusCode;
    private String message;
    private MySpasDataModel data;
    /**
     * Null until set and kept by reference, like data.
     */
    private List<OldUsersDataModel> oldUserData;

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

    public MySpasDataModel getData() {
        return data;
    }

    public void setData(MySpasDataModel data) {
        this.data = data;
    }

    public List<OldUsersDataModel> getOldUserData() {
        return oldUserData;
    }

    public void setOldUserData(List<OldUsersDataModel> oldUserData) {
        this.oldUserData = oldUserData;
    }
}
