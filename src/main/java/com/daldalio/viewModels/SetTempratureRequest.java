/*
 * Sends a new target temperature for one spa, identified by its hna number in the query string,
 * and on a 200 reply locks the temperature gauge. The body holds only a param string that wraps
 * usr_set_temperature, and spaTempStatus=1 travels in the URL. On success the spa bean's temp
 * status is set to 1, the gauge swallows all touches and turns grey, and the home screen's
 * pull-to-refresh is disabled through a static binding on HomeFragment. Nothing is sent in demo
 * mode.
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
import com.daldalio.R;
import com.daldalio.databinding.FragmentSpaVpBinding;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTempratureRequest {

    /**
     * The temperature is sent as the text it arrives in; the caller decides its unit and range.
     */
    public void setTempratureOfSpa(Context context, String hna, String tempratureSpecified, SharedPrefDemoMode sharedPrefDemoMode, FragmentSpaVpBinding binding, SpaDataBean spaDataBean) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            // The "" prefix turns a null value into the text "null" instead of dropping the key.
            param.put("usr_set_temperature", "" + tempratureSpecified);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // the request body is sent even when the parameter could not be filled in
            try {
                // The param goes in as JSON text, for example
                // {"param":"{\"usr_set_temperature\":\"38\"}"}.
                jsonObject.put("param", param.toString());
                Log.e("SetTempReqData", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // hna is joined into the query as given, so it must contain only URL-safe characters.
        String url = BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo=" + hna + "&spaTempStatus=1";
        Log.e("setTempUrl", "" + url);
        AndroidNetworking.post(url)
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken())
                .setTag("SetTemp")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("sSetTemp_RES", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean verifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (verifyOtpResBean != null) {
                            // Only a 200 status in the body triggers the lock; any other code
                            // leaves the gauge usable and shows nothing.
                            if (verifyOtpResBean.getStatusCode() == 200) {
                                spaDataBean.setSpaTempStatus(1);
                                // Returning true consumes every touch event, so the gauge no
                                // longer responds to drags.
                                binding.tempGuage.setOnTouchListener((v, event) -> true);
                                binding.tempGuage.setCircleProgressColor(context.getResources().getColor(R.color.colorLightGrey));
                                // The binding is static, so HomeFragment must have set it before
                                // this callback runs.
                                HomeFragment.binding.swipeContainer.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("SetTemp_Err", "" + anError.getErrorBody());
                        // On failure the gauge and the bean's temp status stay as they were.
                        Login_SignupUserResBean loginSignupRes = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupRes != null) {
                            loginSignupRes.getMessage();
                        }
                    }
                });
    }
}
