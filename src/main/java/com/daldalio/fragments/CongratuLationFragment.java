/*
 * Shows the onboarding success screen and sends the user either home or on to the spa settings
 * step. The id given to the constructor is kept in the fragment arguments and read again in
 * onCreateView. The view setup then wires two links: one restarts HomeActivity as the only screen,
 * and the other reads the cached onboarding response from shared preferences and picks a settings
 * fragment by the control box that response names. onResume runs after onViewCreated has built the
 * demo-mode helper and shows or hides a demo-mode banner.
 */
package com.daldalio.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.databinding.FragmentCongratulationsBinding;
import com.daldalio.models.SpaOnboardResModel;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CongratuLationFragment extends Fragment {

    private String spaId;
    private FragmentCongratulationsBinding binding;
    private SharedPrefDemoMode sharedPrefDemoMode;


    public CongratuLationFragment() {
    }

    /**
     * Stores the id in the arguments as well as the field, so a copy rebuilt through the empty
     * constructor still gets it back in onCreateView.
     */
    public CongratuLationFragment(String spaId) {
        this.spaId = spaId;
        Bundle bundle = new Bundle();
        bundle.putString("spaId", spaId);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field value is only a default here: a stored "spaId" entry wins, and a missing
            // key leaves the field unchanged.
            spaId = getArguments().getString("spaId", spaId);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_congratulations, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode=new SharedPrefDemoMode(getActivity());

        if (getArguments() != null) {
            String comeFrom = getArguments().getString("comeFrom");

            // Only the exact value SpaNotificationSetting hides the review link; any other value,
            // or no value, shows it.
            if("SpaNotificationSetting".equals(comeFrom)){
                binding.txtReviewMoreSpaSetting.setVisibility(View.GONE);
            }else {
                binding.txtReviewMoreSpaSetting.setVisibility(View.VISIBLE);
            }
        }

        binding.txtLabelTakeMeTOHome.setOnClickListener(view1 -> {
            Intent homeIntent=new Intent(getActivity(), HomeActivity.class);
            startActivity(homeIntent);
            // finishAffinity closes this activity and those beneath it in the task, so pressing
            // back from Home does not return to onboarding.
            Objects.requireNonNull(getActivity()).finishAffinity();
        });
        binding.txtReviewMoreSpaSetting.setOnClickListener(view12 -> {
            FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            // The back stack records the whole transaction at commit, so calling this before
            // replace still lets back return to this screen.
            fragmentTransaction.addToBackStack("CongratulationsFragment");

            // With a null id the transaction is never committed, so the tap has no visible effect.
            if(spaId!=null){
                // The text "null", in any letter case, counts as no id and opens a settings
                // fragment built with no arguments.
                if (!spaId.equalsIgnoreCase("null")){
                    SharedPreferences preferences = getActivity().getSharedPreferences("SPA_ONBOARD_RESPONSE", Context.MODE_PRIVATE);
                    String json = preferences.getString("MyObject", "");
                    Gson gson = new Gson();
                    SpaOnboardResModel model = gson.fromJson(json, SpaOnboardResModel.class);
                    Log.d("SPA_ONBOARD_RESPONSE","GET from shared pref SPA_ONBOARD_RESPONSE  ::  "+model);
                    String thingWorxData = model.getData().getThingWorxData();
                    // Keeps the value Eagle if parsing fails, which is the value the catch block
                    // logs.
                    String controlBox="Eagle";
                    try {
                        JSONObject jsonObject = new JSONObject(thingWorxData);
                        // getString throws JSONException when the key is absent, so data without a
                        // control box entry ends in the catch branch.
                        controlBox=jsonObject.getString("Control Box");
                        if(controlBox.equals("Eagle")){
                            Log.d("SPA_ONBOARD_RESPONSE","Eagle control::  "+controlBox);
                            fragmentTransaction.replace(R.id.container_furtherSteps,new SpaToolsSettingFragment(false,spaId,"",thingWorxData));
                        }else{
                            Log.d("SPA_ONBOARD_RESPONSE","hawk control::  "+controlBox);
                            fragmentTransaction.replace(R.id.container_furtherSteps,new SpaHawkSettingFragment(false,spaId,"",thingWorxData));
                        }
                    } catch (JSONException err) {
                        // Data that cannot be parsed falls back to the Eagle settings screen,
                        // passing the raw string along unchanged.
                        err.printStackTrace();
                        Log.d("SPA_ONBOARD_RESPONSE","catch ::  "+controlBox);
                        fragmentTransaction.replace(R.id.container_furtherSteps,new SpaToolsSettingFragment(false,spaId,"",thingWorxData));
                    }

                }else {
                    fragmentTransaction.replace(R.id.container_furtherSteps,new SpaToolsSettingFragment());
                }
                fragmentTransaction.commit();
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a demo-mode change made on another screen is shown when the
        // user returns.
        if(sharedPrefDemoMode.isDemomode()){
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        }else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }
    }
}
