/*
 * Saves the signed-in user's edited first and last names by POSTing them as JSON with the session
 * token. A progress dialog blocks the screen until the server answers. A parsed reply with
 * statusCode 200 copies the returned names into the session. Every parsed reply's message is then
 * shown in an OK alert. An error reply ends the session on 401 and otherwise shows the server's
 * message.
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
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileRequest {
    /**
     * The binding is read once, when the body is built, and is not touched again in the callbacks.
     */
    public void editProfileReq(final Context context, final FragmentMyProfileBinding settingsBinding, final SessionManagement sessionManagement) {

        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        // The JSON body is built from the current field text before the request is queued.
        JSONObject editProfileJSONObject = editProfileReqData(settingsBinding);
        AndroidNetworking.post(BuildConfig.BASE_URL + "user/edit-my-profile")
                .addJSONObjectBody(editProfileJSONObject)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("EditProfile")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("Edit_Pr0fole_Res", "" + response.toString());
                        // Gson parses the reply into the same bean used for login and signup
                        // replies.
                        Login_SignupUserResBean editProfileResBean = new Gson().fromJson(response.toString(), Login_SignupUserResBean.class);
                        if (editProfileResBean != null) {
                            // On 200 the names come from the reply's data object rather than the
                            // fields, so the session holds what the server accepted; data must be
                            // non-null here.
                            if (editProfileResBean.getStatusCode() == 200) {
                                sessionManagement.setUserFName(editProfileResBean.getData().getFirstName());
                                sessionManagement.setUserLName(editProfileResBean.getData().getLastName());
                            }
                            // Runs for any parsed reply, so non-200 results still show their
                            // message.
                            Utility.showAlertDialogWithOKButtonDialog(context, editProfileResBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("Edit_Pr0fole__Err", "" + anError.getErrorBody());
                        Login_SignupUserResBean editProfileResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (editProfileResBean != null) {
                            // Only statusCode is checked, so a 401 body ends the session and any
                            // other error displays its message.
                            if (editProfileResBean.getStatusCode() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, editProfileResBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Trims both names before sending, e.g. " Ann " becomes "Ann" and "Lee  " becomes "Lee".
     */
    private JSONObject editProfileReqData(FragmentMyProfileBinding settingsBinding) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstName", settingsBinding.edtFirstNameSA.getText().toString().trim());
            jsonObject.put("lastName", settingsBinding.edtLastNameSA.getText().toString().trim());
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the body is returned with whatever
            // keys were already added.
            e.printStackTrace();
        }
        Log.e("EditProfileReqData", "" + jsonObject.toString());
        return jsonObject;
    }
}
