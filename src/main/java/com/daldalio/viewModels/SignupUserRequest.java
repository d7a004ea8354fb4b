/*
 * Registers a new email and password account. The sign-up form fields are collected into a JSON
 * body and posted without an auth header, and a 200 reply opens OTP verification. The invitation
 * token, spa id and notification id are not sent to the server; they are only carried as extras
 * into the verification screen. A non-200 reply shows its message in an alert, while an HTTP error
 * shows the parsed message as a toast.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.content.Intent;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.VerifyOtpActivity;
import com.daldalio.databinding.ActivitySignUpBinding;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupUserRequest {
    /**
     * Starts the request and returns at once; navigation and messages happen in the listener
     * callbacks.
     */
    public void registerUserRequest(Context context, ActivitySignUpBinding binding, String deviceToken, String acceptSpaInvitationToken, String spaId, String locationAddress, String notificationId) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        // The body is built from the form fields as they are at the moment of the call.
        JSONObject jsonObject = createSignupReqData(binding, deviceToken, locationAddress);
        AndroidNetworking.post(BuildConfig.BASE_URL + "user/signup")
                .addJSONObjectBody(jsonObject)
                .setTag("RegisterUser")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("RegisterUser_res", "" + response.toString());
                        final Login_SignupUserResBean loginSignupRes = new Gson().fromJson(response.toString(), Login_SignupUserResBean.class);
                        if (loginSignupRes != null) {
                            // A 200 in the body opens verification using the email returned in the
                            // response data, not the typed one, so getData() must be present
                            // whenever the status is 200.
                            if (loginSignupRes.getStatusCode() == 200) {
                                // The invite token, spa id and notification id pass through
                                // unchanged and may be null.
                                context.startActivity(new Intent(context, VerifyOtpActivity.class).
                                        putExtra("email", loginSignupRes.getData().getEmailAddress()).
                                        putExtra("isComeFromSignUp", true).
                                        putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));

                            } else {
                                // Non-200 codes arrive as successful HTTP responses, so their
                                // message is shown in an OK dialog.
                                Utility.showAlertDialogWithOKButtonDialog(context, loginSignupRes.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("RegisterUser_res_Err", "" + anError.getErrorBody());
                        // The error body is parsed only for its message; if the body cannot be
                        // parsed or has no message, nothing is shown.
                        Login_SignupUserResBean loginSignupRes = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupRes != null && loginSignupRes.getMessage() != null) {
                            Utility.showToast(context, loginSignupRes.getMessage(), "error");
                        }
                    }
                });
    }

    /**
     * Every text field is trimmed, including the password, so leading or trailing spaces in it are
     * not sent.
     */
    private JSONObject createSignupReqData(ActivitySignUpBinding binding, String deviceToken, String locationAddress) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceType", "Android");
            jsonObject.put("emailAddress", binding.edtEmailSA.getText().toString().trim());
            jsonObject.put("firstName", binding.edtFirstNameSA.getText().toString().trim());
            // A blank last name leaves out the lastName key entirely instead of sending an empty
            // string.
            if (!binding.edtLastNameSA.getText().toString().trim().isEmpty()) {
                jsonObject.put("lastName", binding.edtLastNameSA.getText().toString().trim());
            }
            jsonObject.put("mobileDeviceToken", deviceToken);
            jsonObject.put("password", binding.edtPasswordSA.getText().toString().trim());
            // tncAccepted is sent as true whatever the form state.
            jsonObject.put("tncAccepted", true);
            // locationAddress must be non-null, because trim() is called on it.
            jsonObject.put("location", locationAddress.trim());
            jsonObject.put("osType", "" + Utility.getOSVersionDetails());
        } catch (JSONException e) {
            // If a put fails, the partly filled object is returned and the request still goes out.
            e.printStackTrace();
        }
        return jsonObject;
    }

}
