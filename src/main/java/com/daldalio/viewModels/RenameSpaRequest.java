/*
 * Sends a rename request for one spa to the server and, when it succeeds, returns the user to the
 * home screen. renameSpaReq shows a progress dialog and builds the JSON body with renameSpaReqData
 * from the binding's name field and the spa bean. It then posts the body with the session's API
 * token as a bearer header. Each callback dismisses the dialog first. On error, a 401 status logs
 * the user out and any other status shows the server message in an alert.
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
import com.daldalio.activities.HomeActivity;
import com.daldalio.databinding.ActivityRenameSpaBinding;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONException;
import org.json.JSONObject;

public class RenameSpaRequest {


    /**
     * Returns before the server replies; the outcome is handled only inside the listener below.
     */
    public void renameSpaReq(final Context context, ActivityRenameSpaBinding binding, SessionManagement sessionManagement, final SpaDataBean spaDataBean) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();

        JSONObject jsonObject = renameSpaReqData(binding, spaDataBean);

        final String authHeader = "Bearer " + sessionManagement.getApiToken();

        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/rename-spa")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", authHeader)
                .setTag("Rename Spa")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                progressBarDialog.dismissDialog();
                Log.e("RenameSpa_Res", "" + response.toString());

                Login_SignupUserResBean renameSpaResBean = new Gson().fromJson(response.toString(), Login_SignupUserResBean.class);

                Intent intent = new Intent(context, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task to the front
                // and finishes the activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            }

            @Override
            public void onError(ANError anError) {

                progressBarDialog.dismissDialog();
                Log.e("RenameSpa_Err", "" + anError.getErrorBody());

                // When the error body cannot be read as this bean the result is null, so the
                // failure is only logged and the user sees just the dialog close.
                Login_SignupUserResBean renameSpaResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                if (renameSpaResBean != null)
                {
                    if (renameSpaResBean.getStatusCode() == 401) {
                        sessionManagement.logoutUser();
                    } else {

                        Utility.showAlertDialogWithOKButtonDialog(context, renameSpaResBean.getMessage());

                    }
                }
            }
        });

    }

    private JSONObject renameSpaReqData(ActivityRenameSpaBinding binding, SpaDataBean spaDataBean) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The new name is trimmed, so spaces typed around it are not sent; an empty field
            // sends an empty string.
            jsonObject.put("newSpaName", binding.edtFirstNameSA.getText().toString().trim());

            jsonObject.put("emailId", spaDataBean.getEmailAddress());
            jsonObject.put("spaId", spaDataBean.getSpaId());


        } catch (JSONException e) {
            // A JSONException leaves the fields put so far in the object, and that body is still
            // returned and sent.
            e.printStackTrace();
        }

        Log.e("RenameSpaReqData", "" + jsonObject.toString());
        return jsonObject;
    }
}
