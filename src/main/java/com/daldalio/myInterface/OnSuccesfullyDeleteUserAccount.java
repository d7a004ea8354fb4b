/*
 * Callback that receives the JSON response after a user account is deleted.
 */
package com.daldalio.myInterface;

import org.json.JSONObject;

public interface OnSuccesfullyDeleteUserAccount {
    void onSuccessfullyDeleteUserAccount(JSONObject deleteUserAccountResponse);
}
