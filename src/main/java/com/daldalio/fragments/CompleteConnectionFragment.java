/*
 * Shows the connection-complete image and, on Confirm, replaces the further-steps container with
 * SuccessfullyConnectedFragment. It passes on the spa id and guest flag it was created with. These
 * values travel through the arguments bundle so they survive recreation via the empty constructor,
 * and onResume shows the demo label when demo mode is on.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.daldalio.R;
import com.daldalio.databinding.FragmentCompleteConnectionBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

public class CompleteConnectionFragment extends Fragment {

    private FragmentCompleteConnectionBinding ccBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private String spaId;
    private boolean isGuestUser;

    public CompleteConnectionFragment() {
    }

    /**
     * Both values are kept in the arguments bundle as well as in fields, because a fragment
     * recreated by the system gets only its bundle back.
     */
    public CompleteConnectionFragment(String spaId, boolean isGuestUser) {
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
        // Without arguments, spaId stays null and isGuestUser stays false.
        if (getArguments() != null) {
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        ccBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_connection, container, false);
        return ccBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        // Glide needs a non-null activity here, and requireNonNull throws if the fragment is
        // detached.
        Glide.with(Objects.requireNonNull(getActivity())).load(R.drawable.connection_complete).into(ccBinding.imgConnectionComplete);

        ccBinding.imgClose.setOnClickListener(view1 -> getActivity().onBackPressed());

        ccBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added to the back stack as CompleteConnection, so Back from the next step returns
            // here.
            fragmentTransaction.replace(R.id.container_furtherSteps, new SuccessfullyConnectedFragment(spaId, isGuestUser));
            fragmentTransaction.addToBackStack("CompleteConnection");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once when the view is created.
        if (sharedPrefDemoMode.isDemomode()) {
            ccBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            ccBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
