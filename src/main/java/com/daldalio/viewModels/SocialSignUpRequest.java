/*
 * Posts a prepared social login or sign-up body with a plain OkHttp client, and on a 200 reply
 * stores a login session and opens the next screen. The API token is taken from the response's
 * authorization header rather than the body, and is saved with the user fields. Users whose spa
 * setup is NOT_SETUPED go to the spa connection screen with their old user data, and all others go
 * home. The invite token, spa id and notification id are forwarded either way, and the task stack
 * is then finished. No auth header is sent.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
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

public class SocialSignUpRequest {

    /**
     * The JSON body is sent exactly as given. context must be an Activity, because it is cast to
     * call finishAffinity.
     */
    public void socialSignUp(Context context, JSONObject jsonObject, String acceptSpaInvitationToken, String spaId, String notificationId) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        Log.e("SocialSignUpRequest", jsonObject.toString());
        // A new client is made for each call, and enqueue runs the request and its callbacks on
        // OkHttp background threads.
        OkHttpClient client = new OkHttpClient();

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the JSON text of the object, sent as UTF-8 application/json.
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());


        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "user/social-login-and-signup")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                progressBarDialog.dismissDialog();
                call.cancel();

            }

            @Override
            public void onResponse(Call call, final Response response) {
                // get the response string and parse it
                progressBarDialog.dismissDialog();
                try {
                    // OkHttp lets a response body be read only once, so it is copied into a string
                    // here.
                    String jsonRes = "" + response.body().string();

                    Log.e("SocialRegisterLoginUser_res", "" + jsonRes);
                    final Login_SignupUserResBean loginSignupRes = new Gson().fromJson(jsonRes, Login_SignupUserResBean.class);

                    if (loginSignupRes != null) {
                        if (loginSignupRes.getStatusCode() == 200) {
                            Utility.showToast(context, loginSignupRes.getMessage(), "success");
                            // The email address fills two session slots. The token comes from the
                            // authorization header and becomes the text "null" if that header is
                            // missing.
                            new SessionManagement(context).createLoginSession(loginSignupRes.getData().getUserId(), loginSignupRes.getData().getFirstName(), loginSignupRes.getData().getLastName(), loginSignupRes.getData().getEmailAddress(), loginSignupRes.getData().getEmailAddress(), loginSignupRes.getData().getSocialType(), loginSignupRes.getData().getSpaOwnerStatus(), loginSignupRes.getData().getSpaSetUpEnum(), "" + response.headers().get("authorization"), loginSignupRes.getData().getTncAccepted());
                            Utility.showToast(context, loginSignupRes.getMessage(), "success");
                            // On success getSpaSetUpEnum() must be non-null, because
                            // equalsIgnoreCase is called on it.
                            if (loginSignupRes.getData().getSpaSetUpEnum().equalsIgnoreCase("NOT_SETUPED")) {
                                context.startActivity(new Intent(context, TimeToConnectSpaActivity.class).
                                        putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).
                                        putExtra("spaId", spaId).putExtra("notificationId", notificationId).putExtra("oldUserData", (Serializable) loginSignupRes.getData().getOldUserData()));
                            } else {
                                context.startActivity(new Intent(context, HomeActivity.class).
                                        putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).
                                        putExtra("spaId", spaId).putExtra("notificationId", notificationId));

                            }
                            ((Activity) context).finishAffinity();
                        } else {
                            // Non-200 codes show the server message as an error toast; a null
                            // parse result shows nothing at all.
                            Utility.showToast(context, loginSignupRes.getMessage(), "error");
                        }
                    }


                } catch (IOException e) {
                    // If reading the body fails, the dialog is already closed and nothing else
                    // happens.
                    e.printStackTrace();
                }
            }
        });
    }
}
