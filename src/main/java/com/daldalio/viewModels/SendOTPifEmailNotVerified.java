/*
 * Requests a fresh verification code for an e-mail address and, once the server accepts, opens
 * VerifyOtpActivity. createSendOTPReqData builds a body with the single emailAddress field.
 * sendOtponEmailReq posts it, without an authorization header, to the same resend endpoint that
 * ResentOtpOnVerifyMailWhenSignUPRequest uses. A progress dialog covers the call and is dismissed
 * first in both callbacks. Results other than a 200 status appear as error toasts.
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
import com.daldalio.activities.VerifyOtpActivity;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class SendOTPifEmailNotVerified {

    /**
     * Only the e-mail address is sent to the server; the other parameters do not go into the
     * request body.
     */
    public void sendOtponEmailReq(final Context context, String emailAddress, final JSONObject socialSignUpReq,
                                  final String acceptSpaInvitationToken, final String spaID)
    {
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();

        JSONObject jsonObject = createSendOTPReqData(emailAddress);

        AndroidNetworking.post(BuildConfig.BASE_URL + "user/resent-verification-code")
                .addJSONObjectBody(jsonObject)
                .setTag("resendOTPVerifyEmail")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                progressBarDialog.dismissDialog();
                Log.e("resendOtpToVerifyEmail_res", "" + response.toString());
                ForgetPasswordAndVerifyOtpResBean userResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                if (userResBean != null) {
                    if (userResBean.getStatusCode() == 200) {
                        Utility.showToast(context, userResBean.getMessage(), "success");

                        // The screen opens only on a 200 status and is started without extras; any
                        // other status stays on the current screen with an error toast.
                        context.startActivity(new Intent(context, VerifyOtpActivity.class));

                    } else {
                        Utility.showToast(context, userResBean.getMessage(), "error");

                    }
                }


            }

            @Override
            public void onError(ANError anError) {

                progressBarDialog.dismissDialog();
                Log.e("resendOtpToVerifyEmail_Err", "" + anError.getErrorBody());
                // An error without a readable message gives no toast, so the user sees only the
                // dialog close.
                ForgetPasswordAndVerifyOtpResBean userResBean = anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);
                if (userResBean != null && userResBean.getMessage() != null) {
                    Utility.showToast(context, userResBean.getMessage(), "error");

                }

            }
        });

    }

    private JSONObject createSendOTPReqData(String emailAddress)
    {
        JSONObject jsonObject = new JSONObject();

        try {
            // The body has this one key, the same one ResentOtpOnVerifyMailWhenSignUPRequest sends
            // to this endpoint.
            jsonObject.put("emailAddress", emailAddress);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ResenDOtpONONSogrnUPReq", "" + jsonObject.toString());
        return jsonObject;

    }
}
