/*
 * Loads the live Hawk tool settings of one spa and writes them into the settings fragment's views
 * and fields. Unless in demo mode, it can show a progress dialog and hide the switch block, then
 * stops the fragment's countdown timer and sends the request. On a 200 response it restarts that
 * timer, sets the units switch, and reads econ mode, filter times and lock states from the first
 * row of the live-settings JSON. It then shows the switches again, stores the setting id and hna,
 * and calls setSwitchesSettings last.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.databinding.FragmentHawkSettingBinding;
import com.daldalio.fragments.SpaHawkSettingFragment;
import com.daldalio.models.GetSpaToolsResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpaHawkRequest {

    /**
     * With isProgressBarVisible false, a refresh runs without showing the dialog and without
     * hiding the controls.
     */
    public void getTools(Context context, FragmentHawkSettingBinding binding, SharedPrefDemoMode demomode, String spaId, SpaHawkSettingFragment spaHawkSettingFragment, boolean isProgressBarVisible) {
        if (demomode.isDemomode()) {
            return;
        }
        try {
            ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
            if (isProgressBarVisible) {
                progressBarDialog.showDialog();
                // The switch block and Next button stay hidden until a 200 response shows them
                // again.
                binding.llToolsSwitches.setVisibility(View.GONE);
                binding.btnNextTools.setVisibility(View.GONE);
            }
            // The timer is stopped while the request is out and restarted from the beginning after
            // a 200 response, so it cannot fire during loading.
            if (spaHawkSettingFragment.countDownTimer != null) {
                spaHawkSettingFragment.countDownTimer.cancel();
            }
            Log.e("spaId", spaId + "");
            AndroidNetworking.get(BuildConfig.BASE_URL + "setting/my-spa-tools-settings")
                    .addQueryParameter("spaId", spaId + "")
                    .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken() + "")
                    .setTag("getSpaTools")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressBarDialog.dismissDialog();
                            Log.e("getSpaTools_RES", response.toString() + "");
                            GetSpaToolsResModel getSpaToolsResModel = new Gson().fromJson(response.toString(), GetSpaToolsResModel.class);
                            if (getSpaToolsResModel != null) {
                                if (getSpaToolsResModel.getStatusCode() == 200) {
                                    if (spaHawkSettingFragment.countDownTimer != null) {
                                        spaHawkSettingFragment.countDownTimer.cancel();
                                        spaHawkSettingFragment.countDownTimer.start();
                                    }

                                    // Inverted mapping: a true isUserTempratureUnit leaves
                                    // switchUnites unchecked, and false checks it.
                                    if (getSpaToolsResModel.getData().isUserTempratureUnit()) {
                                        binding.switchUnites.setChecked(false);
                                    } else {
                                        binding.switchUnites.setChecked(true);
                                    }
                                    spaHawkSettingFragment.isUnit = getSpaToolsResModel.getData().isUnits();

                                    try {
                                        // liveSettings is a JSON string, and every value is read
                                        // from rows[0]. A missing key or an empty rows array
                                        // throws JSONException, which stops the remaining reads in
                                        // this block but not the steps after the catch. For
                                        // example, filter_time_1 = "30" shows "30 min", and a lock
                                        // state of "2" checks its switch.
                                        JSONObject liveSettings = new JSONObject(getSpaToolsResModel.getData().getLiveSettings());
                                        String cleanLockState = liveSettings.getJSONArray("rows").getJSONObject(0).getString("usr_set_clean_lock_state");

                                        String hawk_status_econ = liveSettings.getJSONArray("rows").getJSONObject(0).getString("hawk_status_econ");
                                        // Only the exact text "True" shows ON; "true" or any other
                                        // value shows OFF.
                                        binding.txtEconMode.setText(hawk_status_econ.equals("True") ? "ON" : "OFF");

                                        String filter1 = liveSettings.getJSONArray("rows").getJSONObject(0).getString("filter_time_1");
                                        binding.txtFilter1.setText(filter1 + " min");

                                        String filter2 = liveSettings.getJSONArray("rows").getJSONObject(0).getString("filter_time_2");
                                        binding.txtFilter2.setText(filter2 + " min");

                                        //temp lock
                                        binding.switchTempLock.setChecked(liveSettings.getJSONArray("rows").getJSONObject(0).getString("usr_set_temp_lock_state").equals("2") ? true : false);
                                        //spa lock
                                        binding.switchSpaLock.setChecked(liveSettings.getJSONArray("rows").getJSONObject(0).getString("usr_set_spa_lock_state").equals("2") ? true : false);

                                        boolean tempLock = cleanLockState.equals("2") ? true : false;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // These run after the parse block even if it failed, so the
                                    // controls reappear and setSwitchesSettings runs with whatever
                                    // fields were set.
                                    binding.llToolsSwitches.setVisibility(View.VISIBLE);
                                    binding.btnNextTools.setVisibility(View.VISIBLE);
                                    spaHawkSettingFragment.settingsId = getSpaToolsResModel.getData().getSettingIdd();
                                    spaHawkSettingFragment.hna = getSpaToolsResModel.getData().getHna();
                                    // Called after settingsId, hna and isUnit have been set from
                                    // this response.
                                    spaHawkSettingFragment.setSwitchesSettings();

                                } else {
                                    // A non-200 status shows the server message and leaves the
                                    // timer stopped.
                                    Utility.showAlertDialogWithOKButtonDialog(context, getSpaToolsResModel.getMessage());
                                }

                            }

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(ANError error) {
                            progressBarDialog.dismissDialog();
                            error.printStackTrace();
                            Log.e("getSpaTools_Err", error.getErrorBody() + "");
                            // The error body is read as the login/signup bean only for its
                            // message, which is shown as a toast when present.
                            Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                            if (signupUserResBean != null && signupUserResBean.getMessage() != null) {
                                Utility.showToast(context, signupUserResBean.getMessage(), "error");
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }
}
