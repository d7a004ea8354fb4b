/*
 * Fetches the country list from admin/get-country-list using the session's bearer token. It hands
 * the parsed list, or a failure message, to the CountriesCallback given at construction. The JSON
 * "data" field is deserialized with Gson into a list of CountryBean. On an error reply, a 401 in
 * the parsed body logs the user out, and any other parsed error is also shown in an alert. With no
 * network the method returns at once and the callback hears nothing.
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
import com.google.gson.reflect.TypeToken;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.CountryBean;
import com.daldalio.myInterface.CountriesCallback;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountryListRequest
{

    /**
     * Receives the outcome of each request that is actually sent.
     */
    private CountriesCallback countriesCallback;

    public GetCountryListRequest(CountriesCallback countriesCallback) {
        this.countriesCallback = countriesCallback;
    }

    public static long setDataTimeStamp;

    /**
     * A null progressBarDialog is replaced by a new one. With isProgressShow false nothing is
     * shown, yet the callbacks still call dismiss, so a caller-supplied dialog that is already
     * visible gets closed too.
     */
    public void getCountryList(
            Context context,
            ProgressBarDialog progressBarDialog,
            boolean isProgressShow
    ) {

        // Exceptions thrown while building or sending the request fall into the empty catch at the
        // end, and the callback is not told.
        try {
            if (!Utility.isNetworkConnected(context))
                return;


            if (progressBarDialog == null) {
                progressBarDialog = new ProgressBarDialog(context, false);
            }

            if (isProgressShow)
                progressBarDialog.showDialog();

            SessionManagement session = new SessionManagement(context);


            // The parameter may be reassigned above, so the anonymous listener needs this final
            // copy to capture.
            final ProgressBarDialog finalProgressBarDialog = progressBarDialog;
            AndroidNetworking.get(BuildConfig.BASE_URL + "admin/get-country-list")
                    .addHeaders("Authorization", "Bearer " + session.getApiToken())
                    .setTag("getCountryList")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // A null response is reported with the generic message before
                                // anything is logged or parsed.
                                if(response == null){
                                    finalProgressBarDialog.dismissDialog();
                                    countriesCallback.onFailure("Something went wrong. Please try again later.");
                                    return;
                                }

                                finalProgressBarDialog.dismissDialog();
                                Log.e("COUNTRIES LIST =>", "" + response.toString());

                                // Only the "data" string is parsed; if that key is missing,
                                // getString throws JSONException, which ends in the generic
                                // failure message below.
                                ArrayList<CountryBean> countryBeansList = new Gson().fromJson(response.getString("data"), new TypeToken<ArrayList<CountryBean>>() {
                                }.getType());
                                countriesCallback.onSuccessful(countryBeansList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                countriesCallback.onFailure("Something went wrong. Please try again later." );

                            }


                        }

                        @Override
                        public void onError(ANError anError) {
                            finalProgressBarDialog.dismissDialog();
                            // The callback gets the raw error body before parsing. A 401 in either
                            // statusCode or status ends the session, and any other parsed error
                            // also appears in an alert.
                            countriesCallback.onFailure(anError.getErrorBody());
                            Log.e("GET_COUNTRYLIST_Err", "" + anError.getErrorBody());

                            ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                            if (apiErrorBean != null) {
                                if (apiErrorBean.getStatusCode() == 401 || apiErrorBean.getStatus() == 401) {
                                    session.logoutUser();

                                } else
                                    Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());

                            }
                        }
                    });
        }
        catch (Exception ex){

        }
    }
}
