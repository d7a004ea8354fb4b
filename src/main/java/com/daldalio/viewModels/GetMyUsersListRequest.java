/*
 * Posts to spa/my-spa-guests with the session's bearer token and passes the raw JSON reply to the
 * OnSuccessfullyGetUsersList listener, which does all the parsing. A progress dialog stays up
 * until either callback runs. On error the listener receives null, so it must treat null as
 * failure. Any message found in the error body is also shown as an error toast.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.myInterface.OnSuccessfullyGetUsersList;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class GetMyUsersListRequest {

    private OnSuccessfullyGetUsersList onSuccessfullyGetUsersList;

    public GetMyUsersListRequest(OnSuccessfullyGetUsersList onSuccessfullyGetUsersList) {
        this.onSuccessfullyGetUsersList = onSuccessfullyGetUsersList;
    }

    public void getUsersList(Context context) {

        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement session = new SessionManagement(context);

        // The POST carries no body; only the authorization header is sent.
        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/my-spa-guests")
                .addHeaders("Authorization", "Bearer " + session.getApiToken())
                .setTag("getUsersList")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();

                        Log.e("GET_UserLIST_RES", "" + response.toString());

                        // The reply is forwarded unparsed, so checking its status is left entirely
                        // to the listener.
                        onSuccessfullyGetUsersList.onSuccessfullyGetUsers(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        // The listener gets null before the error body is examined, so it is told
                        // of the failure even when no message can be parsed.
                        onSuccessfullyGetUsersList.onSuccessfullyGetUsers(null);

                        Log.e("GET_UserLIST_Err", "" + anError.getErrorBody());

                        // The error body is parsed as a login response bean only to read its
                        // message; a null bean or message shows nothing.
                        Login_SignupUserResBean loginResObj = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginResObj != null) {
                            if (loginResObj.getMessage() != null) {
                                Utility.showToast(context, loginResObj.getMessage(), "error");

                            }
                        }
                    }
                });
    }
}
