/*
 * Signs a user in with email and password and opens the next screen based on the server's reply.
 * loginRequest shows a progress dialog, builds the JSON body with createLoginReqData, and posts it
 * through OkHttp's enqueue, whose callbacks run on a worker thread. On a body status of 200, an
 * EMAIL_VERIFIED user gets a login session saved with the token from the response's authorization
 * header and goes to the home screen; other user statuses go to OTP verification. A 201 also opens
 * OTP verification, and other statuses show the server message on the UI thread.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.VerifyOtpActivity;
import com.daldalio.databinding.ActivityLoginBinding;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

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

public class LoginUserRequest {
    private Context context;

    /**
     * acceptSpaInvitationToken, spaId and notificationId are not sent to the server; they are only
     * passed on as extras to the next activity. context is cast to Activity and AppCompatActivity
     * below, so it must be an AppCompatActivity.
     */
    public void loginRequest(Context context, ActivityLoginBinding activityLoginBinding, String deviceToken, String acceptSpaInvitationToken, String spaId, String notificationId, String locationAddress) {
        this.context = context;
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        // A JSONException inside createLoginReqData leaves a partly filled body that is still
        // sent.
        JSONObject jsonObject = createLoginReqData(activityLoginBinding, deviceToken, locationAddress);
        // A new OkHttpClient is built for each call, apart from the AndroidNetworking client the
        // other requests use.
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "auth/login")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                progressBarDialog.dismissDialog();
                Log.e("Login_Error", "" + e.getMessage());
                // Only failures whose message contains "Failed to connect" show the network-error
                // toast; other IO failures are only logged. String.valueOf turns a null message
                // into "null", so contains cannot throw.
                if (String.valueOf(e.getMessage()).contains("Failed to connect"))
                    Utility.showToast(context, context.getResources().getString(R.string.network_error), "warning");
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) {
                progressBarDialog.dismissDialog();
                try {
                    // From here on any exception, such as a null data object, is caught at the end
                    // of this method and only printed.
                    String myResponse = response.body().string()+"";
                        Log.e("LoginUser_res", "login Response: " + myResponse);
                        Login_SignupUserResBean login_signupUserResBean = new Gson().fromJson(myResponse, Login_SignupUserResBean.class);
                        if (login_signupUserResBean != null) {

                            if (login_signupUserResBean.getStatusCode() == 200) {
                                // The status is trimmed and compared ignoring case, so "
                                // email_verified " also counts as verified; getData() must be
                                // non-null here.
                                if (login_signupUserResBean.getData().getStatus().trim().equalsIgnoreCase("EMAIL_VERIFIED")) {
                                    // The stored token is the raw authorization response header;
                                    // if the header is absent, "" + null saves the string "null".
                                    new SessionManagement(context).createLoginSession(login_signupUserResBean.getData().getUserId(),
                                            login_signupUserResBean.getData().getFirstName(),
                                            login_signupUserResBean.getData().getLastName(),
                                            login_signupUserResBean.getData().getEmailAddress(),
                                            login_signupUserResBean.getData().getEmailAddress(),
                                            login_signupUserResBean.getData().getSocialType(),
                                            login_signupUserResBean.getData().getSpaOwnerStatus(),
                                            login_signupUserResBean.getData().getSpaSetUpEnum(),
                                            "" + response.headers().get("authorization"),
                                            login_signupUserResBean.getData().getTncAccepted());
                                    // Both branches start HomeActivity with the same extras, so
                                    // the spa setup state does not change where the user goes.
                                    if(login_signupUserResBean.getData().getSpaSetUpEnum().equalsIgnoreCase("NOT_SETUPED"))
                                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));
                                    else
                                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));

                                } else {
                                    // The OTP screen gets the email as typed in the login field,
                                    // trimmed, rather than the one in the reply.
                                    context.startActivity(new Intent(context, VerifyOtpActivity.class).putExtra("email", activityLoginBinding.edtUserIdLA.getText().toString().trim()).putExtra("isComeFromSignUp", true).putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));
                                }

                                ((Activity) context).finishAffinity();


                            } else if (login_signupUserResBean.getStatusCode() == 201) {
                                try {
                                    // Here the email comes from the reply data, and the
                                    // invitation, spa and notification extras are not passed on.
                                    // If starting the activity or finishing throws, the server
                                    // message is shown in an alert instead.
                                    context.startActivity(new Intent(context, VerifyOtpActivity.class).putExtra("email", login_signupUserResBean.getData().getEmailAddress()).putExtra("isComeFromSignUp", true));
                                    ((Activity) context).finishAffinity();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Utility.showAlertDialogWithOKButtonDialog(context, login_signupUserResBean.getMessage());
                                        }
                                    });
                                }
                            } else {
                                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any other body status shows the server message;
                                        // runOnUiThread is needed because this callback runs on an
                                        // OkHttp worker thread.
                                        Utility.showAlertDialogWithOKButtonDialog(context, login_signupUserResBean.getMessage());
                                    }
                                });
                            }
                        }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Builds the login body from the trimmed email and password fields, the trimmed location, the
     * push token, a fixed device type and an OS description. locationAddress must not be null:
     * trim would throw a NullPointerException, which the JSONException handler does not catch.
     */
    private JSONObject createLoginReqData(ActivityLoginBinding activityLoginBinding, String deviceToken, String locationAddress) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("deviceType", "Android");
            jsonObject.put("emailAddress", activityLoginBinding.edtUserIdLA.getText().toString().trim());
            jsonObject.put("location", locationAddress.trim());
            jsonObject.put("mobileDeviceToken", deviceToken);
            jsonObject.put("osType", "" + Utility.getOSVersionDetails());
            jsonObject.put("password", activityLoginBinding.edtUserPasswordLA.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
