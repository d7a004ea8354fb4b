/*
 * Collects the one-time code for a social sign-up and submits it through
 * SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest, along with the stored sign-up request
 * JSON. onCreate reads the email, request JSON and invitation ids from the intent, then starts a
 * 60-second countdown. Only when the countdown ends does the resend button appear and get its
 * click handler. Submit and resend both parse the same JSON string and call the same method. They
 * differ only in sending the typed code or an empty one.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityVerifyOtpfbBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.viewModels.SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOTPFBActivity extends AppCompatActivity {
    private ActivityVerifyOtpfbBinding binding;
    /**
     * socialSignUpReqData is JSON text kept as a string and parsed anew on each submit or resend.
     */
    private String email = "", socialSignUpReqData = "", acceptSpaInvitationToken = "", spaId = "", notificationId = "";
    private SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest sendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerifyOTPFBActivity.this, R.layout.activity_verify_otpfb);
        sendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest = new SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest();
        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");
        socialSignUpReqData = getIntent().getStringExtra("reqDataforSocailSignUP");
        email = getIntent().getStringExtra("email");
        // Missing extras come back as null, which String.valueOf renders as "null". The
        // case-insensitive match turns these into empty strings before they are sent on.
        if (String.valueOf(acceptSpaInvitationToken).equalsIgnoreCase("null")) {
            acceptSpaInvitationToken = "";
        }
        if (String.valueOf(spaId).equalsIgnoreCase("null")) {
            spaId = "";
        }
        if (String.valueOf(notificationId).equalsIgnoreCase("null")) {
            notificationId = "";
        }
        binding.btnSubmitVOTPA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.edtEmailVOTPA.setText(email);
        rendOtporCodeTimer();
        binding.imgCloseVOTPA.setOnClickListener(view -> {
            finish();
        });
        binding.btnSubmitVOTPA.setOnClickListener(view -> {
            // Only an empty or all-blank code is rejected here; any other text is sent to the
            // server.
            if (binding.edtOtpVOTPA.getText().toString().trim().length() == 0) {
                Utility.showToast(VerifyOTPFBActivity.this, "Please enter valid otp", "warning");
            } else {
                if (Utility.isNetworkConnected(VerifyOTPFBActivity.this)) {
                    try {
                        // Malformed sign-up JSON lands in the catch below. Nothing is sent and the
                        // user sees no message.
                        JSONObject reqData = new JSONObject(socialSignUpReqData);
                        sendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest.sendORVerifyOtp(VerifyOTPFBActivity.this, email, binding.edtOtpVOTPA.getText().toString().trim(), reqData, acceptSpaInvitationToken, spaId, notificationId, false, VerifyOTPFBActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utility.noNetworkToast(VerifyOTPFBActivity.this);
                }
            }
        });
    }

    /**
     * Hides resend and shows a countdown label for 60 seconds, updated once a second. The integer
     * division shows whole seconds, so 45300 ms left reads "Resend again in: 45 Sec".
     */
    public void rendOtporCodeTimer() {
        binding.btnResendVOTPA.setVisibility(View.GONE);
        binding.txtResendOtpTimerVOTPA.setVisibility(View.VISIBLE);
        binding.txtResendOtpTimerVOTPA.setText("");
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.txtResendOtpTimerVOTPA.setText("Resend again in: " + millisUntilFinished / 1000 + " Sec");
            }

            public void onFinish() {
                binding.txtResendOtpTimerVOTPA.setVisibility(View.GONE);
                binding.btnResendVOTPA.setVisibility(View.VISIBLE);
                binding.btnResendVOTPA.setText(getString(R.string.resend));
                // The listener is attached only once the countdown has finished, so resend cannot
                // fire during the countdown.
                binding.btnResendVOTPA.setOnClickListener(v -> {
                    if (Utility.isNetworkConnected(VerifyOTPFBActivity.this)) {
                        try {
                            JSONObject reqData = new JSONObject(socialSignUpReqData);
                            // Same call as submit, but with an empty code; whatever is typed in
                            // the code field is ignored.
                            sendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest.sendORVerifyOtp(VerifyOTPFBActivity.this, email, "", reqData, acceptSpaInvitationToken, spaId, notificationId, false, VerifyOTPFBActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utility.noNetworkToast(VerifyOTPFBActivity.this);
                    }
                });
            }
        }.start();
    }
}
