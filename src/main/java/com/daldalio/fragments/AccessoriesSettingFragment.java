/*
 * Lets the user review a spa's optional accessories as a checklist and save them. Constructor
 * values are copied into the fragment's arguments bundle and read back in onCreateView, so they
 * survive recreation through the empty constructor. Each onResume empties accessoriesList, fills
 * it with four fixed entries in demo mode, and asks GetSpaAccessoriesRequest to fill it when a spa
 * id is known. The RecyclerView adapter and the save handler both work on that same list. Saving
 * writes each accessory's status into thingWorxData and passes it to SaveAccessoriesRequest, while
 * demo mode only moves on to the next step.
 */
package com.daldalio.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.R;
import com.daldalio.adapter.SpaAccessoriesRVAdapter;
import com.daldalio.databinding.FragmentAccessoriesSettingBinding;
import com.daldalio.models.SpaAccessoriesFinalModel;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpaAccessoriesRequest;
import com.daldalio.viewModels.SaveAccessoriesRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessoriesSettingFragment extends Fragment {


    private FragmentAccessoriesSettingBinding binding;
    /**
     * Shared by the adapter, the fetch request and the save handler. It is created once in
     * onViewCreated and emptied, not replaced, on each resume, so every holder keeps seeing the
     * current entries.
     */
    private List<SpaAccessoriesFinalModel> accessoriesList;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * True when the screen is shown from spa settings rather than the setup flow. It changes the
     * button label to Save and stops demo mode from moving to the next step.
     */
    private boolean isOpenFromSpaSetting;
    private String spaId;
    private boolean isGuestUser = false;

    /**
     * Not assigned in this class. The save handler adds the accessory map to it and sends nothing
     * while it is null.
     */
    public JSONObject thingWorxData;
    public int settingIdd;

    public AccessoriesSettingFragment() {
    }

    /**
     * The values also go into the arguments bundle because the system recreates fragments with the
     * empty constructor, and only the bundle comes back.
     */
    public AccessoriesSettingFragment(boolean isOpenFromSpaSetting, String spaId, boolean isGuestUser) {
        this.isOpenFromSpaSetting = isOpenFromSpaSetting;
        this.spaId = spaId;
        this.isGuestUser = isGuestUser;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenFromSpaSetting", isOpenFromSpaSetting);
        bundle.putString("spaId", spaId);
        bundle.putBoolean("isGuestUser", isGuestUser);
        setArguments(bundle);
        Log.e("SPA_ID_ACCessories", "" + spaId);
        Log.e("spaOwnerStatus", "" + isGuestUser);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restores the constructor values. Without arguments the fields keep their defaults:
        // false, null and false.
        if (getArguments() != null) {
            isOpenFromSpaSetting = getArguments().getBoolean("isOpenFromSpaSetting");
            spaId = getArguments().getString("spaId");
            isGuestUser = getArguments().getBoolean("isGuestUser");
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accessories_setting, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        accessoriesList = new ArrayList<>();
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());


        binding.btnNextAccessories.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        binding.rvAccessories.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Each toggle swaps in a new adapter over the same list, with the box's checked state as
        // the third argument.
        binding.chkSelectAllName.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.rvAccessories.setAdapter(new SpaAccessoriesRVAdapter(getActivity(), accessoriesList, true, isGuestUser, binding));
            } else {
                binding.rvAccessories.setAdapter(new SpaAccessoriesRVAdapter(getActivity(), accessoriesList, false, isGuestUser, binding));
            }
        });


        binding.btnNextAccessories.setOnClickListener(view1 -> {

            // In demo mode nothing is saved. The setup flow moves on to the congratulations step,
            // and the settings flow does nothing.
            if (sharedPrefDemoMode.isDemomode()) {
                if (!isOpenFromSpaSetting) {
                    loadFragment(new CongratuLationFragment(spaId));
                }
            } else {
                JSONObject bulletJsonObject = new JSONObject();
                // Builds a name-to-status map, so an entry named Audio with status "false" becomes
                // {"Audio":"false"}. A repeated name keeps only its last status because
                // JSONObject.put replaces the earlier value.
                for (int i = 0; i < accessoriesList.size(); i++) {
                    Log.e("DDD " + accessoriesList.get(i).getAccerrorieName(), accessoriesList.get(i).getStatus());

                    if (thingWorxData != null) {
                        try {
                            bulletJsonObject.put(accessoriesList.get(i).getAccerrorieName(), accessoriesList.get(i).getStatus());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // If thingWorxData is null, this put throws and the generic catch absorbs it. The
                // null check below is what then stops the request.
                try {
                    thingWorxData.put("OPTIONAL FEATURES", bulletJsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (thingWorxData != null) {
                    Log.e("thingWorxData", thingWorxData.toString());
                }

                if (thingWorxData == null) {
                    return;
                }
                if (Utility.isNetworkConnected(getActivity())) {
                    new SaveAccessoriesRequest().setSpaAccessories(getActivity(), this, sharedPrefDemoMode, spaId, thingWorxData, isOpenFromSpaSetting);
                } else {
                    Utility.noNetworkDialog(getActivity());
                }
            }
        });

        binding.imgCloseAccesoriesSettings.setOnClickListener(view1 -> getActivity().onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first keeps repeated resumes from appending duplicate entries.
        accessoriesList.clear();
        // Demo entries are added in the order Audio, CoolZone, ACE Salt, FreshWater, all with
        // status "false". Their adapter is built with the guest flag off.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);

            final SpaAccessoriesFinalModel freshWaterSaltModel = new SpaAccessoriesFinalModel();
            final SpaAccessoriesFinalModel aceSaltModel = new SpaAccessoriesFinalModel();
            final SpaAccessoriesFinalModel audioModel = new SpaAccessoriesFinalModel();
            final SpaAccessoriesFinalModel coolZoneModel = new SpaAccessoriesFinalModel();

            freshWaterSaltModel.setAccerrorieName("FreshWater Salt SystemTM");
            freshWaterSaltModel.setStatus("false");

            aceSaltModel.setAccerrorieName("ACE Salt System");
            aceSaltModel.setStatus("false");

            audioModel.setAccerrorieName("Audio");
            audioModel.setStatus("false");

            coolZoneModel.setAccerrorieName("CoolZone");
            coolZoneModel.setStatus("false");

            accessoriesList.add(audioModel);
            accessoriesList.add(coolZoneModel);
            accessoriesList.add(aceSaltModel);
            accessoriesList.add(freshWaterSaltModel);

            binding.rvAccessories.setAdapter(new SpaAccessoriesRVAdapter(getActivity(), accessoriesList, false, false
                    , binding));

        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        // Guests get a disabled Save button, so the settings screen cannot send changes for them.
        if (isOpenFromSpaSetting) {
            binding.btnNextAccessories.setText("Save");
            if (isGuestUser) {
                binding.btnNextAccessories.setEnabled(false);
                binding.btnNextAccessories.setClickable(false);
            } else {
                binding.btnNextAccessories.setEnabled(true);
                binding.btnNextAccessories.setClickable(true);
            }
        }


        // String.valueOf turns a null spaId into "null", so this skips the fetch for a null id and
        // for the literal text "null". The fetch runs in demo mode too whenever an id is present.
        if (!String.valueOf(spaId).equals("null")) {
            if (Utility.isNetworkConnected(getActivity())) {
                new GetSpaAccessoriesRequest().getAccessories(getActivity(), binding, sharedPrefDemoMode, spaId, isGuestUser, accessoriesList, this);
            } else {
                Utility.noNetworkDialog(getActivity());
            }
        }


    }


    /**
     * Replaces the further-steps container and records the transaction on the back stack, so Back
     * returns to this screen. getActivity() must be non-null when this runs.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack("acessoriesSettingsFragment");
        fragmentTransaction.replace(R.id.container_furtherSteps, fragment);
        fragmentTransaction.commit();
    }
}
