/*
 * A support screen that shows the app's version name and a fixed build label. When a connection is
 * available, it asks SupportDataRequeust to fill the binding, using spa data from the
 * activity-scoped SpaDataViewModel. On resume it hides HomeActivity's static settings layout and
 * toggles the demo banner.
 */
package com.daldalio.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.databinding.FragmentSupportFragmentBinding;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SpaDataViewModel;
import com.daldalio.viewModels.SupportDataRequeust;

import java.util.Objects;

public class SupportFragment extends Fragment {

    private FragmentSupportFragmentBinding sfBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private SpaDataViewModel spaDataViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sfBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_fragment, container, false);
        return sfBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        SupportDataRequeust request = new SupportDataRequeust();
        // With the activity as owner, ViewModelProvider returns the same SpaDataViewModel instance
        // to every fragment of that activity, which is how the spa data is shared.
        spaDataViewModel = new ViewModelProvider(getActivity()).get(SpaDataViewModel.class);
        PackageInfo pInfo = null;
        // Reads versionName for this app's own package. A NameNotFoundException is only printed,
        // leaving the version text as set in the layout.
        try {
            pInfo = Objects.requireNonNull(getActivity()).getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            sfBinding.txtAppVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sfBinding.txtBuildTypeName.setText("LIVE");
        sfBinding.imgCloseSFS.setOnClickListener(view1 -> getActivity().onBackPressed());
        // The support block is hidden before the request runs, and nothing in this class shows it
        // again.
        sfBinding.llSupportData.setVisibility(View.GONE);
        // When offline, only a toast is shown and no request is made, so the block stays hidden.
        if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
            request.getSupportData(getActivity(), sfBinding, false, spaDataViewModel.getSpaData());
        } else {
            Utility.noNetworkToast(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Touches a static view held by HomeActivity on each resume.
        HomeActivity.llSettings.setVisibility(View.GONE);
        if (sharedPrefDemoMode.isDemomode()) {
            sfBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            sfBinding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
