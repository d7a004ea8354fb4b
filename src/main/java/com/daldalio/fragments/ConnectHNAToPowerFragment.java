/*
 * One step of the HNA connection walkthrough: it shows an animated hint to connect power and, on
 * confirm, moves on to the near-router step. The spa id and guest flag travel in the fragment
 * arguments and are handed unchanged to the next step. The close icon pops back to the previous
 * step. The demo-mode banner is set on each resume using the helper built in onViewCreated.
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
import com.daldalio.databinding.FragmentConnectHnatoPowerBinding;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

public class ConnectHNAToPowerFragment extends Fragment {

    private FragmentConnectHnatoPowerBinding ctpBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;

    private String spaId;
    private boolean isGuestUser;

    public ConnectHNAToPowerFragment() {
    }

    /**
     * Both values go into the arguments so they survive the fragment being recreated through the
     * empty constructor.
     */
    public ConnectHNAToPowerFragment(String spaId,boolean isGuestUser) {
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
            // A missing key gives null for the id and false for the guest flag.
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }
        ctpBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_connect_hnato_power, container, false);


        return ctpBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode=new SharedPrefDemoMode(getActivity());

        Glide.with(getActivity()).load(R.drawable.connect_to_power).into(ctpBinding.imgConnectTOPower);

        // onBackPressed pops the most recent back stack entry, which returns to the screen that
        // opened this step.
        ctpBinding.imgCloseHNATORouter.setOnClickListener(view1 -> getActivity().onBackPressed());

        ctpBinding.btnConfirm.setOnClickListener(view1 -> {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_furtherSteps,new EnusreHnaNearRouterFragment(spaId,isGuestUser));
            // Recording this transaction lets back from the near-router step return to this
            // screen.
            fragmentTransaction.addToBackStack("ConnectHNATOPower");
            fragmentTransaction.commit();
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on every resume, so the banner follows the stored demo-mode flag after
        // returning from other screens.
        if(sharedPrefDemoMode.isDemomode()){
            ctpBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else {
            ctpBinding.txtDemoMode.setVisibility(View.GONE);
        }

    }
}
