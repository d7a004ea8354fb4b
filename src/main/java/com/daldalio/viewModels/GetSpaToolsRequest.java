/*
 * Fetches one spa's tools settings from the server and writes them into the tool-settings screen
 * and its fragment. In demo mode getTools returns at once. Otherwise it can show a blocking dialog
 * and hide the switch panel and next button, stops the fragment's countdown timer, and sends an
 * authenticated GET with the spa id as a query parameter. On a body status of 200 the reply sets
 * the switches, copies the unit flag, settings id and hna into the fragment's public fields, and
 * then calls setSwitchesSettings. Other statuses show an alert, and failed requests may show a
 * toast.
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
import com.daldalio.databinding.FragmentToolSettingBinding;
import com.daldalio.fragments.SpaToolsSettingFragment;
import com.daldalio.models.GetSpaToolsResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONObject;

public class GetSpaToolsRequest {

    /**
     * With isShowProgressBar false, no dialog is shown and the panel stays as it is, but both
     * callbacks still call dismissDialog on the dialog created below.
     */
    public void getTools(Context context, FragmentToolSettingBinding fragmentToolSettingBinding,
                         SharedPrefDemoMode sharedPrefDemoMode,String spaId, SpaToolsSettingFragment spaToolsSettingFragment,
                         boolean isShowProgressBar) {

        // Demo mode skips the network call entirely, so the screen keeps whatever state it already
        // has.
        if(sharedPrefDemoMode.isDemomode())
            return;

        try {
            final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
            if (isShowProgressBar) {
                progressBarDialog.showDialog();
                // These views are made visible again only in the 200 branch of onResponse.
                fragmentToolSettingBinding.llToolsSwitches.setVisibility(View.GONE);
                fragmentToolSettingBinding.btnNextTools.setVisibility(View.GONE);
            }

            // The timer is stopped while the request is in flight; a 200 reply restarts it.
            if(spaToolsSettingFragment.countDownTimer!=null)
                spaToolsSettingFragment.countDownTimer.cancel();
            Log.e("spaId",""+spaId);
            // The API token comes from the stored session and is sent as a bearer token; the tag
            // names this request inside the networking library.
            AndroidNetworking.get(BuildConfig.BASE_URL + "setting/my-spa-tools-settings")
                    .addQueryParameter("spaId", "" + spaId)
                    .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken()).setTag("getSpaTools")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressBarDialog.dismissDialog();
                            Log.e("getSpaTools_RES", "" + response.toString());

                            // Gson maps the whole body onto the model; the status checked next is
                            // the statusCode field in the body, not the HTTP status.
                            GetSpaToolsResModel getSpaToolsResModel = new Gson().fromJson(response.toString(), GetSpaToolsResModel.class);
                            if (getSpaToolsResModel != null) {
                                if (getSpaToolsResModel.getStatusCode() == 200) {
                                    // cancel followed by start restarts the countdown from its
                                    // full length, and this happens only when the fragment has a
                                    // timer.
                                    if(spaToolsSettingFragment.countDownTimer != null) {
                                        spaToolsSettingFragment.countDownTimer.cancel();
                                        spaToolsSettingFragment.countDownTimer.start();
                                    }
                                    fragmentToolSettingBinding.switchSummerTimer.setChecked(getSpaToolsResModel.getData().isSummerTimer());
                                    // The units switch is the inverse of the flag: a true user
                                    // temperature unit unchecks it, and false checks it.
                                    if(getSpaToolsResModel.getData().isUserTempratureUnit())
                                        fragmentToolSettingBinding.switchUnites.setChecked(false);
                                    else
                                        fragmentToolSettingBinding.switchUnites.setChecked(true);

                                    spaToolsSettingFragment.isUnit=getSpaToolsResModel.getData().isUnits();

                                    // Live settings override the stored switch states; a state of "2" means enabled
                                    try{
                                        // liveSettings is a JSON string inside the model, read as
                                        // a rows array whose first element holds the state fields.
                                        // Each switch set here replaces the value set from the
                                        // model above, including the summer timer. A missing key,
                                        // empty array or unparsable string throws and skips the
                                        // remaining lines: if usr_set_spa_lock_state is missing,
                                        // temp lock is set but spa lock, summer timer and clean-up
                                        // keep their earlier values.
                                        JSONObject jsonObject=new JSONObject(getSpaToolsResModel.getData().getLiveSettings());
                                        fragmentToolSettingBinding.switchTempLock.setChecked(jsonObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_temp_lock_state").equals("2"));
                                        fragmentToolSettingBinding.switchSpaLock.setChecked(jsonObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_spa_lock_state").equals("2"));
                                        fragmentToolSettingBinding.switchSummerTimer.setChecked(jsonObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_stm_state").equals("2"));
                                        fragmentToolSettingBinding.switchCleanUpCycle.setChecked(jsonObject.getJSONArray("rows").getJSONObject(0).getString("usr_set_clean_lock_state").equals("2"));
                                    }catch (Exception e){

                                    }

                                    fragmentToolSettingBinding.llToolsSwitches.setVisibility(View.VISIBLE);
                                    fragmentToolSettingBinding.btnNextTools.setVisibility(View.VISIBLE);
                                    // settingsId and hna are assigned before setSwitchesSettings
                                    // runs.
                                    spaToolsSettingFragment.settingsId=getSpaToolsResModel.getData().getSettingIdd();
                                    spaToolsSettingFragment.hna=getSpaToolsResModel.getData().getHna();
                                    spaToolsSettingFragment.setSwitchesSettings();

                                } else {
                                    // A non-200 body status shows the server message in an alert,
                                    // and the switch panel stays hidden if it was hidden above.
                                    Utility.showAlertDialogWithOKButtonDialog(context, getSpaToolsResModel.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressBarDialog.dismissDialog();
                            anError.printStackTrace();
                            Log.e("getSpaTools_Err", "" + anError.getErrorBody());
                            // The error body is mapped onto the login/sign-up bean only to read
                            // its message; a null bean or a null message shows nothing.
                            Login_SignupUserResBean errorBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                            if (errorBean != null) {
                                if (errorBean.getMessage() != null)
                                    Utility.showToast(context, errorBean.getMessage(), "error");
                            }
                        }
                    });
        }catch (Exception e){}
    }
}
