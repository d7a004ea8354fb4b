/*
 * Tells the server that a given token is logging out and clears the stored login session.
 * doInBackground only starts an AndroidNetworking POST with the token as a bearer header and
 * returns null at once, so the request finishes through its listener after the task has ended. The
 * session is cleared for any body status and for any failed request; it is left as it is only if
 * Gson returns a null bean.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class LogoutAsyncTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private String token;

    /**
     * The token is supplied by the caller and not read from SessionManagement.
     */
    public LogoutAsyncTask(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    protected Void doInBackground(Void... voids) {


        // The task's background thread only enqueues the request; no progress dialog is used.
        AndroidNetworking.post(BuildConfig.BASE_URL + "auth/logout")
                .addHeaders("Authorization", "Bearer " + token).setTag("Logout")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.e("Logout_res", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            // Both outcomes call clearLoginSession, so the status code does not
                            // change the result; LogoutRequest calls logoutUser instead.
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {
                                new SessionManagement(context).clearLoginSession();
                            } else {
                                new SessionManagement(context).clearLoginSession();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Logout_res_Err", "" + anError.getErrorBody());
                        new SessionManagement(context).clearLoginSession();
                    }
                });
        return null;
    }
}
