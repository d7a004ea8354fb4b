/*
 * Posts a request to transfer ownership of one spa to another person, using the names and email
 * typed into the transfer form. On a 200 reply it resets the fragment's selection and form and
 * removes the spa from the two lists the caller passed. Any reply that parses has its message
 * shown in a dialog. A 401 error logs the user out.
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
import com.daldalio.databinding.FragmentTransferOwnershipBinding;
import com.daldalio.fragments.TransferOwnerShipFragment;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferSpaOwnershipRequest {
    /**
     * spaNameList and spaIdList must stay index-aligned, because the spa is found by id and
     * removed at the same index from both.
     */
    public void sendInviteToTrnansferOwnerShip(Context context, int selectedSpaId, TransferOwnerShipFragment transferOwnerShipFragment, FragmentTransferOwnershipBinding fragmentTransferOwnershipBinding, ArrayList<String> spaNameList, ArrayList<Integer> spaIdList) {
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement sessionManagement = new SessionManagement(context);
        // The body is read from the form when the call is made, before the request goes out.
        JSONObject inviteRequesttransferSpaOwnershipDataObj = sendSpaTransferInviteReqData(fragmentTransferOwnershipBinding, selectedSpaId);
        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/transfer-spa-ownerShip")
                .addJSONObjectBody(inviteRequesttransferSpaOwnershipDataObj)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("TranswerOwnerShip")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("SendInvite_resTS", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if ((forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200)) {
                                // Resets the form for a new transfer and puts the spa chooser text
                                // back to its placeholder.
                                transferOwnerShipFragment.selectedSpaId = 0;
                                fragmentTransferOwnershipBinding.edtFnameTSF.setText("");
                                fragmentTransferOwnershipBinding.edtLnameTSF.setText("");
                                fragmentTransferOwnershipBinding.edtEmailTSF.setText("");
                                fragmentTransferOwnershipBinding.edtChooseFromSpaList.setText("");
                                fragmentTransferOwnershipBinding.txtSpaName.setText("Choose your spa");
                                // selectedSpaId is compared with each unboxed id; remove(i) takes
                                // an int index, and the loop stops at the first match, leaving
                                // both lists unchanged when the id is absent.
                                for (int i = 0; i < spaIdList.size(); i++) {
                                    if (selectedSpaId == spaIdList.get(i)) {
                                        spaIdList.remove(i);
                                        spaNameList.remove(i);
                                        break;
                                    }
                                }
                            }
                            // Also runs for non-200 replies, so errors reported in a normal reply
                            // still reach the user.
                            Utility.showAlertDialogWithOKButtonDialog(context, forgetPasswordAndVerifyOtpResBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("SendInvite_res_ErrTS", "" + anError.getErrorBody());
                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                        if (apiErrorBean != null) {
                            // Either status field equal to 401 ends the session; other parsed
                            // errors show their message, and an error body that does not parse
                            // shows nothing.
                            if (apiErrorBean.getStatus() == 401 || apiErrorBean.getStatusCode() == 401) {
                                sessionManagement.logoutUser();
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, apiErrorBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Each text field is trimmed. A JSONException stops the filling, and the partly built object
     * is still returned and sent.
     */
    private JSONObject sendSpaTransferInviteReqData(FragmentTransferOwnershipBinding fragmentTransferOwnershipBinding, int spaID) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("emailAddress", fragmentTransferOwnershipBinding.edtEmailTSF.getText().toString().trim());
            jo.put("firstName", fragmentTransferOwnershipBinding.edtFnameTSF.getText().toString().trim());
            jo.put("lastName", fragmentTransferOwnershipBinding.edtLnameTSF.getText().toString().trim());
            jo.put("spaId", spaID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("InviteUserReqData", "" + jo.toString());
        return jo;
    }
}
