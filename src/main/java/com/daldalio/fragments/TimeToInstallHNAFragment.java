/*
 * A setup step telling the user to install the hardware. Confirm replaces container_furtherSteps
 * with ConnectHNAToRouterFragment and adds a back-stack entry, forwarding the spa id and guest
 * flag unchanged. Both values are kept in the argument bundle so they survive recreation, and a
 * demo-mode banner is shown on resume.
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
import com.daldalio.databinding.FragmentTimeToInstallHnaBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

public class TimeToInstallHNAFragment extends Fragment {

    private SharedPrefDemoMode sharedPrefDemoMode;
    private FragmentTimeToInstallHnaBinding ttiBinding;
    private String spaId;
    private boolean isGuestUser;

    public TimeToInstallHNAFragment() {
    }

    /**
     * Writes the values to fields and to the bundle; onCreateView restores them from the bundle.
     */
    public TimeToInstallHNAFragment(String spaId, boolean isGuestUser) {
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
        ttiBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_to_install_hna, container, false);
        return ttiBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        ttiBinding.imgCloseSA.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());
        ttiBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager()
                    .beginTransaction();
            // Forwards spaId even when it is null; the next fragment receives exactly what this
            // one holds.
            transaction.replace(R.id.container_furtherSteps, new ConnectHNAToRouterFragment(spaId, isGuestUser));
            transaction.addToBackStack("ConnectHNATORouter");
            transaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, so the banner follows the current demo-mode preference.
        if (sharedPrefDemoMode.isDemomode()) {
            ttiBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            ttiBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
