/*
 * Loads the support contact list from the server and uses it either to open the terms page or to
 * set up the support screen. getSupportData stores the context and demo-mode preferences in
 * fields, shows a progress dialog and sends one GET request. The response listener then either
 * picks the terms link and starts TermsAndPrivacyActivity, or fills in phone and email text and
 * attaches click listeners. Those listeners later call launchUrl, launchEmailClient or
 * checkCallPermission. In demo mode the link and email actions return without doing anything.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.TermsAndPrivacyActivity;
import com.daldalio.databinding.FragmentSupportFragmentBinding;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.models.SupportResModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import org.json.JSONObject;

public class SupportDataRequeust {
    /**
     * Both fields are assigned only by getSupportData and read by launchUrl and launchEmailClient,
     * so those helpers rely on getSupportData having run first on this instance.
     */
    private Context context;
    private SharedPrefDemoMode sharedPrefDemoMode;

    /**
     * isOpenTOC picks the mode: true opens the terms page and never touches sfBinding; false fills
     * sfBinding. slList supplies the spa details appended to support emails.
     */
    public void getSupportData(Context context, FragmentSupportFragmentBinding sfBinding, boolean isOpenTOC, ArrayList<SpaDataBean> slList) {
        this.context = context;
        sharedPrefDemoMode = new SharedPrefDemoMode(context);
        final ProgressBarDialog progressBarDialog = new ProgressBarDialog(context, false);
        // Both onResponse and onError dismiss the dialog first, so it closes whatever the outcome.
        progressBarDialog.showDialog();
        AndroidNetworking.get(BuildConfig.BASE_URL + "notification/support-details")
                .setTag("getSupport")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("supportDetailsRes", "" + response.toString());
                        // Gson maps the whole body onto SupportResModel; a status other than 200
                        // shows the server message in an alert instead.
                        SupportResModel supportResModel = new Gson().fromJson(response.toString(), SupportResModel.class);
                        if (supportResModel != null) {
                            if (supportResModel.getStatusCode() == 200) {
                                //open terms & policy activity
                                String url = "";
                                if (isOpenTOC) {
                                    // Each TERMS_AND_CONDITIONS entry overwrites url, so the last
                                    // one in the list wins; with none, url stays empty and the
                                    // activity still opens with an empty tocUrl extra.
                                    for (int i = 0; i < supportResModel.getData().size(); i++) {
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("TERMS_AND_CONDITIONS")) {
                                            url = supportResModel.getData().get(i).getLink();
                                        }
                                    }
                                    context.startActivity(new Intent(context, TermsAndPrivacyActivity.class).putExtra("tocUrl", url));
                                } else {
                                    //open support page
                                    if (sfBinding == null)
                                        return;
                                    for (int i = 0; i < supportResModel.getData().size(); i++) {
                                        // The lambdas need an effectively final copy of i, so each
                                        // listener reads the data entry at its own index when
                                        // clicked.
                                        final int position = i;
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("SPA_OWNERS_MANUAL")) {
                                            sfBinding.txtOwnersManual.setOnClickListener(view -> launchUrl(supportResModel.getData().get(position).getLink()));
                                        }
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("CONTACT_MY_SPA_DEALER")) {
                                            sfBinding.txtContactMySpaDealer.setOnClickListener(view -> launchUrl(supportResModel.getData().get(position).getLink()));
                                        }

                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("APP_SUPPORT")) {
                                            sfBinding.txtAppSupportPhoneSF.setText(supportResModel.getData().get(i).getPhoneNo());
                                            sfBinding.txtAppSupportEmailSF.setText(supportResModel.getData().get(i).getEmailId());
                                            // The listener reads the view's text at click time,
                                            // trimmed, so it dials whatever number the view shows
                                            // then.
                                            sfBinding.txtAppSupportPhoneSF.setOnClickListener(view -> checkCallPermission(sfBinding.txtAppSupportPhoneSF.getText().toString().trim(), context));

                                            // The last argument becomes part of the subject,
                                            // giving "DaldaLio App Support Request".
                                            sfBinding.txtAppSupportEmailSF.setOnClickListener(view -> launchEmailClient(sfBinding.txtAppSupportEmailSF.getText().toString(), slList, "App Support"));

                                        }
                                        // Same wiring as APP_SUPPORT, but for the spa-support
                                        // views and with "Spa Support" in the subject.
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("SPA_SUPPORT")) {
                                            sfBinding.txtSpaSupportPhoneSF.setText(supportResModel.getData().get(i).getPhoneNo());
                                            sfBinding.txtSpaSupportEmailSF.setText(supportResModel.getData().get(i).getEmailId());
                                            sfBinding.txtSpaSupportPhoneSF.setOnClickListener(view -> checkCallPermission(sfBinding.txtSpaSupportPhoneSF.getText().toString().trim(), context));
                                            sfBinding.txtSpaSupportEmailSF.setOnClickListener(view -> launchEmailClient(sfBinding.txtSpaSupportEmailSF.getText().toString(), slList, "Spa Support"));
                                        }
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("APP_USER_GUIDE")) {
                                            String link = supportResModel.getData().get(i).getLink();
                                            sfBinding.txtAppUserGuide.setOnClickListener(v -> {
                                                // Demo mode is checked at click time, not when the
                                                // listener is attached.
                                                if (sharedPrefDemoMode.isDemomode()) {
                                                    return;
                                                }
                                                // Unlike launchUrl, a failure to start a viewer for
                                                // the link is caught and only printed.
                                                try {
                                                    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                    context.startActivity(openUrlIntent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            });


                                        }
                                        // This check runs in the same pass as the earlier
                                        // CONTACT_MY_SPA_DEALER one, and a view keeps only its
                                        // latest click listener, so this version replaces the
                                        // launchUrl listener for that entry.
                                        if (supportResModel.getData().get(i).getSupportType().equalsIgnoreCase("CONTACT_MY_SPA_DEALER")) {
                                            String link = supportResModel.getData().get(i).getLink();
                                            sfBinding.txtContactMySpaDealer.setOnClickListener(v -> {
                                                if (sharedPrefDemoMode.isDemomode()) {
                                                    return;
                                                }
                                                try {
                                                    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                    context.startActivity(openUrlIntent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            });
                                        }

                                    }
                                    // Shown after the loop has wired every entry present; entries
                                    // of other types are ignored.
                                    sfBinding.llSupportData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Utility.showAlertDialogWithOKButtonDialog(context, supportResModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("supportDetailsRes_Err", "" + anError.getErrorBody());
                        // getErrorAsObject parses the error body into the login response bean; a
                        // toast appears only when that gives a non-null message, otherwise the
                        // failure is only logged.
                        Login_SignupUserResBean loginSignupUserResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupUserResBean != null) {
                            if (loginSignupUserResBean.getMessage() != null) {
                                Utility.showToast(context, loginSignupUserResBean.getMessage(), "error");
                            }
                        }

                    }
                });
    }

    /**
     * Returns silently in demo mode; otherwise hands the link to an app handling ACTION_VIEW.
     */
    private void launchUrl(String url) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        context.startActivity(openUrlIntent);
    }

    /**
     * Addresses one recipient, builds the subject from the from label, and fills the body with the
     * user's first and last names from SessionManagement followed by one block per spa; the user
     * picks the mail app from a chooser.
     */
    private void launchEmailClient(String toEmailID, ArrayList<SpaDataBean> slList, String from) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        SessionManagement sessionManagement = new SessionManagement(context);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmailID});
        intent.putExtra(Intent.EXTRA_SUBJECT, "DaldaLio" + " " + from + " Request");
        String spasDetails = "";
        if (slList != null && !slList.isEmpty()) {
            for (int i = 0; i < slList.size(); i++) {
                String spaName = slList.get(i).getSpaName();
                String spaSerialNumber = slList.get(i).getSpaSerialNumber();
                // Keeps the upper-cased HNA number from index 16 on. When that tail is exactly 16
                // characters and contains FFFF, the first two pieces around it are joined:
                // ABCDFFFF12345678 becomes ABCD12345678.
                String spaHNANumber = slList.get(i).getHnaNumber().toUpperCase().substring(16);
                if (spaHNANumber.length() == 16) {
                    String[] items = spaHNANumber.split("FFFF");
                    if (items.length > 1) {
                        spaHNANumber = items[0] + items[1];
                    }
                }
                // Each pass puts a newline before the text gathered so far and then appends this
                // spa's block. One spa gives two leading newlines and two spas give three, with
                // the app version, OS and phone model repeated in each block.
                spasDetails = "\n" + spasDetails + "\nSpa Name: "
                        + spaName
                        + "\nSerial Number: "
                        + spaSerialNumber
                        + "\nHNA: " +
                        spaHNANumber
                        + "\nApp Version: "
                        + BuildConfig.VERSION_NAME
                        + "\nOS: " + "Android" + "\nPhone Model: "
                        + Build.MANUFACTURER + " " + Build.MODEL
                        + "\n";

            }
        }
        // spasDetails is empty when slList is null or empty, so the body then ends after the
        // customer name.
        intent.putExtra(Intent.EXTRA_TEXT, "" +
                "Issue Description: (please provide some detail)\n" +
                "\n" +
                "\n" +
                "Phone No: (please add a contact number)\n" +
                "\n" +
                "Customer Name: " +
                sessionManagement.getUserFName() + " " +
                sessionManagement.getUserLName() + "\n" +
                spasDetails
        );
        context.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    /**
     * Only an empty string stops here. The call goes through the permission library: onGranted
     * starts a direct ACTION_CALL, onDenied does nothing, and the context argument is used rather
     * than the field.
     */
    void checkCallPermission(String phoneNum, Context context) {
        if (String.valueOf(phoneNum).isEmpty())
            return;
        String[] permissions = {Manifest.permission.CALL_PHONE};
        PermissionHandler permissionHandler = new PermissionHandler() {
            // The missing-permission lint is suppressed because this code runs only from
            // onGranted.
            @SuppressLint("MissingPermission")
            @Override
            public void onGranted() {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNum));
                context.startActivity(callIntent);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                //permission denied
            }
        };
        Permissions.check(context, permissions, null, new Permissions.Options(), permissionHandler);
    }
}
