/*
 * Walkthrough step asking the user to place the HNA near the router. It shows an animated hint
 * and, on confirm, opens the five-minute wait step. The spa id and guest flag are read from the
 * fragment arguments and passed forward unchanged, and the close icon pops back one step. The
 * demo-mode banner is refreshed on each resume using the helper built in onViewCreated.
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
import com.daldalio.databinding.FragmentEnusreHnaNearRouterBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class EnusreHnaNearRouterFragment extends Fragment {

    private FragmentEnusreHnaNearRouterBinding nrBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;

    private String spaId;
    private boolean isGuestUser;

    public EnusreHnaNearRouterFragment() {
    }

    /**
     * Putting the values in the arguments lets them survive recreation through the empty
     * constructor.
     */
    public EnusreHnaNearRouterFragment(String spaId,boolean isGuestUser) {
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
            // Missing keys give null for the id and false for the guest flag.
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        nrBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_enusre_hna_near_router, container, false);

        return nrBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode=new SharedPrefDemoMode(getActivity());

        Glide.with(getActivity()).load(R.drawable.hna_near_1m_router).into(nrBinding.imgHNANearRouter);

        // Returns to the previous step by popping the most recent back stack entry.
        nrBinding.imgClose.setOnClickListener(view1 -> getActivity().onBackPressed());

        nrBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps,new WaitForFiveMinFragment(spaId,isGuestUser));
            // Recorded so back from the wait screen returns to this step.
            fragmentTransaction.addToBackStack("ConnectHNANearRouter");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Evaluated on every resume so the banner reflects demo-mode changes made while this
        // screen was hidden.
        if(sharedPrefDemoMode.isDemomode()){
            nrBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else {
            nrBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
