/*
 * Last step of a password reset: it shows the e-mail from the "email" extra and submits a new
 * password together with the reset token from the "Token" extra. Validation and a network check
 * come before ResetPasswordRequest. In demo mode a reset message is shown instead, and closing
 * returns to LoginActivity.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityResetPasswordBinding;
import com.daldalio.my_utils.Dialogs;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.ResetPasswordRequest;

public class ResetPasswordActivity extends AppCompatActivity {

    private ActivityResetPasswordBinding binding;
    private ResetPasswordRequest resetPasswordRequest;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String email = "", token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        resetPasswordRequest = new ResetPasswordRequest();
        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        // the verified e-mail and the reset token that the code check answered with
        email = getIntent().getStringExtra("email");
        // The key is "Token" with a capital T, so the caller must use that exact key.
        token = getIntent().getStringExtra("Token");
        binding.txtEmailRPA.setText(email);

        binding.btnSubmitRPA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        if (sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else
            binding.txtDemoMode.setVisibility(View.GONE);

        binding.imgCloseRPA.setOnClickListener(view -> {
            // Close opens LoginActivity explicitly rather than only finishing this screen.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        binding.btnSubmitRPA.setOnClickListener(view -> {
            // Demo mode shows the reset message before any validation, so the entered fields are
            // not checked there.
            if (sharedPrefDemoMode.isDemomode()) {
                new Dialogs().showPasswordResetMessage(this);
                return;
            }
            if (Validations.validateResetPassword(this, binding)) {
                if (Utility.isNetworkConnected(this)) {
                    // The new password is trimmed, so leading or trailing spaces are not part of
                    // what is sent.
                    resetPasswordRequest.resetPassword(this, binding.edtNewPasswordRPA.getText().toString().trim(), token);
                } else {
                    Utility.noNetworkToast(this);
                }
            }
        });
    }
}
