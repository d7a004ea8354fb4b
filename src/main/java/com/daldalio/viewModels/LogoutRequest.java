/*
 * Logs the user out on the server with the session's API token, then logs them out locally.
 * logoutReq shows a blocking progress dialog, posts to the logout endpoint, and dismisses the
 * dialog in either callback. SessionManagement.logoutUser runs for a parsed reply of any status
 * and for every failed request, so a server-side error does not keep the user signed in locally.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class LogoutRequest {

    /**
     * The token is read from the sessionManagement passed in, while logout runs on a new
     * SessionManagement built from the context.
     */
    public void logoutReq(Context context, SessionManagement sessionManagement) {
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        AndroidNetworking.post(BuildConfig.BASE_URL + "auth/logout")
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken()).setTag("Logout")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("Logout_res", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            // Status 200 and any other status both call logoutUser, so this check
                            // does not change the outcome.
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {
                                new SessionManagement(context).logoutUser();
                            } else {
                                new SessionManagement(context).logoutUser();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("Logout_res_Err", "" + anError.getErrorBody());
                        // A failed request, such as one with no network, still logs the user out
                        // locally.
                        new SessionManagement(context).logoutUser();
                    }
                });
    }


}
