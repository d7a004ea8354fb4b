package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.ProfileBuildUpActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks a social sign-in against the backend through a plain OkHttp call with no Authorization
 * header. It then routes to home, spa connection or profile setup.
 */
public class CheckSocialLoginRequest {

    /**
     * The invitation, spa and notification values are not sent. They are only forwarded as extras
     * to the next screen.
     */
    public void checkSocialLogin(Context context, String clientAccessToken, String emailAddress,
                                 String firstName, String lastName, String mobileAppId,
                                 String mobileDeviceToken, String oAuthToken, String socialId,
                                 String socialType, String acceptSpaInvitationToken, String spaId, String notificationId, String location) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        JSONObject socialLoginChkReqData = createChkSocialLoginReqData(clientAccessToken, emailAddress,
                firstName, lastName, mobileAppId, mobileDeviceToken, oAuthToken, socialId, socialType, location);

        // A new OkHttpClient is built for each check.
        OkHttpClient client = new OkHttpClient();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, socialLoginChkReqData.toString());
        String url = BuildConfig.BASE_URL + "user/social-profile-check";
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // OkHttp runs these callbacks on a background thread. For that reason the error alert
        // below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                progressBarDialog.dismissDialog();
                Log.e("CheckSocialLoginError", "ERR_SERVER NOT WORKING");
                Log.e("CheckSocialLoginError", "" + e.getMessage());
                // A network failure is only logged; the user gets no message.
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) {
                progressBarDialog.dismissDialog();
                try {
                    String response_data = "" + response.body().string();
                    Log.e("CHKSocialRegLogin_res", "" + response_data);
                    Login_SignupUserResBean socialLoginSignupResponseBean = new Gson().fromJson(response_data, Login_SignupUserResBean.class);
                    if (socialLoginSignupResponseBean != null) {
                         if (socialLoginSignupResponseBean.getStatusCode() == 200) {
                            // The email address fills two parameters. The token is taken from the
                            // response's authorization header; if the header is missing, null + ""
                            // stores the text "null".
                            new SessionManagement(context).createLoginSession(
                                    socialLoginSignupResponseBean.getData().getUserId(),
                                    socialLoginSignupResponseBean.getData().getFirstName(),
                                    socialLoginSignupResponseBean.getData().getLastName(),
                                    socialLoginSignupResponseBean.getData().getEmailAddress(),
                                    socialLoginSignupResponseBean.getData().getEmailAddress(),
                                    socialLoginSignupResponseBean.getData().getSocialType(),
                                    socialLoginSignupResponseBean.getData().getSpaOwnerStatus(),
                                    socialLoginSignupResponseBean.getData().getSpaSetUpEnum(),
                                    response.headers().get("authorization") + "",
                                    socialLoginSignupResponseBean.getData().getTncAccepted());
                             // FACEBOOK accounts go to TimeToConnectSpaActivity with oldUserData.
                             // Both other branches start HomeActivity with the same extras.
                             if (socialLoginSignupResponseBean.getData().getSocialType().equalsIgnoreCase("FACEBOOK")){
                                 context.startActivity(new Intent(context, TimeToConnectSpaActivity.class)
                                         .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                         .putExtra("spaId", spaId).putExtra("notificationId",notificationId)
                                         .putExtra("oldUserData",(Serializable) socialLoginSignupResponseBean.getData().getOldUserData()));
                             }else if (socialLoginSignupResponseBean.getData().getSpaSetUpEnum().equalsIgnoreCase("NOT_SETUPED")) {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                        .putExtra("spaId", spaId).putExtra("notificationId",notificationId)
                                );


                            } else {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                        .putExtra("spaId", spaId).putExtra("notificationId",notificationId));
                            }
                            ((Activity) context).finishAffinity();
                        } else if (socialLoginSignupResponseBean.getStatusCode() == 201) {
                            if (socialLoginSignupResponseBean.getData()==null){
                                context.startActivity(new Intent(context, ProfileBuildUpActivity.class)
                                        .putExtra("socialLoginSignUpReq", "" + socialLoginChkReqData.toString())
                                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                        .putExtra("spaId", spaId)
                                        .putExtra("notificationId",notificationId));
                                ((Activity) context).finishAffinity();
                            }

                        } else {
                            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utility.showAlertDialogWithOKButtonDialog(context,socialLoginSignupResponseBean.getMessage());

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
     * deviceType is always "Android" and tncAccepted is always true. location must not be null,
     * because trim() throws outside the JSONException catch.
     */
    private JSONObject createChkSocialLoginReqData(String clientAccessToken, String emailAddress,
                                                   String firstName, String lastName, String mobileAppId,
                                                   String mobileDeviceToken, String oAuthToken, String socialId,
                                                   String socialType, String location) {
        JSONObject socialLoginSignupReqData = new JSONObject();
        try {
            socialLoginSignupReqData.put("deviceType", "Android");
            socialLoginSignupReqData.put("clientAccessToken", clientAccessToken);
            socialLoginSignupReqData.put("emailAddress", emailAddress);
            socialLoginSignupReqData.put("firstName", firstName);
            socialLoginSignupReqData.put("lastName", lastName);
            socialLoginSignupReqData.put("mobileAppId", mobileAppId);
            socialLoginSignupReqData.put("mobileDeviceToken", mobileDeviceToken);
            socialLoginSignupReqData.put("oAuthToken", oAuthToken);
            socialLoginSignupReqData.put("socialId", socialId);
            socialLoginSignupReqData.put("socialType", socialType);
            socialLoginSignupReqData.put("tncAccepted", true);
            socialLoginSignupReqData.put("location", location.trim());
            socialLoginSignupReqData.put("osType",Utility.getOSVersionDetails()+"");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return socialLoginSignupReqData;
    }

}
