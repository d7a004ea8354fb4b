package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.DialogShowErrorOrSuccessMessageBinding;
import com.daldalio.databinding.FragmentChangePasswordBinding;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the change-password request. On success the user is logged out from the confirmation
 * dialog.
 */
public class ChangePasswordRequest {


    /**
     * Only statusCode 200 leads to the logout dialog. Any other status in a successful response
     * just shows its message.
     */
    public void changePasswordReq(Context context, FragmentChangePasswordBinding fragmentChangePasswordBinding){
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement sessionManagement = new SessionManagement(context);
        JSONObject changePasswordReqData = changePasswrdReqData(fragmentChangePasswordBinding);

        AndroidNetworking.post(BuildConfig.BASE_URL + "auth/change-old-password")
                .addJSONObjectBody(changePasswordReqData)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("ChangePassword")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("ChangePassword_res", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {

                                showPasswordChangedDialog(context,forgetPasswordAndVerifyOtpResBean.getMessage());

                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, forgetPasswordAndVerifyOtpResBean.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("ChangePassword_res_Err", "" + anError.getErrorBody());
                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);

                        if (apiErrorBean != null) {
                            // Only the status field is compared with 401 here. A 401 carried only
                            // in statusCode falls through to the alert.
                            if (apiErrorBean.getStatus() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context,apiErrorBean.getMessage());
                            }
                        }
                    }
                });


    }

    private JSONObject changePasswrdReqData(FragmentChangePasswordBinding fragmentChangePasswordBinding) {
        JSONObject changePasswordReqData = new JSONObject();
        try {
            // Both passwords are trimmed, so leading and trailing spaces are never sent.
            changePasswordReqData.put("newPassword", fragmentChangePasswordBinding.edtNewPasswordCP.getText().toString().trim());
            changePasswordReqData.put("oldPassword", fragmentChangePasswordBinding.edtCurrentPasswordCP.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return changePasswordReqData;
    }

    /**
     * The message must be non-empty and non-null: substring(0, 1) throws on an empty string. It is
     * recased so only the first letter is upper case, e.g. "PASSWORD CHANGED" becomes "Password
     * changed".
     */
    public static void showPasswordChangedDialog(Context context, String message) {
        String modifiedMessage = message.substring(0, 1).toUpperCase() + message.substring(1).toLowerCase();
        Dialog dialog = new Dialog(context,android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog cannot be cancelled, so OK is the only way to close it, and OK ends the
        // session.
        dialog.setCancelable(false);
        // The status bar colour and system bar flag are available from API 21 (Lollipop) only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final DialogShowErrorOrSuccessMessageBinding dialogShowErrorOrSuccessMessageBinding = DataBindingUtil
                .inflate(dialog.getLayoutInflater(),R.layout.dialog_show_error_or_success_message,null,false);
        dialog.setContentView(dialogShowErrorOrSuccessMessageBinding.getRoot());
        dialogShowErrorOrSuccessMessageBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogShowErrorOrSuccessMessageBinding.txtDialogMessage.setText(modifiedMessage);

        dialogShowErrorOrSuccessMessageBinding.txtOK.setOnClickListener(v ->{

            dialog.dismiss();
            // The session ends only after the dialog is dismissed.
            new SessionManagement(context).logoutUser();
        } );


        dialog.dismiss();
        dialog.show();


    }

}
