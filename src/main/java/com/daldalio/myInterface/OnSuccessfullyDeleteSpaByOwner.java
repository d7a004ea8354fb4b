/*
 * Callback that receives a JSON response and the list position of the deleted spa.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccessfullyDeleteSpaByOwner {
    void onSuccessfulleyDeleteSpaByOwner(JSONObject jsonObject, int position);
}
