/*
 * Sends an audio-source or audio on/off choice for one spa to the backend settings endpoint, then
 * updates the audio settings screen from the reply. The caller's display label is mapped to a code
 * string, wrapped as a JSON string under "param" and posted with the session's bearer token. The
 * activity's countDownTimer is cancelled before the request and restarted from both callbacks, but
 * only while the activity is at least STARTED. A success reply for "Audio On" reopens the source
 * picker and preselects it from the spa's stored live settings, while "Audio Off" hides the
 * selected-source label.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.AudioSettingActivity;
import com.daldalio.databinding.ActivityAudioSettingBinding;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetAudioSourceRequest {
    public void setAudioSource(AudioSettingActivity audioSettingActivity, String hnaNo, String audioSource,
                               SharedPrefDemoMode sharedPrefDemoMode, ActivityAudioSettingBinding binding,
                               SpaDataBean spaDataBean){
        // In demo mode nothing is sent, and the timer and UI are left as they are.
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }

        // The timer is paused here and restarted in onResponse or onError, so it stays stopped for
        // the whole round trip.
        if(audioSettingActivity.countDownTimer!=null){
            audioSettingActivity.countDownTimer.cancel();
        }
        JSONObject reqDataJson=new JSONObject();
        try {
            // Labels match without regard to case. Any other label leaves reqDataJson empty, so
            // the body becomes {"param":"{}"}.
            if(audioSource.equalsIgnoreCase("Bluetooth Audio")){
                reqDataJson.put("usr_set_audio_data","772");
            }else if(audioSource.equalsIgnoreCase("Wireless Monitor")){
                reqDataJson.put("usr_set_audio_data","770");
            }else if(audioSource.equalsIgnoreCase("AUX Input")){
                reqDataJson.put("usr_set_audio_data","771");
            }else if(audioSource.equalsIgnoreCase("Audio On")){
                reqDataJson.put("usr_set_audio_data","1025");
            }else if(audioSource.equalsIgnoreCase("Audio Off")){
                reqDataJson.put("usr_set_audio_data","1024");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressBarDialog progressBarDialog=new ProgressBarDialog(audioSettingActivity,false);
        progressBarDialog.showDialog();
        JSONObject requestData=new JSONObject();
        try {
            // The payload is stored as a string, not as a nested object. For "Bluetooth Audio" the
            // body is {"param":"{\"usr_set_audio_data\":\"772\"}"}.
            requestData.put("param",reqDataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject dataFalse=new JSONObject();
        JSONObject FinalJson=new JSONObject();
        try {
            dataFalse.put("usr_set_audio_data",audioSource);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                FinalJson.put("param",dataFalse.toString());
                Log.e("FD",""+FinalJson.toString());
                Log.e("AudioSourceReqData",""+requestData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String finalUrl= BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo="+hnaNo;
        Log.e("SetAudioSource",finalUrl);
        // Stores the send time in a static field on the activity class before the reply arrives.
        AudioSettingActivity.setDataTimeStamp=Calendar.getInstance().getTimeInMillis();
        AndroidNetworking.post(finalUrl)
                .addJSONObjectBody(requestData)
                .addHeaders("Authorization", "Bearer "+new SessionManagement(audioSettingActivity).getApiToken())
                .setTag("setAudioSource")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("AudioSource_Res",""+response.toString());
                        // The reply is mapped to the shared response bean. Only statusCode 200
                        // leads to UI changes, while the timer restart below runs for any reply.
                        ForgetPasswordAndVerifyOtpResBean commonSuccessFullBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if(commonSuccessFullBean!=null){
                            if(commonSuccessFullBean.getStatusCode()==200){
                                if(audioSource.equalsIgnoreCase("Audio On")){
                                    // Dismissing and then showing forces an already open picker to
                                    // redisplay; otherwise the picker is simply shown.
                                    if(audioSettingActivity.audioSourcePicker.isShowing()){
                                        audioSettingActivity.audioSourcePicker.dismiss();
                                        audioSettingActivity.audioSourcePicker.show();
                                    }else{
                                        audioSettingActivity.audioSourcePicker.show();
                                    }
                                    try {
                                        String audioSrc="";
                                        // Reads the first row of the "rows" array from the live
                                        // settings of the SpaDataBean passed in at call time,
                                        // which is the snapshot held before this change. A missing
                                        // key or an empty array throws and is caught below, and
                                        // the label is left unchanged.
                                        JSONArray SpaLiveSettingRowData = new JSONObject(spaDataBean.getIsConnectedData().getLiveSettings()).getJSONArray("rows");

                                        JSONObject jsonObject=SpaLiveSettingRowData.getJSONObject(0);
                                        if(jsonObject!=null){

                                            // Codes map to picker indices: "3" gives 2 (AUX
                                            // Input), "2" gives 1 (Wireless Monitor) and "4" gives
                                            // 0 (Bluetooth Audio). Any other code leaves audioSrc
                                            // empty, which hides the label.
                                            if(jsonObject.getString("audio_source_selection").equals("3")){
                                                audioSrc="AUX Input";
                                                audioSettingActivity.audioSourcePicker.setSelectOptions(2);
                                            }else if(jsonObject.getString("audio_source_selection").equals("2")){
                                                audioSrc="Wireless Monitor";
                                                audioSettingActivity.audioSourcePicker.setSelectOptions(1);
                                            }else if(jsonObject.getString("audio_source_selection").equals("4")){
                                                audioSrc="Bluetooth Audio";
                                                audioSettingActivity.audioSourcePicker.setSelectOptions(0);
                                            }
                                            if(!audioSrc.isEmpty()){
                                                binding.txtSelectedAudioSource.setVisibility(View.VISIBLE);
                                                binding.txtSelectedAudioSource.setText("Selected "+ "Audio Source"+": "+audioSrc);
                                            }else{
                                                binding.txtSelectedAudioSource.setVisibility(View.GONE);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }else if(audioSource.equalsIgnoreCase("Audio Off")){
                                    binding.txtSelectedAudioSource.setVisibility(View.GONE);
                                }
                            }

                        }
                        // The restart happens only if the activity is still at least STARTED, so a
                        // reply that arrives after it has stopped does not restart the timer.
                        if(audioSettingActivity.countDownTimer!=null && audioSettingActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                            audioSettingActivity.countDownTimer.start();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        // Uses the same guarded restart as onResponse, and it runs before the
                        // error body is examined.
                        if(audioSettingActivity.countDownTimer!=null && audioSettingActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                            audioSettingActivity.countDownTimer.start();
                        }
                        error.printStackTrace();
                        Log.e("AudioSource_Err",""+error.getErrorBody());
                        // The error body is parsed as the login/signup bean only to reuse its
                        // message. A toast appears only when that message is present.
                        Login_SignupUserResBean loginRessBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if(loginRessBean!=null){
                            if(loginRessBean.getMessage()!=null){
                                Utility.showToast(audioSettingActivity,loginRessBean.getMessage(),"error");
                            }
                        }

                    }
                });
    }
}
