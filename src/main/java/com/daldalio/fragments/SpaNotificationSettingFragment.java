/*
 * Shows a spa's notification settings as two switches, spa alerts and marketing promotion, each
 * revealing a pair of checkboxes, and either saves the choices or moves to the next setup step.
 * The spa id and the "opened from spa settings" flag travel in the argument bundle, which
 * onCreateView reads back. onViewCreated builds the request objects and wires the switches before
 * onResume runs. Outside demo mode, onResume hides the switches and button and asks
 * GetNotificationsSettingsRequest to load the current settings into the binding. The button either
 * navigates (demo mode) or passes the binding to SetNotificationsSettingsRequest.
 */
package com.daldalio.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.databinding.FragmentSpaNotificationBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetNotificationsSettingsRequest;
import com.daldalio.viewModels.SetNotificationsSettingsRequest;

import java.util.Objects;

public class SpaNotificationSettingFragment extends Fragment {
    private FragmentSpaNotificationBinding binding;
    private boolean isOpenFromSpaSetting;
    private String spaId;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private GetNotificationsSettingsRequest getNotificationsRequest;
    private SetNotificationsSettingsRequest setNotificationsSettingsRequest;

    public SpaNotificationSettingFragment() {
    }

    /**
     * Stores the values both in fields and in the arguments bundle. The fields serve this
     * instance, while the bundle is what the framework hands back when it recreates the fragment
     * through the empty constructor, which is why onCreateView re-reads the same keys.
     */
    public SpaNotificationSettingFragment(boolean isOpenFromSpaSetting, String spaId) {
        this.isOpenFromSpaSetting = isOpenFromSpaSetting;
        this.spaId = spaId;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenFromSpaSetting", isOpenFromSpaSetting);
        bundle.putString("spaId", spaId);
        setArguments(bundle);
        Log.e("SPA_ID_Notification", "" + spaId);
    }

    /**
     * The first state matches "not checked" (negated attribute) and the second matches "checked".
     * Each is paired by index with colors, so the switch thumbs are tinted white in both states.
     */
    private int states[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
    private int colors[] = {Color.WHITE, Color.WHITE};
    public int settingIdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments the fields keep their constructor values, or false and null after the
        // empty constructor.
        if (getArguments() != null) {
            isOpenFromSpaSetting = getArguments().getBoolean("isOpenFromSpaSetting");
            spaId = getArguments().getString("spaId");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spa_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        getNotificationsRequest = new GetNotificationsSettingsRequest();
        setNotificationsSettingsRequest = new SetNotificationsSettingsRequest();
        // Both checkbox groups start hidden; setSwitchesSettings then shows a group only if its
        // switch is already checked.
        binding.llSpaAlertsChkBoxes.setVisibility(View.GONE);
        binding.llEmailAlertsChkBoxes.setVisibility(View.GONE);
        setSwitchesSettings();
        binding.btnNextNotifications.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.btnNextNotifications.setOnClickListener(view1 -> {
            // In demo mode nothing is sent. During first-time setup the button advances to
            // CongratuLationFragment; when opened from spa settings it does nothing.
            if (sharedPrefDemoMode.isDemomode()) {
                if (!isOpenFromSpaSetting) {
                    loadFragment(new CongratuLationFragment(spaId));
                }
            } else {
                if (sharedPrefDemoMode.isDemomode() == false) {
                    // In live mode a connection is required. The request receives the whole
                    // binding, from which the switch and checkbox states can be read, along with
                    // this fragment and the flag.
                    if (Utility.isNetworkConnected(getActivity())) {
                        setNotificationsSettingsRequest.setNotificationsSettings(getActivity(), binding, sharedPrefDemoMode, spaId,
                                SpaNotificationSettingFragment.this, isOpenFromSpaSetting);
                    } else {
                        Utility.noNetworkDialog(getActivity());
                    }

                }
            }
        });
        binding.imgCloseNotificationSettings.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the back stack reloads the settings from the
        // server again outside demo mode.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
            // The switches and button are hidden before the load is issued, and nothing in this
            // class makes them visible again.
            binding.llSettingsSwitches.setVisibility(View.GONE);
            binding.btnNextNotifications.setVisibility(View.GONE);
            if (Utility.isNetworkConnected(getActivity())) {
                // String.valueOf turns a null spaId into "null", so this skips the load both when
                // spaId is null and when it holds the text "null".
                if (!String.valueOf(spaId).equalsIgnoreCase("null")) {
                    getNotificationsRequest.getNotificationsSettings(getActivity(), binding, sharedPrefDemoMode, spaId, SpaNotificationSettingFragment.this);
                }
            } else {
                Utility.noNetworkDialog(getActivity());
            }
        }
        // Only relabels the button; otherwise its text comes from the layout.
        if (isOpenFromSpaSetting) {
            binding.btnNextNotifications.setText("Save");
        }
    }

    /**
     * Reuses the target's existing arguments bundle, so keys its constructor set, such as spaId,
     * are kept, and then adds the "comeFrom" marker. The target replaces whatever is in
     * container_furtherSteps, and the back-stack entry lets Back return here.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
        Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        bundle.putString("comeFrom", "SpaNotificationSetting");
        fragment.setArguments(bundle);
        transaction.addToBackStack("NotificationSetings");
        transaction.replace(R.id.container_furtherSteps, fragment);
        transaction.commit();
    }

    /**
     * Applies colours and visibility from each switch's current checked state first, then installs
     * listeners so later changes keep the same look.
     */
    public void setSwitchesSettings() {
        Drawable thumbDrawable = DrawableCompat.wrap(binding.switchSpaAlerts.getThumbDrawable());
        DrawableCompat.setTintList(thumbDrawable, new ColorStateList(states, colors));

        Drawable thumbDrawable1 = DrawableCompat.wrap(binding.switchMarketingPermotion.getThumbDrawable());
        DrawableCompat.setTintList(thumbDrawable1, new ColorStateList(states, colors));

        // This initial pass mirrors the listeners below but does not tick any checkboxes, so
        // whatever checkbox states already exist are kept.
        if (binding.switchSpaAlerts.isChecked()) {
            binding.switchSpaAlerts.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            binding.rlSpaAlerts.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            binding.llSpaAlertsChkBoxes.setVisibility(View.VISIBLE);
        } else {
            binding.switchSpaAlerts.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            binding.rlSpaAlerts.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            binding.llSpaAlertsChkBoxes.setVisibility(View.GONE);
        }
        if (binding.switchMarketingPermotion.isChecked()) {
            binding.switchMarketingPermotion.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            binding.rlMarketingPermotion.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            binding.llEmailAlertsChkBoxes.setVisibility(View.VISIBLE);
        } else {
            binding.switchMarketingPermotion.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            binding.rlMarketingPermotion.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            binding.llEmailAlertsChkBoxes.setVisibility(View.GONE);
        }
        // Turning a switch on ticks both of its checkboxes. Turning it off only greys the row and
        // hides the group, leaving the checkbox states as they were.
        binding.switchSpaAlerts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.switchSpaAlerts.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlSpaAlerts.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                binding.llSpaAlertsChkBoxes.setVisibility(View.VISIBLE);
                binding.chkBoxSpaAlertsOnMail.setChecked(true);
                binding.chkBoxSpaAlertsInAppNoti.setChecked(true);
            } else {
                binding.switchSpaAlerts.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlSpaAlerts.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                binding.llSpaAlertsChkBoxes.setVisibility(View.GONE);
            }
        });
        binding.switchMarketingPermotion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.switchMarketingPermotion.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlMarketingPermotion.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                binding.llEmailAlertsChkBoxes.setVisibility(View.VISIBLE);
                binding.chkBoxEmailAlertsOnMailMP.setChecked(true);
                binding.chkBoxInAppNotiMP.setChecked(true);
            } else {
                binding.switchMarketingPermotion.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlMarketingPermotion.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                binding.llEmailAlertsChkBoxes.setVisibility(View.GONE);
            }
        });
        // Keeps the rule that a switch stays on only while at least one of its checkboxes is
        // ticked. For example, with mail ticked and in-app unticked, unticking mail makes both
        // false, so the switch is turned off. That fires the switch listener, which greys the row
        // and hides the group.
        binding.chkBoxSpaAlertsOnMail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.chkBoxSpaAlertsOnMail.isChecked() && !binding.chkBoxSpaAlertsInAppNoti.isChecked()) {
                binding.switchSpaAlerts.setChecked(false);
            }
        });
        binding.chkBoxSpaAlertsInAppNoti.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.chkBoxSpaAlertsOnMail.isChecked() && !binding.chkBoxSpaAlertsInAppNoti.isChecked()) {
                binding.switchSpaAlerts.setChecked(false);
            }
        });
        // The same rule for the marketing pair: unticking the last checkbox turns
        // switchMarketingPermotion off.
        binding.chkBoxEmailAlertsOnMailMP.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.chkBoxEmailAlertsOnMailMP.isChecked() && !binding.chkBoxInAppNotiMP.isChecked()) {
                binding.switchMarketingPermotion.setChecked(false);
            }
        });
        binding.chkBoxInAppNotiMP.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.chkBoxEmailAlertsOnMailMP.isChecked() && !binding.chkBoxInAppNotiMP.isChecked()) {
                binding.switchMarketingPermotion.setChecked(false);
            }
        });
    }
}
