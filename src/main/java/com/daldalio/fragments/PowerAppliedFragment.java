/*
 * A setup step whose Next button replaces the further-steps container with HNA_SNA_SyncFragment,
 * passing on the spa id and guest flag it received. Both values are stored in the arguments
 * bundle, so they survive when the system recreates the fragment through the empty constructor.
 * Close hands control to the activity's back handling, and a demo banner shows while demo mode is
 * on.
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
import com.daldalio.databinding.FragmentPowerAppliedBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class PowerAppliedFragment extends Fragment {
    private FragmentPowerAppliedBinding paBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String spaId;
    private boolean isGuestUser;

    /**
     * The framework needs this to recreate the fragment; onCreateView then restores the fields
     * from the arguments.
     */
    public PowerAppliedFragment() {
    }

    public PowerAppliedFragment(String spaId, boolean isGuestUser) {
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments rather than the fields covers recreation, when only the
        // no-argument constructor has run.
        if (getArguments() != null) {
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        paBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_power_applied, container, false);
        return paBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        paBinding.imgClose.setOnClickListener(view1 -> {
            // The activity's back handling pops the latest back-stack entry when one exists.
            getActivity().onBackPressed();
        });
        paBinding.btnNext.setOnClickListener(view12 -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps, new HNA_SNA_SyncFragment(spaId, isGuestUser));
            // This back-stack entry lets Back return from the sync step to this one.
            fragmentTransaction.addToBackStack("PowerApplied");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked in onResume so the banner matches its current value each time the
        // step is shown again.
        if (sharedPrefDemoMode.isDemomode()) {
            paBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            paBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
