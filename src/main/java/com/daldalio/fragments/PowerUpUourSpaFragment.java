/*
 * The step before PowerAppliedFragment: Confirm replaces the further-steps container with that
 * fragment and passes on the spa id and guest flag. The constructor stores both in the arguments
 * bundle and onCreateView reads them back, so they are still there after recreation through the
 * empty constructor. Close uses the activity's back handling, and onResume shows or hides the demo
 * banner.
 */
package com.daldalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.databinding.FragmentPowerUpYourSpaBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class PowerUpUourSpaFragment extends Fragment {
    private FragmentPowerUpYourSpaBinding pwrUpBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String spaId;
    private boolean isGuestUser;

    /**
     * The system uses this when it rebuilds the fragment; spaId and isGuestUser then come only
     * from the saved arguments.
     */
    public PowerUpUourSpaFragment() {
    }

    /**
     * The fields are set for immediate use, but the bundle is what persists, so its keys must
     * match the ones read in onCreateView.
     */
    public PowerUpUourSpaFragment(String spaId, boolean isGuestUser) {
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, spaId stays null and isGuestUser stays false, and Confirm forwards
        // those values.
        if (getArguments() != null) {
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        pwrUpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_power_up_your_spa, container, false);
        return pwrUpBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is set here so it is ready before onResume reads it.
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        pwrUpBinding.imgClose.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });

        pwrUpBinding.btnConfirm.setOnClickListener(view12 -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps, new PowerAppliedFragment(spaId, isGuestUser));
            // The named back-stack entry makes Back from PowerAppliedFragment return to this step.
            fragmentTransaction.addToBackStack("PowerUpYourSpa");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPrefDemoMode.isDemomode()) {
            pwrUpBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            pwrUpBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
