/*
 * Asks the server to delete one guest user of the signed-in user's spa, identified by spaGuestId,
 * using an authenticated GET. A progress dialog covers the call. The callback given at
 * construction receives the JSON reply, or null on failure, plus the caller's list position so the
 * row can be updated. On failure, a 401 in either status field of the error body logs the session
 * out. Any other parsed error with a message appears in an OK alert.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.myInterface.OnSuccessfullyDeleteUser;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class DeleteUserRequest {
    /**
     * Held for the life of the instance and invoked from both network callbacks.
     */
    private OnSuccessfullyDeleteUser onSuccessfullyDeleteUser;

    public DeleteUserRequest(OnSuccessfullyDeleteUser onSuccessfullyDeleteUser) {
        this.onSuccessfullyDeleteUser = onSuccessfullyDeleteUser;
    }

    /**
     * Position is not sent to the server; it is only handed back to the callback.
     */
    public void deleteUser(final Context context, final int position, int spaGuestId) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        final SessionManagement sessionManagement = new SessionManagement(context);
        // spaGuestId goes in the query string, e.g. 15 gives spaGuestId=15, with the session token
        // as a Bearer header.
        AndroidNetworking.get(BuildConfig.BASE_URL + "spa/delete-my-guest-user")
                .addQueryParameter("spaGuestId",""+spaGuestId)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("deleteUser")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("DeleteUser_RES", "" + response.toString());
                        onSuccessfullyDeleteUser.onSuccessfullyDeleteUser(response, position);

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        // Null response marks failure, and the callback fires before the error
                        // body is inspected.
                        onSuccessfullyDeleteUser.onSuccessfullyDeleteUser(null, position);
                        Log.e("DeleteUser_Err", "" + anError.getErrorBody());
                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                        if (apiErrorBean != null) {
                            // A 401 in either status or statusCode ends the session instead of
                            // showing a message.
                            if (apiErrorBean.getStatus() == 401 || apiErrorBean.getStatusCode() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                // An error body that parses but lacks a message produces no alert.
                                if (apiErrorBean.getMessage() != null)
                                    Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());
                            }
                        }
                    }
                });
    }
}
