/*
 * Callback that receives a JSON response and the list position of the deleted entry.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccessfullyDeleteInvitedSpa {
    void onSuccessfulleyDeleteInvitedSpa(JSONObject jsonObject, int position);
}
