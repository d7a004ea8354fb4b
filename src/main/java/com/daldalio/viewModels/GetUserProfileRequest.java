/*
 * Loads the current user's profile from the server into the session store and the profile screen.
 * getUserProfileFromServer shows a blocking progress dialog and sends an authenticated GET. On a
 * body status of 200 it saves first name, last name and email through SessionManagement, then
 * reads them back into the three text fields. Any other body status shows the server message in an
 * alert. A failed request shows its parsed error message as a toast when there is one.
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
import com.daldalio.databinding.FragmentMyProfileBinding;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.GetUserProfileResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class GetUserProfileRequest {

    /**
     * No network or demo-mode check is made here; the dialog is shown before the request is built,
     * and each callback dismisses it.
     */
    public void getUserProfileFromServer(Context context, SessionManagement sessionManagement, FragmentMyProfileBinding fragmentMyProfileBinding) {
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        AndroidNetworking.get(BuildConfig.BASE_URL + "user/get-user-profile")
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken()).setTag("GetUserProfile")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("GetUserProfile_res", "" + response.toString());

                        // Gson maps the whole body onto the model, and the status tested is its
                        // statusCode field rather than the HTTP status.
                        GetUserProfileResModel getUserProfileResModel = new Gson().fromJson(response.toString(), GetUserProfileResModel.class);
                        if (getUserProfileResModel != null) {
                            if (getUserProfileResModel.getStatusCode() == 200) {
                                sessionManagement.setUserFName(getUserProfileResModel.getData().getFirstName());
                                sessionManagement.setUserLName(getUserProfileResModel.getData().getLastName());
                                sessionManagement.setUserEmail(getUserProfileResModel.getData().getEmailAddress());
                                // The fields are filled from the session getters, after the
                                // setters above, so they show the saved values rather than reading
                                // the model again.
                                fragmentMyProfileBinding.edtFirstNameSA.setText(sessionManagement.getUserFName());
                                fragmentMyProfileBinding.edtLastNameSA.setText(sessionManagement.getUserLName());
                                fragmentMyProfileBinding.edtEmailSA.setText(sessionManagement.getUserEmail());
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, getUserProfileResModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("GetUserProfile_Err", "" + anError.getErrorBody());
                        // The error body is mapped onto the forgot-password/OTP bean only to read
                        // its message; if it does not parse or has no message, the user sees only
                        // the dialog close.
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = anError.getErrorAsObject(ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if (forgetPasswordAndVerifyOtpResBean.getMessage() != null)
                                Utility.showToast(context, forgetPasswordAndVerifyOtpResBean.getMessage(), "error");
                        }
                    }
                });
    }

}
