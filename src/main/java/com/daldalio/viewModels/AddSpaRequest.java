/*
 * Registers a new spa device from the onboarding form and moves on to the next setup screen.
 * addSpa builds the request body with createAddSpaReqData and posts it with the stored API token.
 * On a 200 response it saves the raw response text through storeSpaOnboardResModel, then starts
 * WarrantyActivity or FurtherStepsAfterSpaOnBoardingActivity, as isWarrentyOpen selects. A 401 in
 * the error body, read from either status or statusCode, logs the user out. Other failures show
 * the server message in an OK dialog and leave the form open. The Context must be an Activity for
 * the finishAffinity calls.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.FurtherStepsAfterSpaOnBoardingActivity;
import com.daldalio.activities.WarrantyActivity;
import com.daldalio.databinding.ActivitySpaOnboardBinding;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.OldUsersDataModel;
import com.daldalio.models.SpaOnboardResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONObject;

public class AddSpaRequest {

    public void addSpa(Context context, ActivitySpaOnboardBinding binding, boolean isWarrentyOpen, OldUsersDataModel oldUsersDataModel) {

        // The token is read from preferences at call time, and this same instance performs the
        // logout on a 401.
        SessionManagement sessionManagement = new SessionManagement(context);

        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);

        // The body is built from the form before the dialog appears, so the field values are
        // captured at the moment of the call.
        JSONObject jsonObject = createAddSpaReqData(binding, oldUsersDataModel);

        progressBarDialog.showDialog();
        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/register-spa-device")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("AddSpa")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        progressBarDialog.dismissDialog();

                        Log.e("AddSpaReq_res", "" + response.toString());

                        SpaOnboardResModel resModel = new Gson().fromJson(response.toString(), SpaOnboardResModel.class);

                        // A null model leads to no dialog and no navigation; the progress dialog
                        // has already been closed above.
                        if (resModel != null) {
                            if (resModel.getStatusCode() == 200) {

                                // commit writes synchronously, so the saved response is in place
                                // before the next activity starts; each success overwrites the
                                // previous value.
                                storeSpaOnboardResModel(context, response.toString());

                                if (isWarrentyOpen) {
                                    // The HNA is read from the field and reformatted again, the
                                    // same way as in createAddSpaReqData, so the warranty screen
                                    // gets the value that was sent.
                                    String HNA = binding.edtHNA.getText().toString().trim();

                                    // Insert a dash in the middle of a 12-character HNA number
                                    if (!HNA.contains("-")) {
                                        if (HNA.length() == 12) {
                                            String first6Char = HNA.substring(0, 6);
                                            String last6Char = HNA.substring(6, HNA.length());
                                            Log.e("first6Char", "" + first6Char);
                                            Log.e("last6Char", "" + last6Char);
                                            HNA = first6Char + "-" + last6Char;
                                        }
                                    }

                                    // Every extra is built with "" + value, so a null field in the
                                    // response arrives as the text "null" rather than as a missing
                                    // extra.
                                    context.startActivity(new Intent(context, WarrantyActivity.class).putExtra("spaId", "" + resModel.getData().getId())
                                            .putExtra("hna", "" + HNA)
                                            .putExtra("sna", "" + resModel.getData().getSnaNumber())
                                            .putExtra("spaName", "" + resModel.getData().getSpaName())
                                            .putExtra("spaSerialNo", "" + resModel.getData().getSpaSerialNumber())
                                            .putExtra("address", "" + resModel.getData().getAddress())
                                            .putExtra("state", "" + resModel.getData().getState())
                                            .putExtra("country", "" + resModel.getData().getCountry())
                                            .putExtra("city", "" + resModel.getData().getCity())
                                            .putExtra("postalCode", "" + resModel.getData().getPostalCode()));

                                    ((Activity) context).finishAffinity();

                                } else {

                                    // Only the new spa id is passed on this path; finishAffinity
                                    // finishes this activity and those below it that share its
                                    // affinity.
                                    context.startActivity(new Intent(context, FurtherStepsAfterSpaOnBoardingActivity.class).putExtra("spaId", "" + resModel.getData().getId()));

                                    ((Activity) context).finishAffinity();
                                }


                            } else {
                                // Non-200 status codes keep the user on the form, with the server
                                // message shown in an OK dialog.
                                Utility.showAlertDialogWithOKButtonDialog(context, resModel.getMessage());
                            }
                        }


                    }

                    @Override
                    public void onError(ANError anError) {

                        progressBarDialog.dismissDialog();

                        Log.e("AddSpaReq_res_Err", "" + anError.getErrorBody());

                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                        if (apiErrorBean != null) {
                            // Either field may carry the 401, so both are checked; a null bean
                            // shows nothing and leaves the form as it is.
                            if (apiErrorBean.getStatus() == 401 || apiErrorBean.getStatusCode() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());
                            }
                        }
                    }
                });


    }


    private void storeSpaOnboardResModel(Context context, String spaResponse){
        // This preferences file is separate from the one SessionManagement uses and holds a single
        // key, so the clear in logoutUser does not touch it.
        SharedPreferences.Editor editor = context.getSharedPreferences("SPA_ONBOARD_RESPONSE", Context.MODE_PRIVATE).edit();
        editor.putString("MyObject", spaResponse);
        editor.commit();
        Log.d("SPA_ONBOARD_RESPONSE", "Stored in shared pref string SPA_ONBOARD_RESPONSE  ::  " + spaResponse);
    }


    private JSONObject createAddSpaReqData(ActivitySpaOnboardBinding binding, OldUsersDataModel oldUsersDataModel) {

        JSONObject jsonObject = new JSONObject();

        try {

            String HNA = binding.edtHNA.getText().toString().trim();

            // Insert a dash in the middle of a 12-character HNA number
            if (!HNA.contains("-")) {

                // Only an undashed 12-character value is split, e.g. 123456789012 becomes
                // 123456-789012; 11 or 13 characters, or any value that already holds a dash, are
                // sent as typed.
                if (HNA.length() == 12) {

                    String first6Char = HNA.substring(0, 6);
                    String last6Char = HNA.substring(6, HNA.length());

                    Log.e("first6Char", "" + first6Char);
                    Log.e("last6Char", "" + last6Char);

                    HNA = first6Char + "-" + last6Char;
                }
            }

            // All values are trimmed text from the form; installationDate is sent exactly as the
            // date field shows it, with no parsing.
            jsonObject.put("city", binding.edtCityWA.getText().toString().trim());
            jsonObject.put("address", binding.edtSpaAddress.getText().toString().trim());
            jsonObject.put("country", binding.edtSpaCountry.getText().toString().trim());
            jsonObject.put("hnaNumber", HNA);
            jsonObject.put("installationDate", binding.edtOnBoardDate.getText().toString().trim());
            jsonObject.put("postalCode", binding.edtSpaPostalCode.getText().toString().trim());
            jsonObject.put("snaNumber", binding.edtSNA.getText().toString().trim());
            jsonObject.put("spaName", binding.edtSpaName.getText().toString().trim());
            jsonObject.put("spaSerialNumber", binding.edtSpaSerialNoSA.getText().toString().trim());
            jsonObject.put("state", binding.edtSpaState.getText().toString().trim());

            // oldUserDataId is added only when oldUsersDataModel is non-null; otherwise the key is
            // absent from the body.
            if(oldUsersDataModel != null){
                jsonObject.put("oldUserDataId", oldUsersDataModel.getId());
            }

        } catch (Exception e) {
            // An exception stops filling at the failing key, and the partly filled object is still
            // returned and posted.
            e.printStackTrace();
        }

        Log.e("addSpaReqData", "" + jsonObject.toString());

        return jsonObject;
    }
}
