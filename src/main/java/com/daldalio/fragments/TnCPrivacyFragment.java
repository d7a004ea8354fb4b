/*
 * Shows the terms and privacy links. When online, each link opens TermsAndPrivacyActivity with a
 * fixed page address in the "tocUrl" extra; otherwise it shows a no-network toast. On resume it
 * hides HomeActivity's static settings layout and toggles the demo banner.
 */
package com.daldalio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.TermsAndPrivacyActivity;
import com.daldalio.databinding.FragmentTncPrivacyBinding;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

public class TnCPrivacyFragment extends Fragment {

    private FragmentTncPrivacyBinding tncBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is captured at view creation and reused for the preferences and for starting
        // the terms activity.
        mContext = getContext();
        tncBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tnc_privacy, container, false);
        return tncBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(mContext);
        tncBinding.imgCloseSFS.setOnClickListener(view1 -> getActivity().onBackPressed());
        // Connectivity is checked at tap time, so a link that failed while offline works once the
        // connection returns, without reopening the screen.
        tncBinding.txtTermsNCondition.setOnClickListener(view1 -> {
            if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity())))
                mContext.startActivity(new Intent(mContext, TermsAndPrivacyActivity.class)
                        .putExtra("tocUrl", "https://www.spamaker.example/terms-of-use"));
            else
                Utility.noNetworkToast(getActivity());
        });
        tncBinding.txtPrivacyNotice.setOnClickListener(view1 -> {
            if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity())))
                mContext.startActivity(new Intent(mContext, TermsAndPrivacyActivity.class)
                        .putExtra("tocUrl", "https://www.spamaker.example/privacy-policy"));
            else
                Utility.noNetworkToast(getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like the support screen, this hides the static settings layout held by HomeActivity on
        // every resume.
        HomeActivity.llSettings.setVisibility(View.GONE);
        if (sharedPrefDemoMode.isDemomode()) {
            tncBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            tncBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
