/*
 * Saves a spa's notification preferences to the backend from the switches and checkboxes of the
 * notification settings screen. setNotiSettingReqData reads the binding into a flat JSON body that
 * holds four booleans, the spa id and the fragment's settingIdd, and that body is posted with the
 * session's bearer token. When a reply arrives, the screen either shows the server message in an
 * OK dialog (when opened from spa settings) or moves on to CongratuLationFragment for the spa.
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
import com.daldalio.databinding.FragmentSpaNotificationBinding;
import com.daldalio.fragments.CongratuLationFragment;
import com.daldalio.fragments.SpaNotificationSettingFragment;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNotificationsSettingsRequest {
    public void setNotificationsSettings(Context context, FragmentSpaNotificationBinding binding,
                                         SharedPrefDemoMode sharedPrefDemoMode, String spaId,
                                         SpaNotificationSettingFragment spaNotificationSettingFragment,
                                         boolean isOpenFromSpaSetting) {
        // Demo mode returns before the dialog is shown, so neither the alert nor the fragment
        // change happens.
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        final ProgressBarDialog progressBarDialog=new ProgressBarDialog(context,false);
        progressBarDialog.showDialog();
        // The body is built at once from the current widget states, so it matches what is on
        // screen at the moment of the call.
        JSONObject reqDataJson=setNotiSettingReqData(binding,spaId,spaNotificationSettingFragment);
        Log.e("SNotiSeting_REQ", "Request Data : " + reqDataJson.toString());
        AndroidNetworking.post(BuildConfig.BASE_URL + "setting/set-my-notification-settings")
                .addJSONObjectBody(reqDataJson)
                .addHeaders("Authorization", "Bearer "+new SessionManagement(context).getApiToken())
                .setTag("setNotificationSettings")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("SNotiSeting_RES",""+response.toString());
                        ForgetPasswordAndVerifyOtpResBean commonSuccessFullBean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        // Either branch runs for any reply that maps to the bean, whatever its
                        // statusCode.
                        if(commonSuccessFullBean!=null){
                            if(isOpenFromSpaSetting){
                                Utility.showAlertDialogWithOKButtonDialog(context,commonSuccessFullBean.getMessage());
                            }else{
                                // When the screen was not opened from spa settings, the flow moves
                                // on to the congratulation screen for the same spaId.
                                spaNotificationSettingFragment.loadFragment(new CongratuLationFragment(spaId));
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("SNotiseting_Err",""+error.getErrorBody());
                        // The error body is parsed as the login/signup bean only for its message,
                        // and a toast appears only when that message is non-null.
                        Login_SignupUserResBean loginRessBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if(loginRessBean!=null){
                            if(loginRessBean.getMessage()!=null){
                                Utility.showToast(context,loginRessBean.getMessage(),"error");
                            }
                        }
                    }
                });
    }

    /**
     * Each category has a master switch and two checkboxes, and a checkbox counts only while its
     * switch is on. For example, with the marketing switch on, email checked and in-app unchecked,
     * promotionEmailNotification is true and promotionPushNotification is false. With the switch
     * off, both are false whatever the boxes show. Every path writes all four boolean keys.
     */
    private JSONObject setNotiSettingReqData(FragmentSpaNotificationBinding binding, String spaId,
                                             SpaNotificationSettingFragment spaNotificationSettingFragment) {
        JSONObject requestData = new JSONObject();

        try {
            //Marketing Promotion
            if(binding.switchMarketingPermotion.isChecked()){
                if(binding.chkBoxEmailAlertsOnMailMP.isChecked()){
                    requestData.put("promotionEmailNotification", true);
                }else{
                    requestData.put("promotionEmailNotification", false);
                }
                if(binding.chkBoxInAppNotiMP.isChecked()){
                    requestData.put("promotionPushNotification",true);
                }else{
                    requestData.put("promotionPushNotification",false);
                }
            }else{
                requestData.put("promotionEmailNotification",false);
                requestData.put("promotionPushNotification",false);
            }
            //Spa Alerts
            if(binding.switchSpaAlerts.isChecked()){
                if(binding.chkBoxSpaAlertsOnMail.isChecked()){
                    requestData.put("spaEmailNotification",true);
                }else{
                    requestData.put("spaEmailNotification",false);
                }
                if(binding.chkBoxSpaAlertsInAppNoti.isChecked()){
                    requestData.put("spaPushNotification",true);
                }else{
                    requestData.put("spaPushNotification",false);
                }
            }else{
                requestData.put("spaEmailNotification",false);
                requestData.put("spaPushNotification",false);
            }
            // spaIds is sent as the single id string, and settingIdd is read from the fragment's
            // public field at build time.
            requestData.put("spaIds",spaId);
            requestData.put("settingIdd",spaNotificationSettingFragment.settingIdd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("NotificationSettingsREQ",""+requestData.toString());
        return requestData;
    }
}
