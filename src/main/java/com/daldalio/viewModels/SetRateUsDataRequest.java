/*
 * Submits the rate-us answers as a JSON array to the feedback endpoint with the session's bearer
 * token, showing a progress dialog while the request runs. The message of any parsed reply is
 * shown in an OK dialog. Only statusCode 200 makes the activity rebuild its rating options from
 * the submitted answers, and errors show the server's message as a toast.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.RateUsActivity;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.RateUsFinalModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetRateUsDataRequest {
    public void setRateUsDataOnServer(RateUsActivity rateUsActivity, JSONArray reqDataJson, List<RateUsFinalModel> rateUsAnswer) {

        final ProgressBarDialog progressBarDialog=new ProgressBarDialog(rateUsActivity,false);
        progressBarDialog.showDialog();
        // The array itself is sent as the body, not wrapped under "param" as the settings requests
        // are.
        AndroidNetworking.post(BuildConfig.BASE_URL + "feedback/set-my-feedback")
                .addJSONArrayBody(reqDataJson)
                .addHeaders("Authorization", "Bearer "+new SessionManagement(rateUsActivity).getApiToken())
                .setTag("setRateUsData")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("setRateUsData_RES",""+response.toString());
                        ForgetPasswordAndVerifyOtpResBean commonSuccessFullBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if(commonSuccessFullBean!=null){
                            // The dialog is shown before the status check, so both success and
                            // failure replies show their message.
                            Utility.showAlertDialogWithOKButtonDialog(rateUsActivity,commonSuccessFullBean.getMessage());
                            if(commonSuccessFullBean.getStatusCode()==200){
                                // rateUsAnswer is the list the caller passed in, handed back so
                                // the activity can redraw the options from what was submitted.
                                rateUsActivity.createRatingOptions(rateUsAnswer);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("setRateUsData_Err",""+error.getErrorBody());
                        // The error body is parsed as the login/signup bean only for its message,
                        // and a toast appears only when that message is non-null.
                        Login_SignupUserResBean loginRessBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if(loginRessBean!=null){
                            if(loginRessBean.getMessage()!=null){
                                Utility.showToast(rateUsActivity,loginRessBean.getMessage(),"error");
                            }
                        }
                    }
                });
    }
}
