package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.adapter.NotificationsListRVAdapter;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

/**
 * Rejects a spa invitation and removes its row from the notifications list.
 */
public class DeclineSpaInvitationRequest {

    public void declineSpaInvitation(Context context, String invitationToken, String spaId, String notificationId,
                                     NotificationsListRVAdapter notificationsListRVAdapter, int position) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        String rejectInvitationUrl = BuildConfig.BASE_URL + "spa/change-invitation-spa-status-to-reject";
        Log.e("SPaInvitation_spaId", spaId);
        Log.e("notificationId", " " + notificationId);

        // The caller's invitation token is used as the bearer, not the session token. spaId and
        // notificationId are sent as query parameters.
        AndroidNetworking.get(rejectInvitationUrl)
                .addQueryParameter("spaId", spaId)
                .addQueryParameter("notificationId", notificationId)
                .addHeaders("Authorization", "Bearer " + invitationToken)
                .setTag("DeclineSpaInvitation")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("DeclineSpaInvition_RES", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);

                        // The parsed response is used without a null check.
                        if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {
                            Utility.showToast(context, forgetPasswordAndVerifyOtpResBean.getMessage(), "success");
                            // position must still refer to the same row when the response arrives.
                            // The whole list is then redrawn.
                            notificationsListRVAdapter.notificatiuonsData.remove(position);
                            notificationsListRVAdapter.notifyDataSetChanged();
                        } else {
                            Utility.showToast(context, forgetPasswordAndVerifyOtpResBean.getMessage(), "error");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("DeclineSpaInvition_Err", "" + anError.getErrorBody());
                        // The error body is parsed with the normal response bean. A 401 logs out,
                        // and a body that does not parse gives a generic alert.
                        ForgetPasswordAndVerifyOtpResBean apiErrorBean = anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);

                        if (apiErrorBean != null) {
                            if (apiErrorBean.getStatusCode() == 401) {
                                new SessionManagement(context).logoutUser();
                            } else {
                                if (apiErrorBean.getMessage() != null) {
                                    Utility.showToast(context, apiErrorBean.getMessage(), "error");

                                }
                            }
                        } else

                        {
                            Utility.showAlertDialogWithOKButtonDialog(context, "Something went wrong.");

                        }
                    }
                });

    }
}
