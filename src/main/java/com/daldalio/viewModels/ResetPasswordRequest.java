/*
 * Sends a new password to the server's reset endpoint, authorised by a token the caller passes in
 * as a bearer header. resetPassword builds the one-field body inline, shows a progress dialog and
 * posts the request. Both callbacks dismiss the dialog before doing anything else. A 200 status
 * shows the password-reset message dialog. Any other status, or an error body that carries a
 * message, shows that message in an alert.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.Dialogs;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest {

    public void resetPassword(final Context context, String password, String userEmailToken) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context,false);
        progressBarDialog.showDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The caller-supplied token is used here instead of SessionManagement's API token, so this
        // request does not read any logged-in session.
        final String authHeader = "Bearer "+userEmailToken;

        AndroidNetworking.post(BuildConfig.BASE_URL + "auth/reset-password")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", authHeader)
                .setTag("ResetPassword")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response)
            {
                progressBarDialog.dismissDialog();
                Log.e("ResetPassword_res", "" + response.toString());

                // The success reply is parsed with a different bean from the error path, which
                // uses ApiErrorBean. Here both a status code and a message are read.
                ForgetPasswordAndVerifyOtpResBean resetPasswordBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                if (resetPasswordBean != null)
                {
                    if(resetPasswordBean.getStatusCode()==200)
                    {
                        new Dialogs().showPasswordResetMessage(context);

                    }else
                    {
                        Utility.showAlertDialogWithOKButtonDialog(context,resetPasswordBean.getMessage());

                    }
                }
            }

            @Override
            public void onError(ANError anError)
            {
                progressBarDialog.dismissDialog();
                Log.e("ResetPassword_res_Err", "" + anError.getErrorBody());
                ApiErrorBean resetPasswordBean = anError.getErrorAsObject(ApiErrorBean.class);
                // An error with no readable body or no message shows nothing, though the dialog is
                // still dismissed above.
                if (resetPasswordBean != null && resetPasswordBean.getMessage()!=null)
                {
                    Utility.showAlertDialogWithOKButtonDialog(context,resetPasswordBean.getMessage());
                }
            }
        });

    }
}
