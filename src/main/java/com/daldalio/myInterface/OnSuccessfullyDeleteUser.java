/*
 * Callback that receives a JSON response and the list position of the deleted user.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccessfullyDeleteUser {
    void onSuccessfullyDeleteUser(JSONObject jsonObject, int position);
}
