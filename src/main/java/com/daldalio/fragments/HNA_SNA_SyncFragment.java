/*
 * Walkthrough step that shows an animated image for a successful HNA and SNA sync and, on confirm,
 * opens the complete connection step. The spa id and guest flag come from the fragment arguments
 * and are passed to that step unchanged. The close icon goes back one step, and the demo-mode
 * banner is set on each resume from the helper created in onViewCreated.
 */
package com.daldalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.daldalio.R;
import com.daldalio.databinding.FragmentHnaSnaSyncBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class HNA_SNA_SyncFragment extends Fragment {

    private FragmentHnaSnaSyncBinding hsBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;

    private String spaId;
    private boolean isGuestUser;

    public HNA_SNA_SyncFragment() {
    }

    /**
     * The arguments copy keeps both values when the fragment is recreated through the empty
     * constructor.
     */
    public HNA_SNA_SyncFragment(String spaId, boolean isGuestUser) {
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If a key is absent the id becomes null and the guest flag false.
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        hsBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_hna_sna_sync, container, false);

        return hsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode=new SharedPrefDemoMode(getActivity());

        Glide.with(getActivity()).load(R.drawable.hna_sna_sync_successfully).into(hsBinding.imgHNSSNASyncSuccessfully);

        // onBackPressed pops the last back stack entry, returning to the step before this one.
        hsBinding.imgClose.setOnClickListener(view1 -> getActivity().onBackPressed());

        hsBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps,new CompleteConnectionFragment(spaId, isGuestUser));
            // Back from the completion step returns to this sync screen.
            fragmentTransaction.addToBackStack("HNA_SNA_Sync");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on each resume so the banner follows the current demo-mode setting.
        if(sharedPrefDemoMode.isDemomode()){
            hsBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else {
            hsBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
