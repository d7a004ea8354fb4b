/*
 * Loads one page of notifications, 20 per page, from notification/any-notification and merges it
 * into the list that NotificationsActivity owns. Page 0 replaces the list's contents and later
 * pages append. Each non-empty page rebuilds the RecyclerView adapter while keeping the scroll
 * position. An empty page decrements the activity's pageNo field, and the final list size decides
 * whether the list or the "no notifications" text is shown. Error messages appear only while the
 * list is still empty, and messages containing "offset" are never shown.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.os.Parcelable;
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
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.NotificationListResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.List;

import org.json.JSONObject;

public class GetNotificationListRequest {

    /**
     * notificationList is the activity's list and is changed in place. pageNo is the page
     * requested, while the activity's own pageNo field is the one adjusted on an empty reply.
     */
    public void getNotifications(
            NotificationsActivity notificationsActivity,
            SessionManagement session,
            ActivityNotificationsBinding binding,
            List<NotificationListResModel.DataBean> notificationList,
            int pageNo,
            SharedPrefDemoMode sharedPrefDemoMode) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(notificationsActivity, false);
        progressBarDialog.showDialog();

        // The empty-state text is hidden while loading; it is set again from the list size once a
        // parsed response arrives.
        binding.txtNoNotifications.setVisibility(View.GONE);

        Log.e("pageNo", "" + pageNo);

        AndroidNetworking.get(BuildConfig.BASE_URL + "notification/any-notification")
                .addQueryParameter("pageNo", "" + pageNo)
                .addQueryParameter("pageSize", "20")
                .addHeaders("Authorization", "Bearer " + session.getApiToken())
                .setTag("getNotificationLit")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();

                        Log.e("NotiList_RES", "" + response.toString());
                        NotificationListResModel notificationListResObj =
                                new Gson().fromJson(response.toString(), NotificationListResModel.class);

                        if (notificationListResObj != null) {
                            if (notificationListResObj.getStatusCode() == 200) {
                                // A refresh at page 0 starts the list over; for example, 5 items
                                // at page 0 leave exactly 5, while 5 items at page 2 are added
                                // after those already loaded.
                                if (pageNo == 0)
                                    notificationList.clear();

                                if (notificationListResObj.getData().size() > 0) {
                                    notificationList.addAll(notificationListResObj.getData());
                                    // The adapter is replaced rather than notified, so the layout
                                    // manager's state is saved before and restored after to keep
                                    // the scroll position.
                                    Parcelable recyclerViewState;
                                    recyclerViewState = binding.rvNotificationsList.getLayoutManager().onSaveInstanceState(); //save recycleview state
                                    binding.rvNotificationsList.setAdapter(
                                            new NotificationsListRVAdapter(notificationsActivity, notificationList, sharedPrefDemoMode)
                                    );
                                    binding.rvNotificationsList.getLayoutManager().onRestoreInstanceState(recyclerViewState); //restore recycleview state

                                    // The "clear all" control appears as soon as any page brings
                                    // items.
                                    binding.txtClearAllNotification.setVisibility(View.VISIBLE);


                                } else {
                                    // For example, an activity pageNo of 3 becomes 2, while 0
                                    // stays 0, so the value never goes negative.
                                    if (notificationsActivity.pageNo > 0)
                                        notificationsActivity.pageNo--;

                                    // "Clear all" is hidden only when the list is empty overall,
                                    // not merely because this page was empty.
                                    if (notificationList.size() == 0)
                                        binding.txtClearAllNotification.setVisibility(View.GONE);

                                }

                            } else {
                                // A non-200 status shows the server message only while nothing has
                                // been loaded yet, so failures on later pages stay silent.
                                if (notificationList != null) {
                                    if (notificationList.size() == 0) {
                                        Utility.showAlertDialogWithOKButtonDialog(notificationsActivity, notificationListResObj.getMessage());

                                    }
                                } else
                                    Utility.showAlertDialogWithOKButtonDialog(notificationsActivity, notificationListResObj.getMessage());

                            }
                            // Visibility follows the list size after merging, for both 200 and
                            // non-200 replies.
                            if (notificationList.size() == 0) {
                                binding.rvNotificationsList.setVisibility(View.GONE);
                                binding.txtNoNotifications.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvNotificationsList.setVisibility(View.VISIBLE);
                                binding.txtNoNotifications.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();

                        Log.e("NotiList_Err", "" + anError.getErrorBody());
                        // The error body is parsed as a login response bean only for its message.
                        // Messages containing "offset" in any letter case are dropped, and the
                        // rest appear as toasts only while the list is empty.
                        Login_SignupUserResBean loginResObj = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginResObj != null) {
                            if (loginResObj.getMessage() != null && !loginResObj.getMessage().toLowerCase().contains("offset")) {
                                if (notificationList != null) {
                                    if (notificationList.size() == 0) {
                                        Utility.showToast(notificationsActivity, loginResObj.getMessage(), "error");

                                    }
                                } else
                                    Utility.showToast(notificationsActivity, loginResObj.getMessage(), "error");

                            }
                        }
                    }
                });
    }
}
