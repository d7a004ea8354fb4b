/*
 * Sends the lock and unit switches of the hawk settings screen to the server as one POST, unless
 * demo mode is on. The body carries the two lock switches twice: as booleans at the top level, and
 * as "1"/"2" state codes inside a nested param object that is sent as a string. The units, setting
 * id and hna values come from public fields of the fragment, so those fields must be filled before
 * the call. Whether the request succeeds or fails, the progress dialog closes and the caller's
 * timer, if one was given, is restarted. On success the app either shows the server message or
 * moves on to the notification settings screen.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.databinding.FragmentHawkSettingBinding;
import com.daldalio.fragments.SpaHawkSettingFragment;
import com.daldalio.fragments.SpaNotificationSettingFragment;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSpaHawkRequest {

    /**
     * Builds the body from the current switch states, stamps the send time on the fragment class,
     * and posts it. The result arrives in the listener callbacks, so the method returns before the
     * server answers.
     */
    public void setToolsData(Context context, FragmentHawkSettingBinding binding, SpaHawkSettingFragment spaHawkSettingFragment, SharedPrefDemoMode sharedPrefDemoMode, String spaId, boolean isOpenFromSpaSetting, CountDownTimer countDownTimer) {
        // In demo mode nothing is sent and no dialog appears, so the timer is not restarted
        // either.
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        // Both callbacks dismiss this dialog, so the screen stays blocked until the request ends.
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filterStatus", true);
            jsonObject.put("spaIds", spaId);
            if (binding.switchSpaLock.isChecked())
                jsonObject.put("spaLock", true);
            else
                jsonObject.put("spaLock", false);
            if (binding.switchTempLock.isChecked())
                jsonObject.put("tempLock", true);
            else
                jsonObject.put("tempLock", false);
            // The unit flag is inverted: a checked units switch sends false and an unchecked one
            // sends true.
            if (binding.switchUnites.isChecked())
                jsonObject.put("userTempratureUnit", false);
            else
                jsonObject.put("userTempratureUnit", true);
            jsonObject.put("units", spaHawkSettingFragment.isUnit);
            jsonObject.put("settingIdd", spaHawkSettingFragment.settingsId);
            jsonObject.put("hna", spaHawkSettingFragment.hna);
            JSONObject param = new JSONObject();
            // These are the device-side state codes: "2" when a switch is checked and "1" when it
            // is not. For example, a checked temp lock with an unchecked spa lock gives
            // {"usr_set_temp_lock_state":"2","usr_set_spa_lock_state":"1"}.
            if (binding.switchTempLock.isChecked()) {
                param.put("usr_set_temp_lock_state", "" + "2");
            } else {
                param.put("usr_set_temp_lock_state", "" + "1");
            }
            if (binding.switchSpaLock.isChecked()) {
                param.put("usr_set_spa_lock_state", "" + "2");
            } else {
                param.put("usr_set_spa_lock_state", "" + "1");
            }
            // The param object is put in as its JSON text, so the server receives a string field
            // rather than a nested object.
            jsonObject.put("param", "" + param.toString());
        } catch (JSONException e) {
            // If a put fails, the remaining keys are skipped, but the partly filled body is still
            // posted.
            e.printStackTrace();
        }
        Log.e("SpaToolsReq", jsonObject.toString());
        // Static time of this send, set just before the request goes out and shared through the
        // fragment class.
        SpaHawkSettingFragment.setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
        AndroidNetworking.post(BuildConfig.BASE_URL + "setting/set-my-tools-settings")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken())
                .setTag("setSpaTools")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        if (countDownTimer != null) {
                            // The timer is restarted only after the request has ended, and the
                            // error path does the same.
                            countDownTimer.start();
                        }
                        Log.e("setSpaTools_RES", "" + response.toString());
                        // The reply is used only for its message. Its status code is not checked,
                        // so any reply that parses is handled as success.
                        ForgetPasswordAndVerifyOtpResBean verifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (verifyOtpResBean != null) {
                            // When opened from spa settings, the user stays on this screen and
                            // sees the message. Otherwise the flow continues to the notification
                            // settings for the same spa.
                            if (isOpenFromSpaSetting) {
                                Utility.showAlertDialogWithOKButtonDialog(context, verifyOtpResBean.getMessage());
                            } else {
                                spaHawkSettingFragment.loadFragment(new SpaNotificationSettingFragment(false, spaId));
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                        anError.printStackTrace();
                        Log.e("setSpaTools_Err", "" + anError.getErrorBody());
                        // The error body is parsed as the login/signup bean only to get a message;
                        // if it has none, no toast appears.
                        Login_SignupUserResBean loginSignupRes = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupRes != null && loginSignupRes.getMessage() != null) {
                            Utility.showToast(context, loginSignupRes.getMessage(), "error");
                        }
                    }
                });
    }
}
