/*
 * Sends a light setting for one spa to the server and, on success, writes the requested value into
 * the spa's cached live settings so the controls redraw from it. In demo mode nothing is sent and
 * no dialog appears. Before posting, it stamps the current time into static fields of
 * SpaFragmentVP and GetSpasListRequest. The response listener then patches
 * spaFragmentVP.spaDataBean and calls setSpaContolsActonsWithRealData.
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
import com.daldalio.fragments.SpaFragmentVP;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchOnOffLightRequest {

    /**
     * isSwitchOnLight is the raw value stored under usr_set_mz_light, both in the request and in
     * the cache; hnaNumber is appended to the query string as given.
     */
    public void switchOnOffSpaLight(Context context, String hnaNumber, String isSwitchOnLight, SharedPrefDemoMode sharedPrefDemoMode, SpaFragmentVP spaFragmentVP) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        Log.e("reQl", "{\\\"kkkkkk\\\":\\\"ll\\\"}");
        // This hand-escaped string is only logged and stored briefly; the put in the finally block
        // replaces it under the same key.
        String lightingObj = "{\\\"usr_set_mz_light\\\":\\\"" + isSwitchOnLight + "\\\"}";
        Log.e("reQl", lightingObj);

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();


        JSONObject joLightingApi = new JSONObject();
        try {
            joLightingApi.put("param", lightingObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("LightSettingReqData", joLightingApi.toString());
        JSONObject jo = new JSONObject();
        // Gets the same content as the final body and is used only for logging.
        JSONObject joLightingApi1 = new JSONObject();
        try {
            jo.put("usr_set_mz_light", isSwitchOnLight);

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even if the put above throws, so a body is still sent. jo is
            // stored as a string, so for a value V the body is
            // {"param":"{\"usr_set_mz_light\":\"V\"}"}, with the inner object nested as escaped
            // text.
            try {
                joLightingApi1.put("param", jo.toString());
                Log.e("FD", joLightingApi1.toString());
                joLightingApi.put("param", jo.toString());
                Log.e("LightSettingReqData", joLightingApi.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        String url = BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo=" + hnaNumber;
        Log.e("LightSettingurl", url);

        // Both stamps are taken before the request goes out, so they mark the send time, not the
        // reply.
        SpaFragmentVP.setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
        GetSpasListRequest.setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
        AndroidNetworking.post(url)
                .addJSONObjectBody(joLightingApi)
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken())
                .setTag("setSpaLightsState")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("setSpaLightsState_RES", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean bean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (bean != null) {
                            // Only a 200 status changes state; other statuses and a null bean end
                            // with just the dialog closed.
                            if (bean.getStatusCode() == 200) {
                                if (spaFragmentVP.spaDataBean != null) {
                                    try {
                                        String liveSettingsObj = spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings();
                                        if (spaFragmentVP.spaDataBean.getIsConnectedData() != null && spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings() != null) {
                                            JSONObject liveSettings = new JSONObject(spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings());
                                            String spaLightStatus = String.valueOf(liveSettings.getJSONArray("rows").getJSONObject(0).getString("usr_set_mz_light"));
                                            // The if/else switches the first row between two
                                            // values, but the put after it writes isSwitchOnLight
                                            // over the same key, so the stored value is always the
                                            // requested one.
                                            if (spaLightStatus.equals("1040")) {
                                                // TURN ON LIGHT
                                                liveSettings.getJSONArray("rows").getJSONObject(0).put("usr_set_mz_light", "1041");
                                            } else {
                                                liveSettings.getJSONArray("rows").getJSONObject(0).put("usr_set_mz_light", "1040");
                                            }
                                            liveSettings.getJSONArray("rows").getJSONObject(0).put("usr_set_mz_light", isSwitchOnLight);
                                            // The edited object is saved back as a string and
                                            // passed, with the device-connected flag, to
                                            // setSpaContolsActonsWithRealData; the re-parse in
                                            // between only feeds the log.
                                            spaFragmentVP.spaDataBean.getIsConnectedData().setLiveSettings(liveSettings.toString());
                                            Log.e("KKKK", spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings());
                                            liveSettings = new JSONObject(spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings());
                                            Log.e("KKKK", liveSettings.getJSONArray("rows").toString());
                                            spaFragmentVP.setSpaContolsActonsWithRealData(spaFragmentVP.spaDataBean.getIsConnectedData().getIsDeviceConnected(), spaFragmentVP.spaDataBean.getIsConnectedData().getLiveSettings());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("setSpaLightsState_Err", "" + anError.getErrorBody());
                        // A toast appears only when the error body parses to a non-null message.
                        Login_SignupUserResBean loginSignupUserResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupUserResBean != null) {
                            if (loginSignupUserResBean.getMessage() != null) {
                                Utility.showToast(context, loginSignupUserResBean.getMessage(), "error");
                            }
                        }
                    }
                });
    }
}
