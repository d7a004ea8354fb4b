/*
 * Posts a jet-pump speed change, which the caller prepares as reqDataJson, to the spa settings
 * endpoint and hands the reply to an OnSuccessfullySetJetPumpSpeed callback. The activity's
 * countDownTimer is cancelled before sending and restarted after either outcome, but only while
 * the activity is at least STARTED. The callback receives the adapter position, the view holder
 * and the original request JSON, so it can update the row that was changed.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daldalio.activities.JetPumpsSettingsActivity;
import com.daldalio.adapter.JetsControlRvAdapter;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.myInterface.OnSuccessfullySetJetPumpSpeed;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SetJetPumpSpeedRequest {
    /**
     * Supplied at construction and invoked for each successful HTTP reply, so it must be non-null
     * before setJetPumpSpeedOnServer is used.
     */
    private OnSuccessfullySetJetPumpSpeed onSuccessfullySetJetPumpSpeed;

    public SetJetPumpSpeedRequest(OnSuccessfullySetJetPumpSpeed onSuccessfullySetJetPumpSpeed) {
        this.onSuccessfullySetJetPumpSpeed = onSuccessfullySetJetPumpSpeed;
    }

    public void setJetPumpSpeedOnServer(JetPumpsSettingsActivity jetPumpsSettingsActivity, int position,
                                        JetsControlRvAdapter.MyViewHolder holder, String hnaNo, JSONObject reqDataJson) {
        // Demo mode is read here from the activity's own preferences instead of being passed in.
        // In demo mode nothing is sent and the timer keeps running.
        SharedPrefDemoMode sharedPrefDemoMode=new SharedPrefDemoMode(jetPumpsSettingsActivity);
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        try {
            if(jetPumpsSettingsActivity.countDownTimer!=null){
                jetPumpsSettingsActivity.countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressBarDialog progressBarDialog=new ProgressBarDialog(jetPumpsSettingsActivity,false);
        progressBarDialog.showDialog();
        JSONObject requestData=new JSONObject();
        try {
            // Nests the caller's JSON as a string under "param", e.g. {"param":"{...}"}, in the
            // same shape as the other settings requests.
            requestData.put("param",reqDataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("SetJetReqData",""+requestData.toString());
        String finalUrl= BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo="+hnaNo;
        // Stores the send time in a static field on the activity class before the reply arrives.
        JetPumpsSettingsActivity.setDataTimeStamp=Calendar.getInstance().getTimeInMillis();
        Log.e("url",""+finalUrl);
        AndroidNetworking.post(finalUrl)
                .addJSONObjectBody(requestData)
                .addHeaders("Authorization", "Bearer "+new SessionManagement(jetPumpsSettingsActivity).getApiToken())
                .setTag("SetJetSpeed")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("SetJet_RES",""+response.toString());
                        // Called for any parsed reply, whatever its statusCode, so checking the
                        // result is up to the callback.
                        onSuccessfullySetJetPumpSpeed.onSuccefullySetPumpSpeed(response,position,holder,reqDataJson);
                        try {
                            if(jetPumpsSettingsActivity.countDownTimer!=null && jetPumpsSettingsActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                                // Calling cancel before start restarts the countdown from its full
                                // length, even if it was already running.
                                jetPumpsSettingsActivity.countDownTimer.cancel();
                                jetPumpsSettingsActivity.countDownTimer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        try {
                            // On failure the timer is restarted the same way, but no message is
                            // shown to the user.
                            if(jetPumpsSettingsActivity.countDownTimer!=null && jetPumpsSettingsActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                                jetPumpsSettingsActivity.countDownTimer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("SetJet_Err",""+error.getErrorBody());
                        Login_SignupUserResBean loginRessBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if(loginRessBean!=null){
                            loginRessBean.getMessage();
                        }
                    }
                });

    }
}
