/*
 * Asks the server to delete one spa owned by the signed-in user, using an authenticated GET. A
 * non-cancelable progress dialog shows while the call is in flight. The reply, or null on failure,
 * goes to the callback given at construction along with the caller's list position. On failure a
 * server message, if the error body has one, is also shown as an error toast. The request uses the
 * same tag as the invited-spa revoke call.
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
import com.daldalio.myInterface.OnSuccessfullyDeleteSpaByOwner;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class DeleteSpaByOwerRequest {
    /**
     * The only state the class holds, so one instance can serve repeated deletes as long as the
     * callback stays valid.
     */
    private OnSuccessfullyDeleteSpaByOwner onSuccessfullyDeleteSpaByOwner;

    public DeleteSpaByOwerRequest(OnSuccessfullyDeleteSpaByOwner onSuccessfullyDeleteSpaByOwner) {
        this.onSuccessfullyDeleteSpaByOwner = onSuccessfullyDeleteSpaByOwner;
    }

    public void deletespaByOwner(final Context context, final int position, int spaId) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement sessionManagement = new SessionManagement(context);
        Log.e("spaId",""+spaId);
        // The spa id travels as a query parameter, e.g. spaId 7 gives spaId=7. Authorization is
        // the session's API token with a Bearer prefix.
        AndroidNetworking.get(BuildConfig.BASE_URL + "spa/delete-my-spa")
                .addQueryParameter("spaId",""+spaId)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("deleteSpaBySpaOwner")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("deleteSpaBySpaOwner_RES", "" + response.toString());
                        onSuccessfullyDeleteSpaByOwner.onSuccessfulleyDeleteSpaByOwner(response,position);

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        // A null response is the failure signal to the caller. It is sent before
                        // parsing so that it happens even if getErrorAsObject returns null.
                        onSuccessfullyDeleteSpaByOwner.onSuccessfulleyDeleteSpaByOwner(null,position);
                        Log.e("deleteSpaBySpaOwner_Err", "" + anError.getErrorBody());
                        Login_SignupUserResBean deleteSpaByOwnerResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        // The toast appears only when the body parses and carries a non-null
                        // message.
                        if (deleteSpaByOwnerResBean != null) {
                            if (deleteSpaByOwnerResBean.getMessage() != null) {
                                Utility.showToast(context,deleteSpaByOwnerResBean.getMessage(),"error");
                            }

                        }
                    }
                });
    }
}
