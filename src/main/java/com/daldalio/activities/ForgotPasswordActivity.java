/*
 * Collects an email for a password reset. An InputFilter rejects any edit whose resulting text has
 * characters other than ASCII letters, digits and . @ _ % + -. In demo mode, Submit opens
 * VerifyOtpActivity directly with the trimmed email and isComeFromSignUp set to false. Otherwise
 * the email must pass Validations.validateEmail and the network must be up before
 * ForgetPasswordRequest sends the reset mail.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityForgotPasswordBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.ForgetPasswordRequest;

public class ForgotPasswordActivity extends AppCompatActivity
{
    private ActivityForgotPasswordBinding binding;
    private ForgetPasswordRequest forgetPasswordRequest;
    private SharedPrefDemoMode sharedPrefDemoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        forgetPasswordRequest = new ForgetPasswordRequest();
        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        // Disable emojis
        InputFilter emailFilter = new InputFilter() {
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*"; // RegEx

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // Applies the edit to a copy of the current text so the pattern tests the whole
                // result. Returning "" drops the edit, and null keeps it.
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.toString());

                if (!builder.toString().matches(EMAIL_REGEX)) { // Validate RegEx
                    return "";
                }

                return null;
            }
        };

        binding.edEmailFPA.setFilters(new InputFilter[]{emailFilter});

        binding.btnSubmitFP.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        if(sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else
            binding.txtDemoMode.setVisibility(View.GONE);

        binding.imgCloseFPA.setOnClickListener(view -> finish());

        binding.btnSubmitFP.setOnClickListener(view -> {
            if(sharedPrefDemoMode.isDemomode())
            {
                // Demo mode skips both validation and the network check, so even an empty email is
                // passed on.
                startActivity(new Intent(this,VerifyOtpActivity.class).putExtra("email",binding.edEmailFPA.getText().toString().trim()).putExtra("isComeFromSignUp",false));
            }else
            {
                if(Validations.validateEmail(ForgotPasswordActivity.this, binding.edEmailFPA.getText().toString().trim()))
                {
                    if (Utility.isNetworkConnected(ForgotPasswordActivity.this))
                    {
                        forgetPasswordRequest.sendMailForgetPassword(ForgotPasswordActivity.this, binding.edEmailFPA.getText().toString().trim(), true);
                    }
                    else Utility.noNetworkToast(ForgotPasswordActivity.this);
                }
            }
        });
    }
}
