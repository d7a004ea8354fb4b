/*
 * Callback that receives a spa list JSON response and the request code of the request it answers.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccessfullyGetListSpasOfResponse {
    void onSuccessfullyGetSpasList(JSONObject spasListResponse, int requestCode);
}
