/*
 * Sends a cool-zone mode for the usr_set_heat_pump setting of one spa to the backend settings
 * endpoint, and marks the chosen option active on success. The mode label is mapped to a code from
 * "0" to "4", wrapped as a JSON string under "param" and posted with the session's bearer token
 * while a progress dialog is shown. The reply's statusCode decides between calling
 * setActive(position) on the activity and showing the server's message.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daldalio.activities.CoolZoneSettingsActivity;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCoolzoneSettingRequest {
    public void setCoolzone(CoolZoneSettingsActivity coolZoneSettingsActivity, String hnaNo, String coolzone,
                            SharedPrefDemoMode sharedPrefDemoMode, String position) {
        // Demo mode returns before any dialog or request is made, so setActive is not called.
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }

        JSONObject reqDataJson=new JSONObject();
        try {
            // Labels match without regard to case; for example, "Chill" sends "2". A label that
            // matches none of these leaves the object empty, and the server receives
            // {"param":"{}"}.
            if(coolzone.equalsIgnoreCase("Heat w/Boost")){
                reqDataJson.put("usr_set_heat_pump","0");
            }else if(coolzone.equalsIgnoreCase("Heat Saver")){
                reqDataJson.put("usr_set_heat_pump","1");
            }else if(coolzone.equalsIgnoreCase("Chill")){
                reqDataJson.put("usr_set_heat_pump","2");
            }else if(coolzone.equalsIgnoreCase("Auto w/Boost")){
                reqDataJson.put("usr_set_heat_pump","3");
            }else if(coolzone.equalsIgnoreCase("Auto Saver")){
                reqDataJson.put("usr_set_heat_pump","4");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressBarDialog progressBarDialog=new ProgressBarDialog(coolZoneSettingsActivity,false);
        progressBarDialog.showDialog();
        JSONObject requestData=new JSONObject();
        try {
            // The code object is nested as a string, e.g.
            // {"param":"{\"usr_set_heat_pump\":\"2\"}"}.
            requestData.put("param",reqDataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject dataFalse=new JSONObject();
        JSONObject FinalJson=new JSONObject();
        try {
            dataFalse.put("usr_set_heat_pump",coolzone);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                FinalJson.put("param",dataFalse.toString());
                Log.e("FD",""+FinalJson.toString());
                Log.e("SetCoolZoneReqDATA",""+requestData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String finalUrl= BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo="+hnaNo;
        Log.e("SetCoolZoneUrl",finalUrl);

        AndroidNetworking.post(finalUrl)
                .addJSONObjectBody(requestData)
                .addHeaders("Authorization", "Bearer "+new SessionManagement(coolZoneSettingsActivity).getApiToken())
                .setTag("SetCoolZone")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("SetcoolzoneRes_Res",""+response.toString());
                        if(response!=null){
                            try {
                                // statusCode is read directly from the JSON. If it or "message" is
                                // missing, getInt or getString throws a JSONException, which is
                                // caught and only printed, so the screen stays as it was.
                                if(response.getInt("statusCode")==200){
                                    // position is passed back unchanged from the caller, so the
                                    // activity highlights the same option that triggered the
                                    // request.
                                    coolZoneSettingsActivity.setActive(position);

                                }else{
                                    Toast.makeText(coolZoneSettingsActivity,""+response.getString("message"),Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("SetCoolZone_Err",""+error.getErrorBody());
                        // The error body is parsed as the login/signup bean only for its message,
                        // and a toast appears only when that message is non-null.
                        Login_SignupUserResBean loginRessBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if(loginRessBean!=null){
                            if(loginRessBean.getMessage()!=null){
                                Utility.showToast(coolZoneSettingsActivity,loginRessBean.getMessage(),"error");
                            }
                        }

                    }
                });
    }

}
