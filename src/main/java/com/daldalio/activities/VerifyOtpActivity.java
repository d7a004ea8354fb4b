/*
 * Verifies a one-time code for either email verification after sign-up or a forgotten-password
 * reset, chosen by the "isComeFromSignUp" extra. That flag sets the heading and picks which
 * request object handles submit (VerifyEmailRequest or ForgetPasswordRequest). It also picks which
 * handles resend (ResentOtpOnVerifyMailWhenSignUPRequest or ForgetPasswordRequest). In demo mode
 * the code is never checked. Submit jumps straight to the next screen, and resend only shows a
 * success toast and restarts the countdown.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityVerifyOtpBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.ForgetPasswordRequest;
import com.daldalio.viewModels.ResentOtpOnVerifyMailWhenSignUPRequest;
import com.daldalio.viewModels.VerifyEmailRequest;

@SuppressWarnings("ALL")
public class VerifyOtpActivity extends AppCompatActivity {
    public ActivityVerifyOtpBinding binding;
    private VerifyEmailRequest verifyEmailRequest;
    private ForgetPasswordRequest forgetPasswordRequest;
    /**
     * False unless the caller set "isComeFromSignUp", so a plain launch is treated as a password
     * reset.
     */
    private boolean isComeFromSignup;
    private ResentOtpOnVerifyMailWhenSignUPRequest resendOTPVerifyEmail;
    private String acceptSpaInvitationToken = "", spaId = "", notificationId = "";
    private SharedPrefDemoMode sharedPrefDemoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerifyOtpActivity.this, R.layout.activity_verify_otp);
        verifyEmailRequest = new VerifyEmailRequest();
        forgetPasswordRequest = new ForgetPasswordRequest();
        resendOTPVerifyEmail = new ResentOtpOnVerifyMailWhenSignUPRequest();
        // These are not normalised here, so a missing extra is still null when passed to
        // verifyOTPonServer.
        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");

        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        binding.btnSubmitVOTPA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        if (sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else
            binding.txtDemoMode.setVisibility(View.GONE);

        if (getIntent() != null) {
            binding.edtEmailVOTPA.setText(getIntent().getStringExtra("email"));
            isComeFromSignup = getIntent().getBooleanExtra("isComeFromSignUp", false);
            if (isComeFromSignup) {
                binding.txtLabelForgotPasswrd.setText(getString(R.string.email_verification));
            } else {
                binding.txtLabelForgotPasswrd.setText(getString(R.string.reset_forget_password));
            }
        }

        rendOtporCodeTimer();

        binding.imgCloseVOTPA.setOnClickListener(view -> {
            finish();
        });

        binding.btnSubmitVOTPA.setOnClickListener(view -> {
            // Demo mode skips both the empty-code check and the network check. A sign-up goes to
            // TimeToConnectSpaActivity with no extras, which that screen turns into empty strings.
            // A reset goes to ResetPasswordActivity with the typed email and an empty token.
            if (sharedPrefDemoMode.isDemomode()) {
                if (isComeFromSignup) {
                    startActivity(new Intent(this, TimeToConnectSpaActivity.class));
                } else {
                    startActivity(new Intent(VerifyOtpActivity.this, ResetPasswordActivity.class)
                            .putExtra("email", binding.edtEmailVOTPA.getText().toString().trim())
                            .putExtra("Token", ""));
                }
                // finishAffinity clears this activity and those below it in the task. The return
                // stops the real verification from running.
                finishAffinity();
                return;
            }
            if (binding.edtOtpVOTPA.getText().toString().trim().length() == 0) {
                Utility.showToast(this, "Please enter valid otp", "warning");
            } else {
                if (Utility.isNetworkConnected(this)) {
                    if (isComeFromSignup) {
                        // The sign-up path passes the whole binding rather than the typed email
                        // and code. The reset path passes both as trimmed strings.
                        verifyEmailRequest.verifyOTPonServer(this, binding,
                                acceptSpaInvitationToken, spaId, notificationId);
                    } else {
                        forgetPasswordRequest.verifyOTPforgetPassword(this,
                                binding.edtEmailVOTPA.getText().toString().trim(),
                                binding.edtOtpVOTPA.getText().toString().trim());
                    }
                } else {
                    Utility.noNetworkToast(VerifyOtpActivity.this);
                }
            }
        });
    }

    /*
       Otp Timer
    */
    public void rendOtporCodeTimer() {
        binding.btnResendVOTPA.setVisibility(View.GONE);
        binding.txtResendOtpTimerVOTPA.setVisibility(View.VISIBLE);
        binding.txtResendOtpTimerVOTPA.setText("");
        // Counts down 60 seconds in one-second ticks, showing whole seconds left (12900 ms shows
        // "12 Sec"). When it ends, the label is swapped for the resend button.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.txtResendOtpTimerVOTPA.setText("Resend again in: " + millisUntilFinished / 1000 + " Sec");
            }

            public void onFinish() {
                binding.txtResendOtpTimerVOTPA.setVisibility(View.GONE);
                binding.btnResendVOTPA.setVisibility(View.VISIBLE);
                binding.btnResendVOTPA.setText(getString(R.string.resend));
                // Attached only when the countdown ends; each finished countdown sets a fresh
                // listener on the same button.
                binding.btnResendVOTPA.setOnClickListener(v -> {
                    // In demo mode nothing is sent. Restarting the countdown hides the button
                    // again for another 60 seconds.
                    if (sharedPrefDemoMode.isDemomode()) {
                        Utility.showToast(VerifyOtpActivity.this, "OTP resend successfully", "success");
                        rendOtporCodeTimer();
                        return;
                    }
                    if (Utility.isNetworkConnected(VerifyOtpActivity.this)) {
                        // Sign-up resends the verification code and a reset repeats the
                        // forgot-password mail request, both for the email shown in the field.
                        if (isComeFromSignup)
                            resendOTPVerifyEmail.resendOtpWhenVerifyEmailReq(VerifyOtpActivity.this, binding.edtEmailVOTPA.getText().toString().trim());
                        else
                            forgetPasswordRequest.sendMailForgetPassword(VerifyOtpActivity.this, binding.edtEmailVOTPA.getText().toString().trim(), false);
                    } else {
                        Utility.noNetworkToast(VerifyOtpActivity.this);
                    }
                });
            }
        }.start();
    }
}
