package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.NotificationsActivity;
import com.daldalio.adapter.NotificationsListRVAdapter;
import com.daldalio.databinding.ActivityNotificationsBinding;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.NotificationListResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.List;

import org.json.JSONObject;

/**
 * Clears all notifications for the session user and switches the screen to its empty state.
 */
public class ClearAllNotificationsRequest {

    public void clearNotifications(NotificationsActivity notificationsActivity,
                                   List<NotificationListResModel.DataBean> data,
                                   ActivityNotificationsBinding activityNotificationsBinding,
                                   SessionManagement sessionManagement) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(notificationsActivity, false);
        progressBarDialog.showDialog();
        // This is a GET request whose only input is the session's bearer token.
        AndroidNetworking.get(BuildConfig.BASE_URL + "notification/clear-notification")
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("clearNotificationLit")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("ClearNotiList_RES", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);

                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {
                                // The caller's list is cleared in place, so every holder of this
                                // list sees it empty. A new adapter is then set over that same
                                // list.
                                data.clear();
                                activityNotificationsBinding.rvNotificationsList.setAdapter(new NotificationsListRVAdapter(notificationsActivity, data,
                                        new SharedPrefDemoMode(notificationsActivity)));
                                Utility.showAlertDialogWithOKButtonDialog(notificationsActivity, forgetPasswordAndVerifyOtpResBean.getMessage());
                                // The list was just cleared, so on success this empty-state branch
                                // always runs.
                                if (data.size() == 0) {
                                    activityNotificationsBinding.txtClearAllNotification.setVisibility(View.GONE);
                                    activityNotificationsBinding.rvNotificationsList.setVisibility(View.GONE);
                                    activityNotificationsBinding.txtNoNotifications.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(notificationsActivity, forgetPasswordAndVerifyOtpResBean.getMessage());

                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("ClearNotiList_Err", "" + anError.getErrorBody());
                        // The error body is parsed as Login_SignupUserResBean. No 401 logout
                        // happens here, and a toast is shown only when a message is present.
                        Login_SignupUserResBean login_signupUserResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (login_signupUserResBean != null) {
                            if (login_signupUserResBean.getMessage() != null) {
                                Utility.showToast(notificationsActivity, login_signupUserResBean.getMessage(), "error");
                            }
                        }
                    }
                });
    }
}
