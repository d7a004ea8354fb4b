/*
 * Registers the warranty for a newly on-boarded spa by posting a body built by the caller, with
 * the user's bearer token. A 200 reply opens the next onboarding steps for the same spa id and
 * clears the back stack, and any other code is shown in a dialog. HTTP errors show the server
 * message, or a fixed text when the code is 500 and there is no message. Nothing is sent in demo
 * mode.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Intent;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.FurtherStepsAfterSpaOnBoardingActivity;
import com.daldalio.activities.WarrantyActivity;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONObject;

public class SpaWarrantyRequest {

    /**
     * Takes WarrantyActivity itself as the context, so finishAffinity can be called without a
     * cast.
     */
    public void spaWarrenty(WarrantyActivity context, SharedPrefDemoMode sharedPrefDemoMode, JSONObject jsonObject, String spaId) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        // The body is posted exactly as the caller built it; only the bearer token is added.
        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/register-warranty-for-new-spa")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken())
                .setTag("WarrentYRequest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("WarrentYRequest_RES", "" + response.toString());
                        final ForgetPasswordAndVerifyOtpResBean verifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (verifyOtpResBean != null) {
                            if (verifyOtpResBean.getStatusCode() == 200) {
                                // spaId is passed as text, so a null id becomes the text "null".
                                context.startActivity(new Intent(context, FurtherStepsAfterSpaOnBoardingActivity.class).putExtra("spaId", "" + spaId));
                                // finishAffinity closes this activity and every one below it in
                                // the task, so the back button cannot return to the warranty form.
                                context.finishAffinity();
                            } else {
                                // Non-200 codes in a successful HTTP reply show the server message
                                // in an OK dialog.
                                Utility.showAlertDialogWithOKButtonDialog(context, "" + verifyOtpResBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("WarrentYRequest_Err", "" + anError.getErrorBody());
                        Login_SignupUserResBean loginSignupRes = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        // A server message takes priority. Only when there is none does a 500 code
                        // produce the fixed text, and any other code shows nothing.
                        if (loginSignupRes != null) {
                            if (loginSignupRes.getMessage() != null) {
                                Utility.showToast(context, loginSignupRes.getMessage(), "error");
                            } else if (loginSignupRes.getStatusCode() == 500) {
                                Utility.showToast(context, "Internal Server error", "error");
                            }
                        }
                    }
                });
    }
}
