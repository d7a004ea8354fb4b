/*
 * Hosts the spa settings screen. onCreate places an AccessoriesSettingFragment into the activity's
 * container, and this activity does nothing else.
 */
package com.daldalio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.databinding.ActivitySpaSettingsBinding;
import com.daldalio.fragments.AccessoriesSettingFragment;

public class SpaSettingsActivity extends AppCompatActivity {

    private ActivitySpaSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SpaSettingsActivity.this,R.layout.activity_spa_settings);
        loadFragment(new AccessoriesSettingFragment());
    }


    /**
     * replace removes whatever fragment is already in the container. Because onCreate runs again
     * when the activity is recreated, the restored fragment is swapped for a new instance.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.containerSpaSettings, fragment);
        ft.commit();
    }

}
