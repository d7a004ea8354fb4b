/*
 * Shows the signed-in user's spas as pages of a ViewPager inside a pull-to-refresh container, or a
 * setup prompt when there are none. Outside demo mode, onResume starts a list request through
 * GetSpasListRequest, which reports back to onSuccessfullyGetSpasList; that method filters the
 * result and calls setSpaData, which rebuilds the pager and restarts an 8-second CountDownTimer
 * whose finish sends the next request, so the list keeps polling while the screen is visible.
 * spasDataList, ordered like the pager pages, is shared with the settings dialog, which reads the
 * current page's spa to fill the extras of the activities it opens. Demo mode skips all requests
 * and shows an empty adapter plus a demo banner.
 */
package com.daldalio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.CoolZoneSettingsActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.adapter.SpasVPAdapter;
import com.daldalio.databinding.FragmentHomeBinding;
import com.daldalio.databinding.SpaSettingBmDialogBinding;
import com.daldalio.models.SpaDataBean;
import com.daldalio.models.SpasListResponseBean;
import com.daldalio.myInterface.OnSuccessfullyGetListSpasOfResponse;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpasListRequest;
import com.daldalio.viewModels.SpaDataViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives spa-list results from GetSpasListRequest and temperature-gauge drag events, which turn
 * pull-to-refresh off and back on.
 */
public class HomeFragment extends Fragment implements OnSuccessfullyGetListSpasOfResponse, OnTempGaugeDragged {

    /**
     * Static so the dialog handlers can reach the pager as HomeFragment.binding even where a local
     * binding shadows this name; each onCreateView replaces it.
     */
    public static FragmentHomeBinding binding;

    private ProgressBarDialog progressBarDialog;

    private SessionManagement sessionManagement;
    private SpasListResponseBean spasListResponseModel;
    /**
     * After setSpaData this holds the deduplicated spas sorted by descending spa id, so index N is
     * the spa on pager page N.
     */
    private List<SpaDataBean> spasDataList = new ArrayList<>();
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * One-shot 8-second timer created on the first non-demo onResume; it is also handed to
     * SpasVPAdapter, and setSpaData restarts it after each load.
     */
    private CountDownTimer countDownTimer;
    private GetSpasListRequest getSpasListRequest;
    private SpaDataViewModel spaDataViewModel;
    /**
     * Spa to bring into view on the next load; 0 means keep the current page, and it is reset to 0
     * once used or when the user picks a page.
     */
    private int spaId;

    public HomeFragment() {
    }

    /**
     * With spaId 42, the first setSpaData moves the pager to the page whose spa id is 42, once.
     */
    public HomeFragment(int spaId) {
        this.spaId = spaId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Hidden until onResume knows whether demo mode is on.
        binding.txtDemoMode.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        progressBarDialog = new ProgressBarDialog(getActivity(), false);
        sessionManagement = new SessionManagement(getActivity());
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        getSpasListRequest = new GetSpasListRequest(this);
        // The view model is scoped to the activity, so other fragments getting SpaDataViewModel
        // from the same activity share the spa list published here.
        spaDataViewModel = new ViewModelProvider(getActivity()).get(SpaDataViewModel.class);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Returning false leaves the event to the pager, so swiping still works; this listener
        // only toggles the refresh container.
        binding.viewpagerSpas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Disable pull-to-refresh while the pager is being swiped.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        binding.swipeContainer.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        binding.swipeContainer.setEnabled(false);
                        break;

                }

                return false;
            }
        });

        // Added on each onResume, after the view exists.
        binding.viewpagerSpas.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("PAGE", "SCROLLED");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("PAGE", "Page Selected");
                // The user chose a page, so a pending target spa must no longer move the pager on
                // later loads.
                spaId = 0;
                if (!sharedPrefDemoMode.isDemomode()) {
                    try {
                        // For live settings {"rows":[{"ctrl_head_water_temperature_ack":"True"}]}
                        // refresh is enabled; for "False" it is disabled; a parse error, null data
                        // or empty list leaves the current state.
                        boolean isHeadTempAck = (new JSONObject(spasDataList.get(position).getIsConnectedData().getLiveSettings())).getJSONArray("rows").getJSONObject(0).getString("ctrl_head_water_temperature_ack").equals("True");

                        binding.swipeContainer.setEnabled(isHeadTempAck);
                    } catch (JSONException | NullPointerException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("PAGE", "Scroll State Changed");
            }
        });
        HomeActivity.imgHamburgerHA.setVisibility(View.VISIBLE);
        // Runs before any new data arrives, so the layout first reflects the list kept from the
        // last load.
        showHideSpasData();
        if (sharedPrefDemoMode.isDemomode()) {
            HomeActivity.imgBadge.setVisibility(View.GONE);
            // Demo mode shows no real spas: setSpaData(0) builds the pager from an empty list.
            spasDataList = new ArrayList<>();
            binding.txtDemoMode.setVisibility(View.VISIBLE);
            setSpaData(0);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);

            if (Utility.isNetworkConnected(getActivity())) {
                // Skips a new request while a progress dialog is showing, which suggests one is
                // already in progress.
                if (!progressBarDialog.isProgressDialogVisible()) {
                    getSpasListRequest.getSpasList(getActivity(), progressBarDialog, true, 0);
                }
            } else {
                Utility.noNetworkDialog(getActivity());
            }
            // The first resume creates and starts the timer; later resumes restart it so the first
            // poll comes a full 8 seconds after returning.
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(8000, 1000) {

                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // onTick does nothing; only this finish matters. If there is no network or
                        // a progress dialog is visible, no request is sent and nothing here
                        // restarts the timer, so polling waits for the next setSpaData or
                        // onResume.
                        if (progressBarDialog != null) {
                            if (Utility.isNetworkConnected(getActivity())) {
                                if (!progressBarDialog.isProgressDialogVisible()) {
                                    int pageNo = 0;
                                    try {
                                        // Passing the visible page keeps it in place after the
                                        // reload; if reading it fails, page 0 is used.
                                        pageNo = binding.viewpagerSpas.getCurrentItem();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    getSpasListRequest.getSpasList(getActivity(), progressBarDialog, false, pageNo);
                                }
                            }
                        }
                    }
                }.start();
            } else {
                countDownTimer.cancel();
                countDownTimer.start();
            }

            binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is hidden at once and the request supplies its own progress
                    // indication through progressBarDialog.
                    binding.swipeContainer.setRefreshing(false);
                    getSpasListRequest.getSpasList(getActivity(), progressBarDialog, true, 0);
                }
            });

            binding.txtSetupYourSpa.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), TimeToConnectSpaActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Stops polling while the fragment is not visible; onResume restarts it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The first block sets visibility from the stored setup status, but the second block covers
     * every case and sets the final state: pager shown when spas exist or in demo mode, setup
     * panel when the list is empty outside demo mode.
     */
    private void showHideSpasData() {
        if (sessionManagement.getUserSpaSetupStatus().equalsIgnoreCase("NOT_SETUPED")) {
            binding.swipeContainer.setVisibility(View.GONE);
            binding.rlSetUpSpaHF.setVisibility(View.VISIBLE);
        } else {
            binding.swipeContainer.setVisibility(View.VISIBLE);
            binding.rlSetUpSpaHF.setVisibility(View.GONE);
        }

        if (spasDataList.size() == 0) {
            if (!sharedPrefDemoMode.isDemomode()) {
                binding.rlSetUpSpaHF.setVisibility(View.VISIBLE);
                binding.swipeContainer.setVisibility(View.GONE);
            } else {
                binding.swipeContainer.setVisibility(View.VISIBLE);
                binding.rlSetUpSpaHF.setVisibility(View.GONE);
            }
        } else {
            binding.swipeContainer.setVisibility(View.VISIBLE);
            binding.rlSetUpSpaHF.setVisibility(View.GONE);
        }

        if (sharedPrefDemoMode.isDemomode()) {
            // setSpaData adjusts the settings entry again once the list is known.
            HomeActivity.llSettings.setVisibility(View.VISIBLE);
        } else {
            HomeActivity.llSettings.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessfullyGetSpasList(JSONObject response, int pageNo) {
        Log.e("setViewPagerPageNo", pageNo + "");
        if (response == null) {
            spasDataList.clear();
            setSpaData(pageNo);
        } else {
            spasListResponseModel = new Gson().fromJson(response.toString(), SpasListResponseBean.class);
            if (spasListResponseModel != null) {
                if (spasListResponseModel.getData() != null) {
                    Log.e("COUNTNOTI", "" + spasListResponseModel.getData().getUnReadNotificationCount());
                    // Any unread count above 0 switches to the blue hamburger icon and shows the
                    // badge.
                    if (spasListResponseModel.getData().getUnReadNotificationCount() > 0) {
                        HomeActivity.imgHamburgerHA.setImageDrawable(getResources().getDrawable(R.drawable.ham_burger_icon_blue));
                        HomeActivity.imgBadge.setVisibility(View.VISIBLE);
                    } else {
                        try {
                            HomeActivity.imgHamburgerHA.setImageDrawable(getResources().getDrawable(R.drawable.ic_ham_burger_icon));
                            HomeActivity.imgBadge.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (spasListResponseModel.getStatusCode() == 200) {
                    spasDataList.clear();
                    if (spasListResponseModel.getData() != null) {
                        // Owners are kept; guests only when their invitation is ACCEPTED; any
                        // other status is dropped. For OWNER, GUEST/PENDING, GUEST/ACCEPTED, two
                        // spas remain.
                        for (int i = 0; i < spasListResponseModel.getData().getResponseDto().size(); i++) {

                            if (spasListResponseModel.getData().getResponseDto().get(i).getSpaOwnerStatus().equalsIgnoreCase("SPA_OWNER")) {
                                spasDataList.add(spasListResponseModel.getData().getResponseDto().get(i));
                            } else if (spasListResponseModel.getData().getResponseDto().get(i).getSpaOwnerStatus().equalsIgnoreCase("SPA_GUEST") &&
                                    spasListResponseModel.getData().getResponseDto().get(i).getInvitationMailStatus().equalsIgnoreCase("ACCEPTED")) {
                                spasDataList.add(spasListResponseModel.getData().getResponseDto().get(i));
                            }
                            Log.e("TEMPLOCKSTATUS", spasListResponseModel.getData().getResponseDto().get(i).getSpaTempStatus() + "");

                        }
                        Log.e("SPA DATA ==>", spasDataList.toString());
                        // Passes the filtered list object itself, cast to ArrayList; setSpaData
                        // then reorders the contents of this same list object.
                        spaDataViewModel.setSpaData((ArrayList) spasDataList);

                        setSpaData(pageNo);
                    }
                } else {
                    // Any non-200 status empties the list so the setup panel appears outside demo
                    // mode, and observers receive an empty list.
                    spasDataList.clear();
                    showHideSpasData();
                    Log.e("IS SPA OWNER", "called");
                    spaDataViewModel.setSpaData(new ArrayList<SpaDataBean>());
                }
            } else {
                // A body that Gson maps to null is treated like an empty result, but spasDataList
                // is left as it was.
                showHideSpasData();
                Log.e("IS SPA OWNER", "called");
                spaDataViewModel.setSpaData(new ArrayList<SpaDataBean>());
            }
        }
    }

    /**
     * Removes duplicates, sorts, rebuilds the pager adapter, restores or sets the page, updates
     * the indicator and settings entry, and restarts the poll timer. Any exception is printed and
     * ends the update where it occurred.
     */
    private void setSpaData(int pageNo) {
        try {
            HomeActivity.llSettings.setVisibility(View.VISIBLE);
            // Remove duplicates, then order by spa id descending.
            Set<SpaDataBean> set = new HashSet<>();
            // Duplicates are decided by SpaDataBean's equals and hashCode; the HashSet loses
            // order, which the sort below restores.
            set.addAll(spasDataList);
            spasDataList.clear();
            spasDataList.addAll(set);

            List<SpaDataBean> tempSpaDataList = new ArrayList<>();
            tempSpaDataList.addAll(spasDataList);
            Collections.sort(tempSpaDataList, new Comparator<SpaDataBean>() {
                @Override
                public int compare(SpaDataBean spaDataBean, SpaDataBean t1) {
                    Long l1 = new Long(spaDataBean.getSpaId());
                    Long l2 = new Long(t1.getSpaId());
                    // Comparing l2 to l1 gives descending order: ids 3, 7, 5 become 7, 5, 3.
                    return l2.compareTo(l1);
                }
            });

            // Read before the new adapter is set so that, with no target spa, a poll refresh keeps
            // the user on the same page.
            int pageNoVP = binding.viewpagerSpas.getCurrentItem();
            Log.e("CUTRRENTPAGE + SPA_ID=" + spaId, " VIEW_Pager_Page_no = " + pageNoVP);
            SpasVPAdapter spasVPAdapter = new SpasVPAdapter(getChildFragmentManager(), tempSpaDataList, sharedPrefDemoMode, getActivity(), countDownTimer, this);
            binding.viewpagerSpas.setAdapter(spasVPAdapter);
            if (spaId == 0) {
                binding.viewpagerSpas.setCurrentItem(pageNoVP, true);
                spaId = 0;
            }
            // INVISIBLE rather than GONE keeps the indicator's space in the layout when there is
            // only one page.
            binding.recyclerviewPagerIndicator.setViewPager(binding.viewpagerSpas);
            if (tempSpaDataList.size() == 1) {
                binding.recyclerviewPagerIndicator.setVisibility(View.INVISIBLE);
            } else {
                binding.recyclerviewPagerIndicator.setVisibility(View.VISIBLE);
            }

            showHideSpasData();


            // Finds the page of the requested spa; setCurrentItem is posted to the main looper so
            // it runs after the new adapter has been applied.
            if (spaId > 0) {

                for (int x = 0; x < tempSpaDataList.size(); x++) {
                    if (tempSpaDataList.get(x).getSpaId() == spaId) {
                        int finalX = x;
                        new Handler().postDelayed(() -> binding.viewpagerSpas.setCurrentItem(finalX, true), 0);
                        spaId = 0;
                    }
                }

                // Cleared even when no page matched, so later reloads keep the current page.
                spaId = 0;
            }

            spasDataList.clear();
            // Stores the sorted order so dialog lookups by pager position get the spa shown on
            // that page.
            spasDataList.addAll(tempSpaDataList);

            // Outside demo mode the settings entry appears only when at least one spa exists.
            if (!sharedPrefDemoMode.isDemomode()) {
                if (tempSpaDataList.size() == 0) {
                    HomeActivity.llSettings.setVisibility(View.GONE);

                } else {
                    HomeActivity.llSettings.setVisibility(View.VISIBLE);
                }
            } else {
                HomeActivity.llSettings.setVisibility(View.VISIBLE);
            }

            HomeActivity.llSettings.setOnClickListener(view -> showSpaSettingDialog(getActivity()));

            // Each finished load schedules the next poll 8 seconds later.
            if (!sharedPrefDemoMode.isDemomode()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen, transparent-background settings dialog whose options start activities
     * for the spa on the current pager page. Tapping the backdrop dismisses it; the action area
     * absorbs taps so they do not dismiss it.
     */
    private void showSpaSettingDialog(Context context) {

        // This local shadows the field but reads demo mode from the passed context.
        SharedPrefDemoMode sharedPrefDemoMode = new SharedPrefDemoMode(context);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow()
                    .setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.myDialogAnimation;

        // This local binding shadows the static field, which is why the handlers below write
        // HomeFragment.binding to reach the pager.
        SpaSettingBmDialogBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                R.layout.spa_setting_bm_dialog, null, false);

        dialog.setContentView(binding.getRoot());

        // The settings icon and label are greyed when the dialog opens and again in the dismiss
        // listener.
        HomeActivity.imgSettingsHA.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_settings_grey));
        HomeActivity.txtSettings.setTextColor(getActivity().getResources().getColor(R.color.colorLightGrey));

        binding.rlMainContainerSettingsOpt.setOnClickListener(view -> dialog.dismiss());
        binding.llTxtActions.setOnClickListener(view -> {
            Log.e("Do Nothing", "Yes");
        });

        binding.txtCoolzone.setOnClickListener(view -> {
            dialog.dismiss();
            if (sharedPrefDemoMode.isDemomode()) {
                context.startActivity(new Intent(context, CoolZoneSettingsActivity.class));
            } else {

                // Passes the hna number of the spa on the current page.
                context.startActivity(new Intent(context, CoolZoneSettingsActivity.class).
                        putExtra("hna", "" + spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getHnaNumber()));
            }
        });

        // Tools opens the "tools" screen unless the spa's thingWorxData names a control box other
        // than "Eagle", in which case it opens "hawk"; a spa without connection data shows an
        // alert instead.
        binding.txtTools.setOnClickListener(view -> {
            dialog.dismiss();
            if (sharedPrefDemoMode.isDemomode()) {
                context.startActivity(new Intent(context, OpenFragmentInFullScreenActivity.class)
                        .putExtra("openFragment", "tools").putExtra("isGuestUser", false)
                        .putExtra("isOpenFromSpaSetting", true));
            } else {
                try {
                    if (spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getIsConnectedData() != null) {
                        String thingWorxData = null;
                        String controlBox = "Eagle";
                        if (spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaSettings() != null) {
                            // getThingWorxData may return null or the text "null"; String.valueOf
                            // covers both, and in either case controlBox keeps its default
                            // "Eagle".
                            if (!String.valueOf(spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaSettings().getThingWorxData()).equalsIgnoreCase("null")) {

                                thingWorxData = spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaSettings().getThingWorxData();
                                JSONObject jObj = new JSONObject(thingWorxData);
                                // For {"Control Box":"Eagle"} the tools screen opens; for any
                                // other value the hawk screen opens. A missing key throws, and the
                                // catch below then opens nothing.
                                controlBox = jObj.getString("Control Box");

                            }
                        }
                        SpaDataBean spaDataBean = spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem());
                        Intent intent = new Intent(context, OpenFragmentInFullScreenActivity.class);
                        intent.putExtra("isOpenFromSpaSetting", true);
                        intent.putExtra("spaId", "" + spaDataBean.getSpaId());
                        intent.putExtra("isGuestUser", "SPA_GUEST".equalsIgnoreCase(spaDataBean.getSpaOwnerStatus()));
                        intent.putExtra("liveSettings", "" + spaDataBean.getIsConnectedData().getLiveSettings());
                        intent.putExtra("hna", "" + spaDataBean.getHnaNumber());
                        // When no thingWorxData was read, the concatenation sends the text "null".
                        intent.putExtra("thingWorxData", "" + thingWorxData);
                        if (controlBox.equals("Eagle")) {
                            intent.putExtra("openFragment", "tools");
                            context.startActivity(intent);
                        } else {
                            intent.putExtra("openFragment", "hawk");
                            context.startActivity(intent);
                        }

                    } else {
                        Utility.showAlertDialogWithOKButtonDialog(getActivity(), "Spa not connected");
                    }

                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Accessories opens the same full-screen host; outside demo mode it adds the current spa
        // id and whether the user is a guest of that spa.
        binding.txtAccessories.setOnClickListener(view -> {
            dialog.dismiss();

            if (sharedPrefDemoMode.isDemomode()) {
                context.startActivity(new Intent(context, OpenFragmentInFullScreenActivity.class)
                        .putExtra("openFragment", "accessories").putExtra("isGuestUser", false)
                        .putExtra("isOpenFromSpaSetting", true));
            } else {
                context.startActivity(new Intent(context, OpenFragmentInFullScreenActivity.class)
                        .putExtra("openFragment", "accessories").putExtra("isOpenFromSpaSetting", true)
                        .putExtra("spaId", spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaId() + "")
                        .putExtra("isGuestUser", "SPA_GUEST".equalsIgnoreCase(spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaOwnerStatus())));

            }
        });

        // Notification settings follow the same pattern as accessories, with the guest flag
        // computed first.
        binding.txtNotificationSetting.setOnClickListener(view -> {
            dialog.dismiss();

            if (sharedPrefDemoMode.isDemomode()) {
                context.startActivity(new Intent(context, OpenFragmentInFullScreenActivity.class)
                        .putExtra("openFragment", "notificationSettings").putExtra("isGuestUser", false)
                        .putExtra("isOpenFromSpaSetting", true));

            } else {
                boolean isGuestUser = "SPA_GUEST".equalsIgnoreCase(spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaOwnerStatus());
                context.startActivity(new Intent(context, OpenFragmentInFullScreenActivity.class)
                        .putExtra("openFragment", "notificationSettings").putExtra("isOpenFromSpaSetting", true)
                        .putExtra("spaId", spasDataList.get(HomeFragment.binding.viewpagerSpas.getCurrentItem()).getSpaId() + "")
                        .putExtra("isGuestUser", isGuestUser));

            }
        });

        // Runs for every kind of dismissal, including backdrop taps and option choices.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                HomeActivity.imgSettingsHA.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_settings_grey));
                HomeActivity.txtSettings.setTextColor(getActivity().getResources().getColor(R.color.colorLightGrey));
            }
        });

        dialog.show();
    }


    /**
     * Pull-to-refresh is disabled while the temperature gauge is dragged so the vertical drag is
     * not taken as a refresh gesture.
     */
    @Override
    public void onDragStarted() {
        binding.swipeContainer.setEnabled(false);
        Log.e("DRAG LISTENER", "STARTED");
    }

    @Override
    public void onDragStopped() {
        // Re-enabled whatever the head-temperature acknowledgement checked on page selection.
        binding.swipeContainer.setEnabled(true);
        Log.e("DRAG LISTENER", "STOPPED");


    }
}
