/*
 * Submits a new email address for the signed-in user and reacts to the server's verdict. The
 * address is trimmed from the edit field, wrapped in a JSON body and POSTed with the session token
 * while a progress dialog blocks input. A normal reply is parsed with Gson. On status 200 the
 * address is saved to the session, and a full-screen message dialog logs the user out when OK is
 * pressed. Otherwise the dialog only closes. An error reply logs out on 401 and shows any other
 * message in an OK alert.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.ActivityEditEmailBinding;
import com.daldalio.databinding.DialogShowErrorOrSuccessMessageBinding;
import com.daldalio.models.ChangeEmailResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEmailRequest {
    public EditEmailRequest() {
    }

    public void editEmailReq(final Context context, final ActivityEditEmailBinding activityEditEmailBinding,
                             final SessionManagement sessionManagement) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        // The dialog is dismissed first in both callbacks, before any parsing or further dialogs.
        progressBarDialog.showDialog();

        // Prepare request data
        JSONObject changeEmailJSONObject = changeEmailReqData(activityEditEmailBinding);

        // Make API call
        AndroidNetworking.post(BuildConfig.BASE_URL + "user/change-email")
                .addJSONObjectBody(changeEmailJSONObject)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("EditEmail")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("Edit_Email_Res", response.toString());

                        // Gson maps the whole reply onto ChangeEmailResBean; a 200 HTTP reply can
                        // still carry a non-200 statusCode, which handleServerResponse checks.
                        ChangeEmailResBean changeEmailResBean = new Gson().fromJson(response.toString(), ChangeEmailResBean.class);

                        if (changeEmailResBean != null) {
                            // The address saved is read from the field again when the reply
                            // arrives, not taken from the request body.
                            handleServerResponse(context, changeEmailResBean, sessionManagement, activityEditEmailBinding.edtEmailAddSA.getText().toString().trim());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("Edit_Email__Err", "" + anError.getErrorBody());

                        ChangeEmailResBean changeEmailResBean = anError.getErrorAsObject(ChangeEmailResBean.class);
                        if (changeEmailResBean != null) {
                            handleErrorResponse(context, changeEmailResBean, sessionManagement);
                        }
                    }
                });
    }

    /**
     * Saves the email only when statusCode is 200, but shows the dialog for every parsed reply,
     * passing the status on so OK knows whether to log out.
     */
    private void handleServerResponse(Context context, ChangeEmailResBean changeEmailResBean, SessionManagement sessionManagement, String email) {
        if (changeEmailResBean.getStatusCode() == 200) {
            sessionManagement.setUserEmail(email);
        }

        String message = capitalizeMessage(changeEmailResBean.getMessage());
        showResponseDialog(context, message, changeEmailResBean.getStatusCode(), sessionManagement);
    }

    private void handleErrorResponse(Context context, ChangeEmailResBean changeEmailResBean, SessionManagement sessionManagement) {
        // Only the bean's statusCode is checked here, so 401 ends the session and any other value
        // shows the server message.
        if (changeEmailResBean.getStatusCode() == 401) {
            sessionManagement.logoutUser();
        } else {
            Utility.showAlertDialogWithOKButtonDialog(context, changeEmailResBean.getMessage());
        }
    }

    /**
     * Upper-cases only the first character, so "email updated" becomes "Email updated". A null or
     * empty message yields "", so the dialog shows blank text rather than failing.
     */
    private String capitalizeMessage(String message) {
        if (message != null && !message.isEmpty()) {
            return message.substring(0, 1).toUpperCase() + message.substring(1);
        }
        return "";
    }

    /**
     * Builds a full-screen, non-cancelable dialog, so back presses do nothing and the OK button is
     * the only way out.
     */
    private void showResponseDialog(Context context, String message, int statusCode, SessionManagement sessionManagement) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        // setStatusBarColor exists only from API 21, so older devices skip the colouring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // A transparent window background lets the inflated layout define what the user sees over
        // the full-screen area.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DialogShowErrorOrSuccessMessageBinding dialogShowErrorOrSuccessMessageBinding =
                DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_show_error_or_success_message, null, false);

        // The layout is inflated without a parent and then set as the dialog content, which is why
        // the binding's views are filled in only after this line.
        dialog.setContentView(dialogShowErrorOrSuccessMessageBinding.getRoot());

        dialogShowErrorOrSuccessMessageBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogShowErrorOrSuccessMessageBinding.txtDialogMessage.setText(message);
        dialogShowErrorOrSuccessMessageBinding.txtOK.setText("OK");

        dialogShowErrorOrSuccessMessageBinding.txtOK.setOnClickListener(v -> {
            dialog.dismiss();
            // Logout happens only after a 200 and only when OK is tapped, so the user reads the
            // message first.
            if (statusCode == 200) {
                sessionManagement.logoutUser();
            }
        });

        dialog.show();
    }

    private JSONObject changeEmailReqData(ActivityEditEmailBinding activityEditEmailBinding) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("emailAddress", activityEditEmailBinding.edtEmailAddSA.getText().toString().trim());
        } catch (JSONException e) {
            Log.e("ChangeEmailReqData", "Error creating JSON object", e);
        }
        Log.d("ChangeEmailReqData", "Generated JSON: " + jsonObject.toString());
        return jsonObject;
    }
}
