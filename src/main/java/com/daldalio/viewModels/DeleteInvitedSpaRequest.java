/*
 * Asks the server to revoke the signed-in user's guest access to one spa, using an authenticated
 * GET. A blocking progress dialog stays up while the call runs. The outcome goes to the callback
 * given at construction, together with the list position the caller passed in, so the caller can
 * match the reply to its row. A null response tells the caller the request failed. In that case
 * any message in the error body is also shown as an error toast.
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
import com.daldalio.myInterface.OnSuccessfullyDeleteInvitedSpa;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class DeleteInvitedSpaRequest {
    /**
     * Set once in the constructor and used by both network callbacks, so it must be non-null
     * before deleteInvitedSpa is called.
     */
    private OnSuccessfullyDeleteInvitedSpa onSuccessfullyDeleteInvitedSpa;

    public DeleteInvitedSpaRequest(OnSuccessfullyDeleteInvitedSpa onSuccessfullyDeleteInvitedSpa) {
        this.onSuccessfullyDeleteInvitedSpa = onSuccessfullyDeleteInvitedSpa;
    }

    public void deleteInvitedSpa(final Context context, final int position, int spaId) {
        // Each call builds its own non-cancelable dialog, and both onResponse and onError dismiss
        // it.
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement sessionManagement = new SessionManagement(context);
        Log.e("spaId",""+spaId);
        // The id is sent as text in the query string, so spaId 42 becomes spaId=42. The bearer
        // token is read from the stored session at call time.
        AndroidNetworking.get(BuildConfig.BASE_URL + "spa/revoke-my-guest-access")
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
                        // Position is passed back unchanged because this class keeps no list state
                        // of its own.
                        onSuccessfullyDeleteInvitedSpa.onSuccessfulleyDeleteInvitedSpa(response,position);

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        // The callback gets null before the error body is parsed, so the caller
                        // learns of the failure even when the body has no readable message.
                        onSuccessfullyDeleteInvitedSpa.onSuccessfulleyDeleteInvitedSpa(null,position);
                        Log.e("deleteSpaBySpaOwner_Err", "" + anError.getErrorBody());
                        Login_SignupUserResBean errorBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        // Both checks let an unparsable body, or one without a message, end
                        // silently after the callback.
                        if (errorBean != null) {
                            if (errorBean.getMessage() != null) {
                                Utility.showToast(context,errorBean.getMessage(),"error");
                            }

                        }
                    }
                });
    }
}
