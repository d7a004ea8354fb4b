/*
 * Walkthrough step asking the user to connect the HNA to the router. It shows an animated hint, a
 * close icon that goes back, and a confirm button that opens the power step. The spa id and guest
 * flag arrive through the fragment arguments and are passed on unchanged to that next screen.
 * onResume relies on onViewCreated having created the demo-mode helper first.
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
import com.daldalio.databinding.FragmentConnectHnatoRouterBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

public class ConnectHNAToRouterFragment extends Fragment {

    private FragmentConnectHnatoRouterBinding ctrBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;

    private String spaId;
    private boolean isGuestUser;

    public ConnectHNAToRouterFragment() {
    }

    /**
     * Copies both values into the arguments so they are restored when the system recreates the
     * fragment with the empty constructor.
     */
    public ConnectHNAToRouterFragment(String spaId, boolean isGuestUser) {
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
            // An absent key yields null for the id and false for the guest flag.
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        ctrBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_connect_hnato_router, container, false);

        return ctrBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Going back pops the last back stack entry and returns to whatever screen opened this
        // step.
        ctrBinding.imgCloseHNATORouter.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());

        sharedPrefDemoMode=new SharedPrefDemoMode(getActivity());

        // Glide.with(activity) ties the image load to the activity lifecycle, so the request stops
        // when the activity is destroyed.
        Glide.with(Objects.requireNonNull(getActivity())).load(R.drawable.connect_to_router).into(ctrBinding.imgHintCTR);

        ctrBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps,new ConnectHNAToPowerFragment(spaId, isGuestUser));
            // Back from the power step returns here.
            fragmentTransaction.addToBackStack("ConnectHNATORouter");
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on each resume so the banner matches the current demo-mode flag.
        if(sharedPrefDemoMode.isDemomode()){
            ctrBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else {
            ctrBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
