/*
 * Asks the server for the signed-in user's spas and hands the JSON reply to a listener given at
 * construction. With no network, getSpasList returns without calling the listener. Otherwise it
 * reuses the caller's dialog or makes one and posts an authenticated request. A reply is passed on
 * with the page number unless it arrives within three seconds of setDataTimeStamp. On a failed
 * request the listener gets null, and then the user is logged out on a 401 or shown the server's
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
import com.daldalio.models.ApiErrorBean;
import com.daldalio.myInterface.OnSuccessfullyGetListSpasOfResponse;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.Calendar;

import org.json.JSONObject;

public class GetSpasListRequest {
    private OnSuccessfullyGetListSpasOfResponse onSuccessfullyGetListSpasOfResponse;
    /**
     * Static, so one value serves every instance: a time in epoch milliseconds that nothing in
     * this class writes. At 0 the check in onResponse never drops a reply.
     */
    public static long setDataTimeStamp=0;
    public GetSpasListRequest(OnSuccessfullyGetListSpasOfResponse onSuccessfullyGetListSpasOfResponse) {
        this.onSuccessfullyGetListSpasOfResponse = onSuccessfullyGetListSpasOfResponse;
    }

    public void getSpasList(Context context, ProgressBarDialog finalProgressBarDialog, boolean isShowProgressBar, final int pageNo) {

        try {
            if (!Utility.isNetworkConnected(context)) {
                return;
            }
            // A non-null dialog from the caller is used as it is, otherwise a new one is created;
            // both callbacks dismiss it, whether or not it was shown here.
            final ProgressBarDialog progressBarDialog = finalProgressBarDialog == null ? new ProgressBarDialog(context, false) : finalProgressBarDialog;

            if (isShowProgressBar) {
                progressBarDialog.showDialog();
            }
            final SessionManagement sessionManagement = new SessionManagement(context);
            AndroidNetworking.post(BuildConfig.BASE_URL + "spa/my-spas")
                    .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken()).setTag("getSpasList")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressBarDialog.dismissDialog();
                            Log.e("GET_SPALIST_RES", "" + response.toString());
                            // Ignore list responses that arrive within 3 seconds of a local data change
                            if(Calendar.getInstance().getTimeInMillis() - setDataTimeStamp <3000)
                                return;
                            // Example: setDataTimeStamp at 10000 ms and a reply at 12500 ms gives
                            // 2500 < 3000, so the listener is not called; at 13000 ms it is.
                            // pageNo is not sent to the server and is only passed back here.
                            onSuccessfullyGetListSpasOfResponse.onSuccessfullyGetSpasList(response,pageNo);
                        }

                        @Override
                        public void onError(ANError anError) {
                            progressBarDialog.dismissDialog();
                            // The listener hears of the failure, with a null response, before the
                            // error body is examined.
                            onSuccessfullyGetListSpasOfResponse.onSuccessfullyGetSpasList(null,pageNo);
                            Log.e("GET_SPALIST_Err", "" + anError.getErrorBody());
                            ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                            if (apiErrorBean != null) {

                                // A 401 in either status field logs the user out instead of
                                // showing an alert.
                                if(apiErrorBean.getStatusCode()==401 || apiErrorBean.getStatus()==401)
                                {
                                    sessionManagement.logoutUser();

                                }
                                else{
                                    Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
