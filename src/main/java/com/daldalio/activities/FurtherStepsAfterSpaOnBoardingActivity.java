/*
 * Hosts the step that follows spa onboarding. It reads spaId and the guest flag from the intent
 * and places a TimeToInstallHNAFragment built from them in container_furtherSteps.
 */
package com.daldalio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.fragments.TimeToInstallHNAFragment;

public class FurtherStepsAfterSpaOnBoardingActivity extends AppCompatActivity {

    private String spaId;
    private boolean isGuestUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_further_steps_after_spa_on_boarding);
        spaId = getIntent().getStringExtra("spaId");
        isGuestUser = getIntent().getBooleanExtra("isGuestUser",false);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // it already holds, so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps, new TimeToInstallHNAFragment(spaId,isGuestUser));
            fragmentTransaction.commit();
        }
    }
}
