/*
 * Saves a spa's accessory settings to the server unless the app is in demo mode. setSpaAccessories
 * takes the setting id from the fragment's settingIdd field and the accessory data as a JSON
 * object. It reads the bearer token from a new SessionManagement for the given context each time
 * it is called. After a parsed reply, isOpenFromSPASetting picks the next step: an alert with the
 * server message, or the fragment loading the congratulation screen for the spa. Errors that carry
 * a message become an error toast.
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
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.CongratuLationFragment;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAccessoriesRequest {

    /**
     * Outside demo mode thingWorxData must be non-null, because toString is called on it while the
     * body is built. spaId is captured by the listener for the congratulation screen.
     */
    public void setSpaAccessories(final Context context, final AccessoriesSettingFragment accessoriesSettingFragment, SharedPrefDemoMode sharedPrefDemoMode, final String spaId,JSONObject thingWorxData,boolean isOpenFromSPASetting)

    {
        if (sharedPrefDemoMode.isDemomode())
        {
            // nothing is saved in demo mode
        } else
        {
            // The dialog is created only in the non-demo branch, so demo mode shows no progress
            // and sends no request.
            final ProgressBarDialog progressBarDialog =new ProgressBarDialog(context,false);
            progressBarDialog.showDialog();


            JSONObject requestData =new JSONObject();
            try {
                requestData.put("spaIds",spaId);
                requestData.put("settingIdd",accessoriesSettingFragment.settingIdd);
                // The accessory data is put in as a string rather than a nested object, so the
                // server receives JSON text as this field's value.
                requestData.put("thingWorxData",thingWorxData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("AccersorieReq",requestData.toString());

            final String api_Token="Bearer "+new SessionManagement(context).getApiToken();
            AndroidNetworking.post(BuildConfig.BASE_URL + "setting/set-my-accessories-settings")
                    .addJSONObjectBody(requestData)
                    .addHeaders("Authorization",api_Token)
                    .setTag("setSpaAccessories")
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response)
                {
                    progressBarDialog.dismissDialog();
                    Log.e("setSpaAccessories_RES", "" + response.toString());

                    ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                    if (forgetPasswordAndVerifyOtpResBean != null)
                    {
                        // The next step runs for any reply parsed without an HTTP error; the
                        // status code inside the body is not read on this path.
                        if(isOpenFromSPASetting)
                        {
                            Utility.showAlertDialogWithOKButtonDialog(context,forgetPasswordAndVerifyOtpResBean.getMessage());

                        }
                        else {
                            // The new CongratuLationFragment gets the same spaId that was sent as
                            // spaIds in the body.
                            accessoriesSettingFragment.loadFragment(new CongratuLationFragment(spaId));
                        }

                    }
                }

                @Override
                public void onError(ANError anError)
                {
                    progressBarDialog.dismissDialog();
                    anError.printStackTrace();
                    Log.e("setSpaAccessories_Err", "" + anError.getErrorBody());
                    Login_SignupUserResBean errorBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                    // Errors without a readable message are only logged, together with the stack
                    // trace printed just above.
                    if (errorBean != null && errorBean.getMessage()!=null)
                    {
                        if(isOpenFromSPASetting)
                        {
                            Utility.showToast(context,errorBean.getMessage(),"error");

                        }
                        else {
                            Utility.showToast(context,errorBean.getMessage(),"error");
                        }

                    }
                }
            });

        }

    }
}
