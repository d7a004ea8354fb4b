/*
 * Lists the user's spas in two tabs, owned and invited, built from one list fetched through
 * GetSpasListRequest, which calls back into onSuccessfullyGetSpasList. onResume fetches only while
 * spasDataList is empty and otherwise redraws from it. The tab buttons and the callback both lead
 * into setSpaData, which filters by spaOwnerStatus, sorts, rebuilds the adapter and sets the
 * transfer button, empty text and invited strip. isShowDataOfMySpas, isSpaOwner and isGuestUser
 * are state shared between these paths. In demo mode no request is made, and setSpaData builds
 * fixed sample spas instead.
 */
package com.daldalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.adapter.MySpasRvAdapter;
import com.daldalio.databinding.FragmentMySpasBinding;
import com.daldalio.models.OldUsersDataModel;
import com.daldalio.models.SpaDataBean;
import com.daldalio.models.SpasListResponseBean;
import com.daldalio.myInterface.OnSuccessfullyGetListSpasOfResponse;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpasListRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements the list callback so GetSpasListRequest, constructed with this instance, delivers its
 * responses straight to the fragment.
 */
public class MySpasFragment extends Fragment implements OnSuccessfullyGetListSpasOfResponse {
    public FragmentMySpasBinding mySpasBinding;
    private boolean isShowDataOfMySpas;
    private boolean isSpaOwner;
    private boolean isGuestUser;
    /**
     * Acts as a cache kept across resumes: it is filled from the server, and later resumes and tab
     * switches redraw from it.
     */
    public List<SpaDataBean> spasDataList = new ArrayList<>();
    private GetSpasListRequest getSpasListRequest;
    /**
     * Extra data from the list response, forwarded when adding a new spa; it stays null until a
     * response arrives.
     */
    private List<OldUsersDataModel> oldUserData;
    private SharedPrefDemoMode sharedPrefDemoMode;

    public MySpasFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mySpasBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_spas, container, false);
        return mySpasBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        // The owned tab is the starting tab.
        isShowDataOfMySpas = true;
        getSpasListRequest = new GetSpasListRequest(this);
        mySpasBinding.btnAddNewSpa.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        mySpasBinding.rvMySpas.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The content stays hidden until setSpaData first makes it visible.
        mySpasBinding.mainContainer.setVisibility(View.GONE);

        if (sharedPrefDemoMode.isDemomode()) {
            mySpasBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            mySpasBinding.txtDemoMode.setVisibility(View.GONE);
        }

        // Like the profile screen, closing swaps in a fresh HomeFragment without a back-stack
        // entry.
        mySpasBinding.imgCloseMySpas.setOnClickListener(view1 -> {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = new HomeFragment();
            fragmentTransaction.replace(R.id.mainContairHomePage, fragment);
            fragmentTransaction.commit();
        });
        mySpasBinding.btnTransferSpaOwnerShipMU.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), OpenFragmentInFullScreenActivity.class).putExtra("openFragment", "transferOwnerShip"));
        });

        mySpasBinding.btnAddNewSpa.setOnClickListener(view1 -> {
            // oldUserData travels as a Serializable extra and is null if no list response has
            // arrived yet.
            Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), TimeToConnectSpaActivity.class).putExtra("oldUserData", (Serializable) oldUserData));
        });

        // Switching tabs only flips the flag and redraws from the cached list; no request is made.
        mySpasBinding.btnOwnSpas.setOnClickListener(view1 -> {
            isShowDataOfMySpas = true;
            setSpaData();
            mySpasBinding.btnAddNewSpa.setVisibility(View.VISIBLE);
        });

        // Add and transfer are hidden after setSpaData runs, which overrides its transfer-button
        // choice, so transfer never shows on the invited tab after this click.
        mySpasBinding.btnInvitedSpas.setOnClickListener(view1 -> {
            isShowDataOfMySpas = false;
            setSpaData();
            mySpasBinding.btnAddNewSpa.setVisibility(View.GONE);
            mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.GONE);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.llSettings.setVisibility(View.GONE);
        if (sharedPrefDemoMode.isDemomode()) {
            setSpaData();
        } else {
            // An empty cache triggers a fetch, so a user with no spas fetches again on every
            // resume.
            if (spasDataList.size() == 0) {
                getSpasList();
            } else {
                setSpaData();
            }
        }
    }

    private void getSpasList() {
        if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
            getSpasListRequest.getSpasList(getActivity(), null, true, 0);
        } else {
            Utility.noNetworkToast(getActivity());
        }
    }

    @Override
    public void onSuccessfullyGetSpasList(JSONObject spasListResponse, int requestCode) {
        // A null response still calls setSpaData, so the container becomes visible with whatever
        // is cached.
        if (spasListResponse == null) {
            setSpaData();
        } else {
            SpasListResponseBean spasListResponseBean = new Gson().fromJson(spasListResponse.toString(), SpasListResponseBean.class);
            if (spasListResponseBean != null) {
                // Only status 200 replaces the cache. It is cleared first, so a repeated response
                // does not append duplicates.
                if (spasListResponseBean.getStatusCode() == 200) {
                    spasDataList.clear();
                    if (spasListResponseBean.getData() != null) {
                        Log.e("DATAZIZESPA", "" + spasListResponseBean.getData().getResponseDto().size());
                        // Sets the role flags. The first SPA_OWNER entry sets owner and stops the
                        // scan, so owner wins wherever it appears; e.g. statuses GUEST then OWNER
                        // end with isSpaOwner true and isGuestUser false. If no entry matches
                        // either status, both flags keep their previous values.
                        for (int i = 0; i < spasListResponseBean.getData().getResponseDto().size(); i++) {
                            SpaDataBean spaDataBean = spasListResponseBean.getData().getResponseDto().get(i);
                            if ("SPA_OWNER".equalsIgnoreCase(spaDataBean.getSpaOwnerStatus())) {
                                isSpaOwner = true;
                                isGuestUser = false;
                                break;
                            } else {
                                if ("SPA_GUEST".equalsIgnoreCase(spaDataBean.getSpaOwnerStatus())) {
                                    isGuestUser = true;
                                    isSpaOwner = false;
                                    continue; // an owned spa may follow
                                }
                            }
                        }

                        // Every entry is cached whatever its status; setSpaData does the per-tab
                        // filtering.
                        spasDataList.addAll(spasListResponseBean.getData().getResponseDto());
                        setSpaData();
                    }
                } else {
                    // A non-200 status shows the empty text but leaves the previous cache in
                    // place, so setSpaData can redraw old entries over it.
                    mySpasBinding.rvMySpas.setVisibility(View.GONE);
                    mySpasBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    setSpaData();
                }
            }
            // Kept for the add-new-spa button.
            oldUserData = spasListResponseBean.getOldUserData();
        }
    }

    /**
     * Redraws from the current flags and cache. It highlights the active tab, then either builds
     * demo entries or filters the cached list, and finally sets the transfer button, list, empty
     * text and invited strip.
     */
    private void setSpaData() {
        mySpasBinding.mainContainer.setVisibility(View.VISIBLE);
        if (isShowDataOfMySpas) {
            mySpasBinding.btnOwnSpas.setTextColor(getResources().getColor(R.color.colorButtonText));
            mySpasBinding.viewOwnSpas.setBackgroundColor(getResources().getColor(R.color.colorButtonText));

            mySpasBinding.btnInvitedSpas.setTextColor(getResources().getColor(R.color.colorDarkGrey));
            mySpasBinding.viewMySpasInvited.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        } else {
            mySpasBinding.btnInvitedSpas.setTextColor(getResources().getColor(R.color.colorButtonText));
            mySpasBinding.viewMySpasInvited.setBackgroundColor(getResources().getColor(R.color.colorButtonText));

            mySpasBinding.btnOwnSpas.setTextColor(getResources().getColor(R.color.colorDarkGrey));
            mySpasBinding.viewOwnSpas.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        // Transfer is offered to owners and in demo mode; outside demo mode the branch below sets
        // it again based on the filtered list.
        if (isSpaOwner || sharedPrefDemoMode.isDemomode()) {
            mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.VISIBLE);
        } else {
            mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.GONE);
        }
        if (sharedPrefDemoMode.isDemomode()) {
            // This local list shadows the field, so demo entries never enter the cache.
            List<SpaDataBean> spasDataList = new ArrayList<>();
            if (isShowDataOfMySpas) {
                SpaDataBean spaDataBean = new SpaDataBean();
                spaDataBean.setSpaName("Default Spa 1");
                spaDataBean.setFirstName("John");
                spaDataBean.setLastName("Doe");
                spaDataBean.setEmailAddress("demo.user@mail.example");
                spaDataBean.setSnaNumber("123456789123");
                spaDataBean.setSpaSerialNumber("235232525543");
                spaDataBean.setHnaNumber("000000000000000012345678");
                spasDataList.add(spaDataBean);
            } else {

                SpaDataBean spaDataBean = new SpaDataBean();
                spaDataBean.setSpaName("Default Spa 2");
                spaDataBean.setFirstName("Jane");
                spaDataBean.setLastName("Roe");
                spaDataBean.setHnaNumber("000000000000000000012345678BBBBB");
                spasDataList.add(spaDataBean);

                SpaDataBean spaDataBean1 = new SpaDataBean();
                spaDataBean1.setFirstName("Jane");
                spaDataBean1.setLastName("Roe");
                spaDataBean1.setSpaName("Default Spa 3");
                spaDataBean1.setHnaNumber("000000000000000000012345678CCCCC");
                spasDataList.add(spaDataBean1);
            }
            // In demo mode the adapter gets isShowDataOfMySpas as its flag, whereas the live
            // branch below passes isSpaOwner.
            MySpasRvAdapter mySpasRvAdapter = new MySpasRvAdapter(getActivity(), spasDataList, MySpasFragment.this, isShowDataOfMySpas);
            mySpasBinding.rvMySpas.setAdapter(mySpasRvAdapter);
            mySpasBinding.txtNoDataFound.setVisibility(View.GONE);

        } else {
            // ownSpaList holds the entries for the current tab. myOwnSpaList and guestSpaList
            // collect owner and guest entries across both tabs for the invited-strip check.
            List<SpaDataBean> ownSpaList = new ArrayList<>();
            List<SpaDataBean> myOwnSpaList = new ArrayList<>();
            List<SpaDataBean> guestSpaList = new ArrayList<>();
            if (spasDataList.size() > 0) {
                for (int i = 0; i < spasDataList.size(); i++) {
                    // The owned tab keeps only SPA_OWNER entries and the invited tab only
                    // SPA_GUEST, compared case-sensitively; an entry with any other status appears
                    // on neither tab.
                    if (isShowDataOfMySpas) {
                        if (spasDataList.get(i).getSpaOwnerStatus().equals("SPA_OWNER")) {
                            ownSpaList.add(spasDataList.get(i));
                        }
                    } else {
                        if (spasDataList.get(i).getSpaOwnerStatus().equals("SPA_GUEST")) {
                            ownSpaList.add(spasDataList.get(i));
                        }
                    }
                    if (spasDataList.get(i).getSpaOwnerStatus().equals("SPA_OWNER")) {
                        myOwnSpaList.add(spasDataList.get(i));
                    }
                    if (spasDataList.get(i).getSpaOwnerStatus().equals("SPA_GUEST")) {
                        guestSpaList.add(spasDataList.get(i));
                    }
                }
                // Sorts only the tab's list, e.g. ids 3, 7, 5 become 7, 5, 3.
                Collections.sort(ownSpaList, new Comparator<SpaDataBean>() {
                    public int compare(SpaDataBean obj1, SpaDataBean obj2) {
                        Long firstValue = new Long(obj1.getSpaId());
                        Long secondValue = new Long(obj2.getSpaId());

                        // Descending order by spa id
                        return secondValue.compareTo(firstValue);
                    }
                });
            }

            // A non-empty tab gets a new adapter on every redraw rather than an updated one.
            if (ownSpaList.size() > 0) {
                mySpasBinding.rvMySpas.setVisibility(View.VISIBLE);
                mySpasBinding.txtNoDataFound.setVisibility(View.GONE);
                MySpasRvAdapter mySpasRvAdapter = new MySpasRvAdapter(getActivity(), ownSpaList, MySpasFragment.this, isSpaOwner);
                mySpasBinding.rvMySpas.setAdapter(mySpasRvAdapter);
                if (isSpaOwner || sharedPrefDemoMode.isDemomode()) {
                    mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.VISIBLE);
                } else {
                    mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.GONE);
                }

            } else {
                // An empty tab also hides transfer, overriding the choice made earlier in this
                // method.
                mySpasBinding.rvMySpas.setVisibility(View.GONE);
                mySpasBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                mySpasBinding.btnTransferSpaOwnerShipMU.setVisibility(View.GONE);
            }

            // Both showing branches require guest entries, so the strip is visible exactly when at
            // least one SPA_GUEST exists. For example, 2 owned and 0 guest hides it, while 0 owned
            // and 1 guest shows it.
            if (myOwnSpaList.size() > 0 && guestSpaList.size() > 0) {
                mySpasBinding.llInVitedSpa.setVisibility(View.VISIBLE);
            } else if (guestSpaList.size() > 0) {
                mySpasBinding.llInVitedSpa.setVisibility(View.VISIBLE);
            } else {
                mySpasBinding.llInVitedSpa.setVisibility(View.GONE);
            }
        }
    }
}
