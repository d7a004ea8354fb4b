/*
 * Loads the user's notification settings for one spa from setting/my-notifications-settings and
 * writes them into the settings fragment's switches and checkboxes. Nothing is requested in demo
 * mode. Four flags drive the UI: each checkbox mirrors one flag, and each of the two master
 * switches turns on when either its email or its push flag is set. After filling the views it
 * reveals the settings block and the next button, calls the fragment's setSwitchesSettings and
 * copies the returned setting id into the fragment.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.databinding.FragmentSpaNotificationBinding;
import com.daldalio.fragments.SpaNotificationSettingFragment;
import com.daldalio.models.GetNotifificationSettingResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONObject;

public class GetNotificationsSettingsRequest {

    /**
     * spaId is sent as the spaId query parameter, and the fragment is updated directly from the
     * response.
     */
    public void getNotificationsSettings(
            Context context,
            FragmentSpaNotificationBinding binding,
            SharedPrefDemoMode sharedPrefDemoMode,
            String spaId,
            SpaNotificationSettingFragment spaNotificationSettingFragment) {

        // Demo mode returns before any dialog or request, leaving every view exactly as it was.
        if (sharedPrefDemoMode.isDemomode())
            return;

        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();

        SessionManagement session = new SessionManagement(context);


        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/my-notifications-settings")
                .addQueryParameter("spaId", "" + spaId)
                .addHeaders("Authorization", "Bearer " + session.getApiToken())
                .setTag("getNotificationSettings")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();

                        Log.e("NotiSeting_RES", "" + response.toString());

                        // The reply is parsed into the settings model; a status of 200 with null
                        // data changes no view and shows no message.
                        GetNotifificationSettingResModel getSettingResObj = new Gson().fromJson(response.toString(), GetNotifificationSettingResModel.class);

                        if (getSettingResObj != null) {
                            if (getSettingResObj.getStatusCode() == 200) {
                                if (getSettingResObj.getData() != null) {

                                    // The master switches are only ever set on here, never off.
                                    // For example, promotion email false and push true turn the
                                    // marketing switch on, but both false leave it in whatever
                                    // state it already had.
                                    if (getSettingResObj.getData().isPromotionEmailNotification()
                                            || getSettingResObj.getData().isPromotionPushNotification()
                                    )
                                        binding.switchMarketingPermotion.setChecked(true);

                                    if (getSettingResObj.getData().isSpaEmailNotification()
                                            || getSettingResObj.getData().isSpaPushNotification()
                                    )
                                        binding.switchSpaAlerts.setChecked(true);


                                    // Each checkbox is set in both directions, so it matches its
                                    // server flag exactly whatever its earlier state was.
                                    if (getSettingResObj.getData().isPromotionEmailNotification())
                                        binding.chkBoxEmailAlertsOnMailMP.setChecked(true);
                                    else binding.chkBoxEmailAlertsOnMailMP.setChecked(false);

                                    if (getSettingResObj.getData().isPromotionPushNotification())
                                        binding.chkBoxInAppNotiMP.setChecked(true);
                                    else binding.chkBoxInAppNotiMP.setChecked(false);


                                    if (getSettingResObj.getData().isSpaEmailNotification())
                                        binding.chkBoxSpaAlertsOnMail.setChecked(true);
                                    else binding.chkBoxSpaAlertsOnMail.setChecked(false);

                                    if (getSettingResObj.getData().isSpaPushNotification())
                                        binding.chkBoxSpaAlertsInAppNoti.setChecked(true);
                                    else binding.chkBoxSpaAlertsInAppNoti.setChecked(false);

                                    // The settings block and next button become visible only after
                                    // data arrives, so a failed or data-less reply leaves them as
                                    // they were.
                                    binding.llSettingsSwitches.setVisibility(View.VISIBLE);
                                    binding.btnNextNotifications.setVisibility(View.VISIBLE);

                                    // setSwitchesSettings runs after every switch and checkbox has
                                    // been filled, so it sees the server values; the setting id is
                                    // stored afterwards.
                                    spaNotificationSettingFragment.setSwitchesSettings();

                                    spaNotificationSettingFragment.settingIdd = getSettingResObj.getData().getSettingIdd();
                                }


                            } else {
                                // Any status other than 200 shows the server message in an alert
                                // and leaves the views unchanged.
                                Utility.showAlertDialogWithOKButtonDialog(context, getSettingResObj.getMessage());

                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();

                        Log.e("Notiseting_Err", "" + anError.getErrorBody());

                        // The error body is parsed as a login response bean only to read its
                        // message, which is shown as an error toast; a null bean or message shows
                        // nothing.
                        Login_SignupUserResBean loginResObj = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginResObj != null) {
                            if (loginResObj.getMessage() != null) {
                                Utility.showToast(context, loginResObj.getMessage(), "error");

                            }
                        }

                    }
                });
    }
}
