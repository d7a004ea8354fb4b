package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.databinding.FragmentAddUserBinding;
import com.daldalio.fragments.AddUserFragment;
import com.daldalio.models.ApiErrorBean;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the add-guest-user request built from the add-user form. On a 200 it resets the form and
 * the fragment's selected spa id.
 */
public class AddUserRequest {


    /**
     * The progress dialog is modal. Both callbacks dismiss it, so every path through the request
     * closes it.
     */
    public void sendInvite(Context context, int spaId, AddUserFragment addUserFragment,
                           FragmentAddUserBinding fragmentAddUserBinding){
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        progressBarDialog.showDialog();
        SessionManagement sessionManagement = new SessionManagement(context);
        // The body is read from the form before the request starts, so edits made while it runs
        // are not sent.
        JSONObject sendInviteReqData = sendInviteReqData(fragmentAddUserBinding,spaId);

        AndroidNetworking.post(BuildConfig.BASE_URL + "spa/add-guest-user")
                .addJSONObjectBody(sendInviteReqData)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("InviteUser")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("SendInvite_res", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode()==200){
                                // The selected spa id is reset together with the spa text field,
                                // so the fragment's state matches the cleared form.
                                addUserFragment.selectedSpaId = 0;
                                fragmentAddUserBinding.edtFirstNameAU.setText("");
                                fragmentAddUserBinding.edtLastNameAU.setText("");
                                fragmentAddUserBinding.edtEmailAU.setText("");
                                fragmentAddUserBinding.edtChooseFromSpaList.setText("");

                            }
                            // The server message is shown for every parsed response, on success or
                            // failure.
                            Utility.showAlertDialogWithOKButtonDialog(context, forgetPasswordAndVerifyOtpResBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        Log.e("SendInvite_res_Err", "" + anError.getErrorBody());
                        // If the error body does not parse into ApiErrorBean, nothing is shown to
                        // the user.
                        ApiErrorBean apiErrorBean = anError.getErrorAsObject(ApiErrorBean.class);
                        if (apiErrorBean != null) {
                                // A 401 in either the status or the statusCode field ends the
                                // session; any other error is shown as a toast.
                                if (apiErrorBean.getStatus()==401|| apiErrorBean.getStatusCode()==401){
                                    sessionManagement.logoutUser();
                                }else {
                                    Utility.showToast(context,apiErrorBean.getMessage(),"error");
                                }
                        }
                    }
                });


    }

    /**
     * Text fields are trimmed, and spaId is sent as a JSON number. If put throws, the keys added
     * so far are still returned.
     */
    private JSONObject sendInviteReqData(FragmentAddUserBinding fragmentAddUserBinding, int spaId) {
        JSONObject sendInvitationReqData = new JSONObject();
        try {
            sendInvitationReqData.put("emailAddress", fragmentAddUserBinding.edtEmailAU.getText().toString().trim());
            sendInvitationReqData.put("firstName", fragmentAddUserBinding.edtFirstNameAU.getText().toString().trim());
            sendInvitationReqData.put("lastName", fragmentAddUserBinding.edtLastNameAU.getText().toString().trim());
            sendInvitationReqData.put("spaId", spaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("InviteUserReqData", "" + sendInvitationReqData.toString());
        return sendInvitationReqData;
    }

}
