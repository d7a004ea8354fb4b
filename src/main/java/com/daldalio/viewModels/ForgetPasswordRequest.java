/*
 * Runs the two-step forgot-password flow against the auth/forgot-password endpoint.
 * sendMailForgetPassword posts the email address and, when the parsed body reports status 200,
 * shows the server message. After the user taps OK it either opens VerifyOtpActivity or, when
 * called from that activity, clears the OTP field and restarts its timer. verifyOTPforgetPassword
 * posts the email plus the entered code through a separate OkHttp client and, on 200, opens
 * ResetPasswordActivity with the token read from the response's authorization header. Both build
 * their body with createSendVerifyOtpRequest and show a progress dialog that every callback
 * dismisses first.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.ResetPasswordActivity;
import com.daldalio.activities.VerifyOtpActivity;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;

import com.daldalio.myInterface.AlertDialogOkCallBack;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordRequest {

    /**
     * isFromForgetPassword picks the log tag and decides whether a successful reply opens
     * VerifyOtpActivity; with false, as in the resend case, only the VerifyOtpActivity reset
     * further down can apply.
     */
    public void sendMailForgetPassword(Context context, String email, boolean isFromForgetPassword) {

        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        // The email goes out with an empty verificationCode, so this call and the verify call
        // share one body shape and one endpoint.
        JSONObject params = createSendVerifyOtpRequest(email, "");
        AndroidNetworking.post(BuildConfig.BASE_URL + "auth/forgot-password")
                .addJSONObjectBody(params)
                .setTag("forgetPassword")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();

                        if (isFromForgetPassword)
                            Log.e("ForgotPass_res", "" + response.toString());
                        else Log.e("ResendOtp_res", "" + response.toString());


                        // Success is judged by the statusCode field inside the parsed body, not by
                        // the HTTP status; any other value shows the body's message in a plain
                        // alert.
                        ForgetPasswordAndVerifyOtpResBean forgetPassBean =
                                new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPassBean != null) {
                            if (forgetPassBean.getStatusCode() == 200) {
                                // The follow-up runs inside the OK callback, so the next screen
                                // opens only after the user has dismissed the message.
                                Utility.showAlertDialogWithOKButtonDialogWithCallBack(context,
                                        forgetPassBean.getMessage(), new AlertDialogOkCallBack() {
                                            @Override
                                            public void onCallBack() {

                                                // The two checks are independent: from the
                                                // forgot-password screen a new VerifyOtpActivity
                                                // starts with the trimmed email and isComeFromSignUp
                                                // false, and when the context already is a
                                                // VerifyOtpActivity its OTP box is emptied and its
                                                // countdown restarted.
                                                if (isFromForgetPassword)
                                                    context.startActivity(new Intent(context, VerifyOtpActivity.class)
                                                            .putExtra("email", email.trim()).putExtra("isComeFromSignUp", false));

                                                if (context instanceof VerifyOtpActivity) {
                                                    ((VerifyOtpActivity) context).binding.edtOtpVOTPA.setText("");
                                                    ((VerifyOtpActivity) context).rendOtporCodeTimer();
                                                }
                                            }
                                        });

                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, forgetPassBean.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("SendOtpFP_res_Err", "" + anError.getErrorDetail());

                        // A zero error code means no server response arrived, so nothing is shown
                        // to the user; otherwise the error body is logged and parsed.
                        if (anError.getErrorCode() != 0) {
                            // received error from server

                            Log.d("SendOtpFP_res_Err", "onError errorCode : " + anError.getErrorCode());
                            Log.d("SendOtpFP_res_Err", "onError errorBody : " + anError.getErrorBody());
                            Log.d("SendOtpFP_res_Err", "onError errorDetail : " + anError.getErrorDetail());
                            // get parsed error object
                            Log.e("SendOtpFP_res_Err", "" + anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class));
                            ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                            Log.d("SendOtpFP_res_Err", "onError errorDetail : " + (new Gson()).toJson(apiErrorBean));

                            // Only the message of the error body parsed as the response bean
                            // reaches the user; a body that parses to null or has no message shows
                            // nothing.
                            ForgetPasswordAndVerifyOtpResBean errorBean =
                                    anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);
                            if (errorBean != null) {
                                if (errorBean.getMessage() != null) {
                                    Utility.showAlertDialogWithOKButtonDialog(context, errorBean.getMessage());
                                }
                            }

                        }
                    }
                });
    }


    /**
     * Verifies the code the user entered and, on success, moves to the password-reset screen.
     * OkHttp delivers this callback on its own worker thread rather than the main thread.
     */
    public void verifyOTPforgetPassword(Context context, String email, String otpStr) {

        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        final JSONObject params = createSendVerifyOtpRequest(email, otpStr);

        // Calling OkHttp directly gives access to the raw Response, whose headers carry the reset
        // token read below.
        OkHttpClient client = new OkHttpClient();
        MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, params.toString());
        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "auth/forgot-password")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure only closes the dialog; no message is shown.
                progressBarDialog.dismissDialog();
            }

            @Override
            public void onResponse(Call call, Response response) {
                progressBarDialog.dismissDialog();
                try {
                    // The body can be read only once; any exception from reading or parsing is
                    // caught at the end and only printed.
                    String userjsonRes = response.body().string();

                    Log.e("VerifyOtpFP_res", "" + userjsonRes);

                    ForgetPasswordAndVerifyOtpResBean verifyOtpBean =
                            new Gson().fromJson(userjsonRes, ForgetPasswordAndVerifyOtpResBean.class);

                    if (verifyOtpBean != null) {
                        if (verifyOtpBean.getStatusCode() == 200) {
                            // ResetPasswordActivity receives the trimmed email and the
                            // authorization header. A missing header arrives as the text "null"
                            // through the string concatenation. finishAffinity then closes this
                            // activity and those below it in the task, so Back cannot return to
                            // the OTP screens.
                            Utility.showToast(context, verifyOtpBean.getMessage(), "success");
                            // the reset token comes back in the authorization header
                            context.startActivity(new Intent(context, ResetPasswordActivity.class)
                                    .putExtra("email", email.trim())
                                    .putExtra("Token", "" + response.headers().get("authorization")));
                            ((Activity) context).finishAffinity();

                        } else {
                            // A non-200 status keeps the user on the current screen and shows the
                            // server message as an error toast.
                            Utility.showToast(context, verifyOtpBean.getMessage(), "error");

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds the shared body with emailAddress and verificationCode. A JSONException is only
     * printed, so the caller still receives the object with whatever was put before the failure.
     */
    private JSONObject createSendVerifyOtpRequest(String email, String otpStr) {
        JSONObject params = new JSONObject();

        try {
            params.put("emailAddress", email);
            params.put("verificationCode", otpStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("SendAndVrifyOTPFPReq", "" + params.toString());
        return params;
    }
}
