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

import com.bumptech.glide.Glide;
import com.daldalio.R;
import com.daldalio.databinding.FragmentWaitForFiveMinBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

/**
 * Confirmation step that leads to PowerUpUourSpaFragment and carries the spa id and guest flag
 * forward.
 */
public class WaitForFiveMinFragment extends Fragment {

    private FragmentWaitForFiveMinBinding wfBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String spaId;
    private boolean isGuestUser;

    public WaitForFiveMinFragment() {
    }

    /**
     * The values are also stored in the arguments Bundle. When the system recreates this fragment
     * through the no-argument constructor, onCreateView can restore them from there.
     */
    WaitForFiveMinFragment(String spaId, boolean isGuestUser) {
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the fields from the arguments. When the arguments are null, the fields keep
        // their default values.
        if (getArguments() != null) {
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        wfBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_for_five_min, container, false);
        return wfBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());

        Glide.with(Objects.requireNonNull(getActivity())).load(R.drawable.power).into(wfBinding.imgWaitForFiveMin);

        wfBinding.imgClose.setOnClickListener(v -> getActivity().onBackPressed());

        wfBinding.btnConfirm.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps, new PowerUpUourSpaFragment(spaId, isGuestUser));
            // The back-stack entry means Back from the next step returns to this screen.
            fragmentTransaction.addToBackStack("WaitForFiveMin");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the demo label reflects the current stored mode.
        if (sharedPrefDemoMode.isDemomode()) {
            wfBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else{
            wfBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
