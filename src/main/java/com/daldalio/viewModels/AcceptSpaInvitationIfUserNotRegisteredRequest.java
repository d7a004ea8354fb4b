/*
 * Sends an ACCEPTED status for a spa invitation to the unRegistered-user endpoint, then leaves the
 * current screen whatever the outcome. The public method shows a blocking progress dialog and
 * fires an asynchronous GET with the caller's bearer token. Both callbacks dismiss that dialog
 * first and then call performAction. performAction checks the login flag in SessionManagement and
 * goes either to HomeActivity through goToMySpasPage or to WelcomeActivity. The Context must be an
 * AppCompatActivity, because every navigation path casts it to call finishAffinity.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class AcceptSpaInvitationIfUserNotRegisteredRequest {

    public void acceptSpaInvitationofUnRegisteredUsers(Context context, SessionManagement sessionManagement, String token, String spaId, String notificationId) {


        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);

        progressBarDialog.showDialog();

        Log.e("SPaInvitation_spaId", spaId);
        Log.e("SPaInvitation_status", "ACCEPTED");
        Log.e("notificationId", " " + notificationId);


        // String.valueOf maps a null reference to the text "null", so a null id and the literal
        // string "null" are both sent as an empty notificationId parameter.
        if (String.valueOf(notificationId).equalsIgnoreCase("null")) {
            notificationId = "";
        }

        AndroidNetworking.get(BuildConfig.BASE_URL + "spa/change-invitation-spa-status-unRegistered-user")
                .addQueryParameter("spaId", spaId)
                .addQueryParameter("status", "ACCEPTED")
                .addQueryParameter("notificationId", notificationId)
                .addHeaders("Authorization", "Bearer " + token)
                .setTag("accptSpaInvitation")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        progressBarDialog.dismissDialog();

                        Log.e("AcceptSpaInvidationUNREG_RES", "" + response.toString());

                        ForgetPasswordAndVerifyOtpResBean resBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);

                        // Only statusCode 200 in the body counts as success; any other code shows
                        // the server message as an error toast and still navigates, but without
                        // the invitation extra.
                        if (resBean.getStatusCode() == 200) {
                            performAction(sessionManagement, context, true);

                        } else {
                            Utility.showToast(context, resBean.getMessage(), "error");

                            performAction(sessionManagement, context, false);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        progressBarDialog.dismissDialog();

                        Log.e("AcptSpaInvitionUNREG_Err", "" + anError.getErrorBody());

                        // When no bean is parsed from the error body the toast is skipped; the
                        // navigation below runs either way.
                        ForgetPasswordAndVerifyOtpResBean errorBean = anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);
                        if(errorBean != null){

                            if(errorBean.getMessage() != null){
                                Utility.showToast(context, errorBean.getMessage(), "error");
                            }
                        }

                        // Every error code, including 401, ends here in the non-invitation
                        // navigation.
                        performAction(sessionManagement, context, false);

                    }
                });

    }


    private void performAction(SessionManagement sessionManagement, Context context, boolean isFromInvitation) {

        // A logged-out user goes to WelcomeActivity instead, and finishAffinity also finishes the
        // activities below this one that share its affinity.
        if (sessionManagement.isLoggedIn()) {
            String myspaStatus = sessionManagement.getUserSpaSetupStatus();
            if (myspaStatus.equalsIgnoreCase("NOT_SETUPED")) {

                goToMySpasPage(isFromInvitation, context);
            } else {

                goToMySpasPage(isFromInvitation, context);

            }
        } else {
            context.startActivity(new Intent(context, WelcomeActivity.class));
            ((AppCompatActivity) context).finishAffinity();
        }
    }

    private void goToMySpasPage(boolean isFromInvitation, Context context) {

        // True only after a 200 response; only then does HomeActivity receive SPA_INVITATION=true.
        if (isFromInvitation) {
            context.startActivity(new Intent(context, HomeActivity.class).putExtra("SPA_INVITATION", true));
        } else {
            context.startActivity(new Intent(context, HomeActivity.class));
        }

        ((AppCompatActivity) context).finishAffinity();
    }

}
