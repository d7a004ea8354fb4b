/*
 * Asks the server to delete the signed-in user's whole account, using an authenticated GET with no
 * parameters. A progress dialog blocks the screen meanwhile. Success and failure both report to
 * the caller-supplied callback, with null marking failure. The local session is then ended either
 * on success or when the error body reports status 401. Any other parsed error is shown in an OK
 * alert.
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
import com.daldalio.myInterface.OnSuccesfullyDeleteUserAccount;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class DeleteUserAccountRequest {

    /**
     * Static, so the callback travels as a parameter rather than a field; the context must stay
     * usable until the reply arrives, since the dialog and alert use it.
     */
    public static void deleteUserAccount(final Context context, final OnSuccesfullyDeleteUserAccount onSuccessfullyDeleteUserAccount) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        final SessionManagement sessionManagement = new SessionManagement(context);
        AndroidNetworking.get(BuildConfig.BASE_URL + "user/delete-user")
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("deleteUserAccount")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("DeleteUserAccount_RES", "" + response.toString());
                        // The callback runs before logoutUser, so the caller still sees the
                        // response while the session is intact.
                        onSuccessfullyDeleteUserAccount.onSuccessfullyDeleteUserAccount(response);
                        sessionManagement.logoutUser();

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        // Null tells the caller the delete failed, whatever the body turns out to
                        // hold.
                        onSuccessfullyDeleteUserAccount.onSuccessfullyDeleteUserAccount(null);
                        Log.e("DeleteUserAccount_Err", "" + anError.getErrorBody());
                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                        if (apiErrorBean != null) {
                            // Either field equal to 401 counts, because the error bean exposes
                            // both a status and a statusCode value.
                            if (apiErrorBean.getStatus() == 401 || apiErrorBean.getStatusCode() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                // Here the message is passed without a null check, unlike in
                                // DeleteUserRequest.
                                Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());
                            }
                        }
                    }
                });

    }


}
