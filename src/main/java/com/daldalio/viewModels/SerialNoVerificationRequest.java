/*
 * Checks a spa serial number against a remote data service and reports the outcome in an alert
 * dialog. verifySerialNoOfSpaOnServer posts the serial number as JSON while a progress dialog is
 * shown. It uses a full URL of its own instead of BuildConfig.BASE_URL and sends no authorization
 * header. A 200 reply is checked further by parsing its data string as JSON. A status key there
 * picks a fixed invalid-serial message; otherwise the server message is shown. Other status codes
 * show the server message, and network errors are only logged.
 */
package com.daldalio.viewModels;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.models.VerifySpaSerialNoResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class SerialNoVerificationRequest {

    /**
     * A null context returns with no dialog, request or message, since the dialog and the alerts
     * all need it.
     */
    public void verifySerialNoOfSpaOnServer(final Context context, String spaSerialNo) {

        // the request is only sent when a context is given
        if (context == null) {

        } else {

            final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
            progressBarDialog.showDialog();

            JSONObject jsonObject = new JSONObject();
            try {
                // The serial number goes in unchecked, so an empty or null value is still posted.
                jsonObject.put("spaSerialNo", spaSerialNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AndroidNetworking.post("http://203.0.113.10:9090/iot/api/thingworx/fetchdata")
                    .addJSONObjectBody(jsonObject)
                    .setTag("verifySpaSerialNo")
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response)
                {
                    progressBarDialog.dismissDialog();
                    Log.e("verifySpaSerialNo_res", "" + response.toString());

                 VerifySpaSerialNoResModel verifySpaSerialNoResModel = new Gson().fromJson(response.toString(), VerifySpaSerialNoResModel.class);

                    if(verifySpaSerialNoResModel!=null)
                    {
                        if(verifySpaSerialNoResModel.getStatusCode()==200)
                        {
                            // getData must hold JSON text; if it cannot be parsed, the
                            // JSONException is caught and printed, and no alert is shown.
                            try {

                                if(new JSONObject(verifySpaSerialNoResModel.getData()).has("status"))//a "status" field in the data marks an invalid serial number
                                {
                                    // For example, data of {"status":...} shows this fixed
                                    // message, while data of {} falls to the server message below.
                                    Utility.showAlertDialogWithOKButtonDialog(context,"Invalid serial no of spa");
                                }else
                                {
                                    Utility.showAlertDialogWithOKButtonDialog(context,verifySpaSerialNoResModel.getMessage());
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        else
                        {
                            // For a non-200 status the data field is not parsed at all, and the
                            // server's message is shown as is.
                            Utility.showAlertDialogWithOKButtonDialog(context,verifySpaSerialNoResModel.getMessage());
                        }

                    }


                }

                @Override
                public void onError(ANError anError) {

                    // Network or HTTP errors dismiss the dialog and log the body, but show nothing
                    // to the user.
                    progressBarDialog.dismissDialog();
                    Log.e("verifySpaSerialNo_Err", "" + anError.getErrorBody());

                }
            });
        }

    }


}
