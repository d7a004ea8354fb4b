/*
 * Loads the rate-us feedback questions from the server and passes them to RateUsActivity for
 * display. A progress dialog is shown when the request starts and dismissed in whichever callback
 * fires. On a 200 response each question is copied into a RateUsFinalModel, and the full list goes
 * to createRatingOptions. Another status shows the server message in an OK dialog, and a failed
 * request shows the error body's message as a toast.
 */
package com.daldalio.viewModels;

import com.daldalio.BuildConfig;

import android.annotation.SuppressLint;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.activities.RateUsActivity;
import com.daldalio.databinding.ActivityRateUsBinding;
import com.daldalio.models.GetRateUsQuestionsResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.RateUsFinalModel;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRateUsQuestionsRequest {
    /**
     * Only queues the request and returns; the listener below runs later, so the rating options do
     * not exist yet when this method returns.
     */
    public void getRateUsQuestionFromServer(RateUsActivity activity, ActivityRateUsBinding binding) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog(activity,false);
        progressBarDialog.showDialog();
        // The endpoint is appended to the build's BASE_URL and authorized with the bearer token
        // saved in SessionManagement; the tag names the request so AndroidNetworking can cancel it
        // by tag.
        AndroidNetworking.get(BuildConfig.BASE_URL + "feedback/get-questions")
                .addHeaders("Authorization", "Bearer " + new SessionManagement(activity).getApiToken())
                .setTag("getRateUsQuestions")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing so the dialog is gone whatever branch follows,
                        // including the alert for a non-200 status.
                        progressBarDialog.dismissDialog();
                        Log.e("RateUsQues_RES", response.toString() + "");
                        GetRateUsQuestionsResModel rateUsQuestionsResModel = new Gson().fromJson(response.toString(), GetRateUsQuestionsResModel.class);
                        if (rateUsQuestionsResModel != null) {
                            if(rateUsQuestionsResModel.getStatusCode()==200){
                                // A 200 response with an empty list leaves the screen without
                                // options and shows no message.
                                if(rateUsQuestionsResModel.getData().size()>0){
                                    List<RateUsFinalModel> rateUsFinalModels=new ArrayList<>();
                                    // Copies the id, question text, option type, options and
                                    // textbox flag of each item in server order, so the list
                                    // passed on keeps that order.
                                    for (int i=0;i<rateUsQuestionsResModel.getData().size();i++){
                                        RateUsFinalModel rateUsFinalModel=new RateUsFinalModel();
                                        rateUsFinalModel.setId(rateUsQuestionsResModel.getData().get(i).getId());
                                        rateUsFinalModel.setQuestions(rateUsQuestionsResModel.getData().get(i).getQuestions());
                                        rateUsFinalModel.setOptionType(rateUsQuestionsResModel.getData().get(i).getOptionType());
                                        rateUsFinalModel.setOptions(rateUsQuestionsResModel.getData().get(i).getOptions());
                                        rateUsFinalModel.setTextbox(rateUsQuestionsResModel.getData().get(i).isTextbox());
                                        rateUsFinalModels.add(rateUsFinalModel);
                                    }
                                    activity.createRatingOptions(rateUsFinalModels);
                                }
                            }else {
                                Utility.showAlertDialogWithOKButtonDialog(activity, rateUsQuestionsResModel.getMessage());

                            }
                        }

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(ANError error) {
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("RateUsQues_Err", error.getErrorBody() + "");
                        // The error body is read with the login/signup response bean only to get
                        // its message; when there is no body or no message, the error is just
                        // logged and nothing is shown.
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null && signupUserResBean.getMessage() != null) {
                            Utility.showToast(activity, signupUserResBean.getMessage(), "error");
                        }
                    }
                });
    }
}
