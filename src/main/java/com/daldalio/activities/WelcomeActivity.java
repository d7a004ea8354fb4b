/*
 * Entry screen offering login, sign-up or demo mode. Any invitation token, spa id and notification
 * id on the incoming intent are forwarded unchanged to the login or sign-up screen. Demo mode
 * instead replaces the login session with a demo session and opens the home screen.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityWelcomeBinding;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Each holds null when the launching intent lacks that extra, and the null is passed on as is.
     */
    private String acceptSpaInvitationToken = "", spaId = "", notificationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(WelcomeActivity.this, R.layout.activity_welcome);

        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");

        binding.btnLoginWA.setOnClickListener(view ->
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class)
                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                        .putExtra("spaId", spaId)
                        .putExtra("notificationId", notificationId))
        );

        binding.btnCreateAccountWA.setOnClickListener(view ->
                startActivity(new Intent(WelcomeActivity.this, SignUpActivity.class)
                        .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken)
                        .putExtra("spaId", spaId)
                        .putExtra("notificationId", notificationId))
        );

        binding.btnDemoModeWA.setOnClickListener(view -> {
            // Clearing the login session first means no signed-in user remains alongside the new
            // demo session. finishAffinity then removes this screen and those below it from the
            // task.
            new SessionManagement(WelcomeActivity.this).clearLoginSession();
            SharedPrefDemoMode sharedPrefDemoMode = new SharedPrefDemoMode(WelcomeActivity.this);
            sharedPrefDemoMode.createDemoModeSession();
            startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
            finishAffinity();
        });

    }
}
