/*
 * A setup step shown after a successful connection. It shows the demo-mode banner, and on Next it
 * replaces container_furtherSteps with AccessoriesSettingFragment. The spa id and guest flag are
 * passed along when a spa id is known. Both values travel in the argument bundle so they survive
 * recreation.
 */
package com.daldalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.databinding.FragmentSucessfullyConnectedBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

public class SuccessfullyConnectedFragment extends Fragment {

    private FragmentSucessfullyConnectedBinding scBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String spaId;
    private boolean isGuestUser;

    public SuccessfullyConnectedFragment() {
    }

    /**
     * A package-private constructor that writes the values to fields and to the bundle;
     * onCreateView reads them back from the bundle.
     */
    SuccessfullyConnectedFragment(String spaId, boolean isGuestUser) {
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        scBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sucessfully_connected, container, false);
        return scBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here and read in onResume, which runs after onViewCreated.
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        scBinding.imgClose.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());
        scBinding.btnNext.setOnClickListener(view1 -> {
            FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager()
                    .beginTransaction();
            // A null spaId, from the empty constructor or a missing key, falls back to
            // AccessoriesSettingFragment's empty constructor, so the guest flag is not forwarded
            // in that case.
            if (spaId != null) {
                transaction.replace(R.id.container_furtherSteps, new AccessoriesSettingFragment(false, spaId, isGuestUser));
            } else {
                transaction.replace(R.id.container_furtherSteps, new AccessoriesSettingFragment());
            }
            // Adds a back-stack entry so Back returns to this step.
            transaction.addToBackStack("SuccessfullyConnectedFragment");
            transaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the banner follows demo-mode changes made while this screen
        // was in the background.
        if (sharedPrefDemoMode.isDemomode()) {
            scBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            scBinding.txtDemoMode.setVisibility(View.GONE);

        }
    }
}
