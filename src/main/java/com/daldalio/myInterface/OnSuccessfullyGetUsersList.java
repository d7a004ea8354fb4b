/*
 * Callback that receives the JSON response of a users list request.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccessfullyGetUsersList {
    void onSuccessfullyGetUsers(JSONObject response);
}
