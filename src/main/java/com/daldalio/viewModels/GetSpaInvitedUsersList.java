/*
 * Fetches the detail page of one spa and fills the activity's user list RecyclerView with the
 * returned data. A progress dialog covers the request. A 200 response sets a new
 * UsersListSpaDetailPageRVAdapter, another status shows the server message in an OK dialog, and a
 * failed request shows the error body's message as a toast.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.adapter.UsersListSpaDetailPageRVAdapter;
import com.daldalio.databinding.ActivitySpaDetailsBinding;
import com.daldalio.models.GetSpaDetailsResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class GetSpaInvitedUsersList {
    /**
     * The spa id comes from spaDataBean and the bearer token from the SessionManagement passed in,
     * so the caller decides which session authorizes the call; the method returns as soon as the
     * request is queued.
     */
    public void getSpaDetail(Context context, ActivitySpaDetailsBinding binding, SpaDataBean spaDataBean, SessionManagement sessionManagement) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context,false);
        progressBarDialog.showDialog();
        Log.e("spaId", spaDataBean.getSpaId() + "");

        AndroidNetworking.get(BuildConfig.BASE_URL + "spa/spa-details-page")
                .addQueryParameter("spaId", spaDataBean.getSpaId()+"")
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken() + "")
                .setTag("getSpaDerails")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing so it closes on every response branch.
                        progressBarDialog.dismissDialog();
                        Log.e("spaDetailsRes", response.toString() + "");
                        GetSpaDetailsResModel spaDetailsResModel = new Gson().fromJson(response.toString(), GetSpaDetailsResModel.class);
                        if (spaDetailsResModel != null) {
                            if (spaDetailsResModel.getStatusCode() == 200) {
                                // A new adapter is built from the response data and the binding on
                                // each successful call, replacing any earlier one.
                                binding.rvUserSListSDA.setAdapter(new UsersListSpaDetailPageRVAdapter(context, spaDetailsResModel.getData(),binding));

                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, spaDetailsResModel.getMessage());
                            }
                        }

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("spaDetailsRes_Err", error.getErrorBody() + "");
                        // The error body is read as the login/signup bean only for its message;
                        // with no message, nothing is shown beyond the log.
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null && signupUserResBean.getMessage() != null) {
                            Utility.showToast(context, signupUserResBean.getMessage(), "error");
                        }
                    }
                });
    }
}
