/*
 * Sends an e-mail and verification code to the verify-email-for-facebook endpoint, then moves the
 * sign-up flow on when the server returns status 200. The same method serves three steps, chosen
 * by verifyOTPFBActivity and the code. With no activity it opens VerifyOTPFBActivity, passing the
 * e-mail, the social sign-up request as text and the invitation values as extras. From that
 * activity, an empty code restarts its timer and a non-empty code goes on to
 * SocialSignUpRequest.socialSignUp with the same values. Other statuses, and error bodies that
 * carry a message, end in an error toast with no navigation.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.VerifyOTPFBActivity;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest
{

    /**
     * verificationCode must be non-null because isEmpty is called on it after a 200 reply.
     * socialSignUpReq must be non-null when verifyOTPFBActivity is null, because toString is
     * called on it for the extra.
     */
    public void sendORVerifyOtp(final Context context, final String emailID, final String verificationCode, final JSONObject socialSignUpReq
                                ,  final String acceptSpaInvitationToken, final String spaID, final String notificationId, final boolean signUPReq, final VerifyOTPFBActivity verifyOTPFBActivity) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("emailAddress", emailID);
            // An empty code is sent as it is; the success path uses that emptiness to tell a
            // resend from a real verification.
            jsonObject.put("verificationCode", verificationCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("SENDVERIFTOTP", "" + jsonObject.toString());

        AndroidNetworking.post(BuildConfig.BASE_URL + "user/verify-email-for-facebook")
                .addJSONObjectBody(jsonObject)
                .setTag("resendOTPVerifyEmail")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                progressBarDialog.dismissDialog();
                Log.e("senOtpToVrifyEmalFB_res", "" + response.toString());
                ForgetPasswordAndVerifyOtpResBean userResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                if (userResBean != null) {
                    if (userResBean.getStatusCode() == 200) {
                        Utility.showToast(context, userResBean.getMessage(), "success");

                        // For example, a call with a null activity and an empty code opens
                        // VerifyOTPFBActivity on a 200 reply. A later call from that activity with
                        // a filled code and a 200 reply continues to socialSignUp.
                        if(verifyOTPFBActivity==null) {
                            // The sign-up request is stored as its string form so it can travel as
                            // a String extra.
                            context.startActivity(new Intent(context, VerifyOTPFBActivity.class)
                                    .putExtra("email", emailID)
                                    .putExtra("reqDataforSocailSignUP", socialSignUpReq.toString())
                                    .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                                    .putExtra("spaId", spaID)
                                    .putExtra("notificationId", notificationId));
                        }else {

                            if(verificationCode.isEmpty())
                            {
                                verifyOTPFBActivity.rendOtporCodeTimer();//an empty code means the code was only resent, so restart the timer

                            }
                            else
                            {
                                // The second network request starts only after the server accepted
                                // the code, so a rejected code never reaches sign-up.
                                new SocialSignUpRequest().socialSignUp(context,socialSignUpReq,acceptSpaInvitationToken,spaID,notificationId);

                            }

                        }

                    } else {
                        Utility.showToast(context, userResBean.getMessage(), "error");

                    }
                }


            }

            @Override
            public void onError(ANError anError) {

                progressBarDialog.dismissDialog();
                Log.e("senOtpToVrifyEmalFB_Err", "" + anError.getErrorBody());
                // The error body is parsed with the same bean as the success reply; with no
                // message, the only trace is the log entry.
                ForgetPasswordAndVerifyOtpResBean userResBean = anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);
                if (userResBean != null && userResBean.getMessage() != null) {
                    Utility.showToast(context, userResBean.getMessage(), "error");

                }

            }
        });

    }

}
