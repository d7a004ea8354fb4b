/*
 * Sends the email address and verification code typed on the OTP screen to the server's
 * verify-emailId endpoint. On a success status it saves the returned user as a login session and
 * opens the spa connection screen. verifyOTPonServer shows a progress dialog, builds the JSON body
 * with createVerifyEmailOTPReqData, and posts it asynchronously with OkHttp. Both callbacks
 * dismiss the dialog first. The invitation token, spa id and notification id are only passed on as
 * intent extras.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.databinding.ActivityVerifyOtpBinding;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class VerifyEmailRequest {
    public void verifyOTPonServer(Context context, ActivityVerifyOtpBinding activityVerifyOtpBinding, String acceptSpaInvitationToken, String spaId,  String notificationId) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();

        JSONObject jsonObject = createVerifyEmailOTPReqData(activityVerifyOtpBinding);
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "auth/verify-emailId")
                .post(body)
                .build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                progressBarDialog.dismissDialog();
                try {
                    // The response body can be read only once, so the text is kept in res for
                    // logging and parsing.
                    String res = response.body().string();
                    Log.e("VerifyOtp_res", "" + res);


                    Login_SignupUserResBean verifyOtpResBean = new Gson().fromJson("" + res, Login_SignupUserResBean.class);
                    // Gson yields null for empty input, so an empty body ends here without any
                    // message.
                    if (verifyOtpResBean != null) {
                        // This is the status code inside the JSON body, not the HTTP status, so a
                        // non-2xx reply carrying statusCode 200 still logs in.
                        if (verifyOtpResBean.getStatusCode() == 200) {

                            SessionManagement sessionManagement = new SessionManagement(context);

                            // The arguments are positional, and the email address is passed twice.
                            // The authorization response header is stored as text, so a missing
                            // header is saved as the string "null".
                            sessionManagement.createLoginSession(
                                    verifyOtpResBean.getData().getUserId(),
                                    verifyOtpResBean.getData().getFirstName(),
                                    verifyOtpResBean.getData().getLastName(),
                                    verifyOtpResBean.getData().getEmailAddress(),
                                    verifyOtpResBean.getData().getEmailAddress(),
                                    verifyOtpResBean.getData().getSocialType(),
                                    verifyOtpResBean.getData().getSpaOwnerStatus(),
                                    verifyOtpResBean.getData().getSpaSetUpEnum(), "" + response.headers().get("authorization"),
                                    verifyOtpResBean.getData().getTncAccepted()
                            );
                            // The context must be an Activity, because it is cast for
                            // finishAffinity. That call clears the task so Back cannot return to
                            // the OTP screen.
                            context.startActivity(new Intent(context, TimeToConnectSpaActivity.class).putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                    .putExtra("spaId", spaId).putExtra("notificationId", notificationId).putExtra("oldUserData", (Serializable) verifyOtpResBean.getData().getOldUserData()));
                            ((Activity) context).finishAffinity();

                        } else {
                            // Nothing is stored on this path. The server's message is shown as an
                            // error toast.
                            Utility.showToast(context, verifyOtpResBean.getMessage(), "error");
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a null getData() lands here and is only printed; the
                    // dialog is already gone.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialog; the user sees no message.
                progressBarDialog.dismissDialog();
            }
        });
    }

    /**
     * Both fields are trimmed, so a code entered with surrounding spaces is sent without them.
     */
    private JSONObject createVerifyEmailOTPReqData(ActivityVerifyOtpBinding activityVerifyOtpBinding) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("emailAddress", activityVerifyOtpBinding.edtEmailVOTPA.getText().toString().trim());
            jsonObject.put("verificationCode", activityVerifyOtpBinding.edtOtpVOTPA.getText().toString().trim());

        } catch (Throwable t) {
            Log.e("VerifyEmailSignUpReq", "" + jsonObject.toString());
            // If put fails, the object is returned with only the fields added before the failure.
            return jsonObject;
        }
        Log.e("VerifyEmailSignUpReq", "" + jsonObject.toString());
        return jsonObject;
    }
}
