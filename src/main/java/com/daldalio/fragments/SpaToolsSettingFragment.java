/*
 * Runs the spa tools settings screen: five switches with tinted tracks and rows, a summer timer
 * switch that can require a minimum water temperature, a green, yellow or red filter status taken
 * from a temperature difference, and a cool zone picker. The spa id, the live settings JSON and
 * the ThingWorx JSON travel in the fragment arguments, and onCreateView copies them into fields.
 * onViewCreated asks GetSpaToolsRequest for the tools and wires the next button to
 * SetSpaToolsRequest. onResume rebuilds the picker, and a chosen label goes to setDataOnThingWorx
 * as a numeric heat pump code. setSwitchesSettings parses the JSON to set visibility, labels and
 * listeners; in demo mode that parsing and the cool zone post are skipped and only the screen
 * changes.
 */
package com.daldalio.fragments;

import com.daldalio.BuildConfig;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.FragmentToolSettingBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpaToolsRequest;
import com.daldalio.viewModels.SetSpaToolsRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hosting activity must have a view with id container_furtherSteps, because loadFragment
 * replaces into it.
 */
public class SpaToolsSettingFragment extends Fragment {

    /**
     * Set in onCreateView. onViewCreated, onResume, the listeners and the network callbacks all
     * reach the views through it.
     */
    private FragmentToolSettingBinding binding;
    /**
     * This class never creates the timer. onStop cancels it only when it is non-null, and the next
     * button passes it to SetSpaToolsRequest.
     */
    public CountDownTimer countDownTimer;

    public int settingsId;
    /**
     * When true the next button reads Save and, in demo mode, a tap does not go on to
     * SpaNotificationSettingFragment.
     */
    private boolean isOpenFromSpaSetting;
    /**
     * thingWorxData is parsed as a JSON object that must hold the keys Control Box and
     * Summer_Timer.
     */
    private String spaId, thingWorxData;
    /**
     * Paired by index with thumbColors when a ColorStateList is built: entry 0 matches unchecked
     * and entry 1 matches checked. Both arrays must keep the same length.
     */
    private int[][] states;
    /**
     * Both entries are white, so every switch thumb stays white whether it is checked or not.
     */
    private int[] thumbColors;
    /**
     * JSON object whose rows array has the switch data in its first element: water temperature,
     * degree flag, temp_diff and usr_set_heat_pump.
     */
    private String liveSettings;
    public String hna;
    public boolean isUnit;
    private ProgressBarDialog progressBarDialog;
    /**
     * Assigned only in onResume. It supplies the bearer token for the cool zone request, so
     * onResume must run before that request is sent.
     */
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * A new instance is made on every onResume, and the click listener on txtCoolzoneSelected
     * always shows the newest one.
     */
    public MyOptionsPickerView<String> coolzonePicker;
    /**
     * The position of each label is its heat pump code: Heat w/Boost is 0 and Auto Saver is 4.
     * setSwitchesSettings and setDataOnThingWorx both depend on this order.
     */
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * Holds the time in milliseconds at which setDataOnThingWorx last posted a cool zone. It is
     * static, so every instance of this fragment shares it.
     */
    public static long setDataTimeStamp = 0;


    /**
     * The framework rebuilds fragments through this no-argument constructor. Until onCreateView
     * reads the arguments, spaId, liveSettings and thingWorxData stay null; with no arguments they
     * stay null, and the tools fetch is skipped.
     */
    public SpaToolsSettingFragment() {
        states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        thumbColors = new int[]{
                Color.WHITE,
                Color.WHITE
        };

    }

    /**
     * Stores the values in the fields for immediate use, and also in the arguments so they survive
     * recreation.
     */
    public SpaToolsSettingFragment(boolean isOpenFromSpaSetting, String spaId, String liveSettings, String thingWorxData) {
        states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        thumbColors = new int[]{
                Color.WHITE,
                Color.WHITE
        };

        this.isOpenFromSpaSetting = isOpenFromSpaSetting;
        this.spaId = spaId;
        this.liveSettings = liveSettings;
        this.thingWorxData = thingWorxData;
        // Key names here must match the ones read back in onCreateView, or the values are lost
        // after the fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenFromSpaSetting", isOpenFromSpaSetting);
        bundle.putString("spaId", spaId);
        bundle.putString("liveSettings", liveSettings);
        bundle.putString("thingWorxData", thingWorxData);
        setArguments(bundle);
        Log.e("SPAID_TOOLS", "" + spaId);
        Log.e("LIVE_SETTING", "LS  " + liveSettings);
        Log.e("thingWorxData", "TWX " + thingWorxData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments exist they overwrite the fields, so a recreated instance gets back the
        // values the constructor stored.
        if (getArguments() != null) {
            isOpenFromSpaSetting = getArguments().getBoolean("isOpenFromSpaSetting");
            spaId = getArguments().getString("spaId");
            liveSettings = getArguments().getString("liveSettings");
            thingWorxData = getArguments().getString("thingWorxData");
        }
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tool_setting,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here and read by onResume, the click listeners and setSwitchesSettings.
        // Lifecycle order makes it available before any of them run.
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        // Gives the next button a rounded background in colorButtonText.
        binding.btnNextTools.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        progressBarDialog = new ProgressBarDialog(getActivity(), false);
        // Demo mode has no live data to wait for, so the switches are styled and their listeners
        // attached at once. Inside setSwitchesSettings the JSON parsing is skipped in this mode.
        if (sharedPrefDemoMode.isDemomode()) {
            setSwitchesSettings();
        }

        binding.btnNextTools.setOnClickListener(view1 -> {
            // In demo mode nothing is sent. The screen only moves on when it was not opened from
            // the spa settings.
            if (sharedPrefDemoMode.isDemomode()) {
                if (!isOpenFromSpaSetting) {
                    loadFragment(new SpaNotificationSettingFragment());
                }
            } else{
                if (!sharedPrefDemoMode.isDemomode()) {
                    SetSpaToolsRequest setSpaToolsRequest = new SetSpaToolsRequest();
                    if (Utility.isNetworkConnected(getActivity())) {
                        // String.valueOf turns a null reference into the text null, so this
                        // catches both a missing id and the literal string null. In either case
                        // the tap does nothing.
                        if (String.valueOf(spaId).equals("null")) {
                            return;
                        }
                        // Hands over the binding, this fragment, the spa id, the open mode and the
                        // timer reference as it is at click time.
                        setSpaToolsRequest.setToolsData(getActivity(), binding, this, sharedPrefDemoMode, spaId, isOpenFromSpaSetting, countDownTimer);
                    } else {
                        Utility.noNetworkDialog(getActivity());
                    }
                }
            }
        });

        // Get Tools
        if (!String.valueOf(spaId).equals("null")) {
            // Runs whenever a spa id is known, even in demo mode; the demo preference object is
            // passed along with the request.
            GetSpaToolsRequest getSpaToolsRequest = new GetSpaToolsRequest();
            if (Utility.isNetworkConnected(getActivity())) {
                getSpaToolsRequest.getTools(getActivity(), binding, sharedPrefDemoMode, spaId, this, true);
            } else {
                Utility.noNetworkDialog(getActivity());
            }
        }

        binding.imgCloseToolsSettings.setOnClickListener(view1 -> {
            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // close icon is tapped.
            Objects.requireNonNull(getActivity()).onBackPressed();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Created before the picker listener is set up below, so a cool zone choice can always
        // read the API token.
        sessionManagement = new SessionManagement(getActivity());

        // The demo banner is shown or hidden on every resume, so it follows a mode change made
        // while the screen was away.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        if (isOpenFromSpaSetting) {
            // Only the true case changes the label. Otherwise the button keeps the text set in the
            // layout.
            binding.btnNextTools.setText("Save");
        }

        coolzonePicker = new MyOptionsPickerView<>(getActivity());
        // onResume runs on every return to the screen, so the list is cleared first. Without it
        // the five labels would pile up again on each resume.
        items.clear();
        items.add("Heat w/Boost");
        items.add("Heat Saver");
        items.add("Chill");
        items.add("Auto w/Boost");
        items.add("Auto Saver");
        coolzonePicker.setPicker(items);
        coolzonePicker.setCyclic(false);
        coolzonePicker.setTitle("Select CoolZone");
        // Index 1 is Heat Saver in the list built above.
        coolzonePicker.setSelectOptions(1);
        coolzonePicker.setSubmitButtonText("Done");
        // Only the first wheel index is used, and it is mapped back to its label through items.
        coolzonePicker.setOnoptionsSelectListener((options1, options2, options3) -> {
            if (!sharedPrefDemoMode.isDemomode()) {
                if (Utility.isNetworkConnected(getActivity())) {
                    // The label is not shown yet. setDataOnThingWorx updates txtCoolzoneSelected
                    // only after the server answers with status 200.
                    setDataOnThingWorx(items.get(options1));
                } else {
                    Utility.noNetworkDialog(getActivity());
                }
            } else {
                // In demo mode the chosen label is shown right away, and nothing is sent.
                binding.txtCoolzoneSelected.setText(items.get(options1));
            }
        });

        binding.txtCoolzoneSelected.setOnClickListener(v -> {
            // Prevents a second show call while the picker is already open.
            if (!coolzonePicker.isShowing()) {
                coolzonePicker.show();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the timer here means it does not keep ticking while the screen is not visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Replaces the container_furtherSteps content and adds the step to the back stack as
     * toolsSettingsFragment, so back returns to this screen. It throws if the fragment is
     * detached.
     */
    public void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack("toolsSettingsFragment");
        fragmentTransaction.replace(R.id.container_furtherSteps, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The live-data part runs only outside demo mode and only when liveSettings is neither null,
     * nor the text null, nor empty. The thumb tints, the color sync and the listeners for the
     * other switches run in every case. Any exception is caught and printed, so a failure midway
     * leaves the later steps undone.
     */
    public void setSwitchesSettings() {

        try {

            if (!sharedPrefDemoMode.isDemomode()) {
                if (!String.valueOf(liveSettings).equals("null")) {
                    if (!liveSettings.isEmpty()) {

                        try {

                            // These defaults apply when the rows array is empty or Summer_Timer is
                            // not true. In that case no temperature-gated listener is attached.
                            int ctrlHeadWaterTemp = 0;

                            boolean isSpaCelsius = false;

                            // Skipped when thingWorxData is null or the text null in any letter
                            // case.
                            if (!String.valueOf(thingWorxData).equalsIgnoreCase("null")){
                                JSONObject thingWorxJson = new JSONObject(thingWorxData);
                                // getString throws JSONException when either key is missing. The
                                // catch below then also skips the filter status and the cool zone
                                // label.
                                String controlBox = thingWorxJson.getString("Control Box");
                                String summerTimer = thingWorxJson.getString("Summer_Timer");

                                // An Eagle control box shows the summer timer container and hides
                                // the cool zone container. Any other value hides both.
                                if (controlBox.equalsIgnoreCase("Eagle")) {

                                    binding.containerCZ.setVisibility(View.GONE);
                                    binding.containerST.setVisibility(View.VISIBLE);

                                    // The string true in any letter case enables the
                                    // temperature-gated listener. Any other value disables the
                                    // switch.
                                    if (summerTimer.equalsIgnoreCase("true")) {

                                        if (!String.valueOf(liveSettings).equalsIgnoreCase("null")) {
                                            JSONObject jsonObject = new JSONObject(liveSettings);
                                            JSONArray dataArray = jsonObject.getJSONArray("rows");
                                            if (dataArray.length() > 0) {

                                                JSONObject dataObject = dataArray.getJSONObject(0);
                                                ctrlHeadWaterTemp = dataObject.getInt("ctrl_head_water_temperature");
                                                Log.e("ctrl_head_water_temperatureppp", "" + ctrlHeadWaterTemp);
                                                // Unlike the later optString read, getString throws
                                                // when the flag is missing. The match is
                                                // case-sensitive, so only the exact text True counts
                                                // as Celsius.
                                                isSpaCelsius = dataObject.getString("feature_configuration_degree_celcius").equals("True");
                                                if (isSpaCelsius) {
                                                    // When the spa reports Celsius, the value goes
                                                    // through Utility.toFahrenheit and is cut to an int
                                                    // before the 80 comparison below.
                                                    ctrlHeadWaterTemp = (int) Utility.toFahrenheit((double) ctrlHeadWaterTemp);
                                                }

                                                // Copied into a final local so the anonymous
                                                // listener can capture it. Later changes to
                                                // liveSettings do not affect a listener that is
                                                // already attached.
                                                final int finalWaterTemp = ctrlHeadWaterTemp;
                                                binding.switchSummerTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                    @Override
                                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                        if (isChecked) {
                                                            // The test is strictly greater than 80: 81 is
                                                            // accepted, and 80 makes the switch turn itself back
                                                            // off.
                                                            if (finalWaterTemp > 80) {
                                                                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                                                                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                                                            } else {
                                                                // setChecked(false) changes the state, so this same
                                                                // listener runs again with isChecked false and
                                                                // applies the grey colors. The alert is shown after
                                                                // that.
                                                                binding.switchSummerTimer.setChecked(false);
                                                                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "To enable the summer timer, the spa temperature should be above 80° F / 26.5° C");
                                                                // Change color for OFF Case

                                                                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                                                                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                                                            }
                                                        } else {
                                                            // Change color for OFF Case
                                                            binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                                                            binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } else {
                                        // The switch is disabled but keeps whatever checked state
                                        // it already has.
                                        binding.switchSummerTimer.setEnabled(false);
                                    }

                                } else {
                                    // Both containers are hidden for any control box other than
                                    // Eagle.
                                    binding.containerST.setVisibility(View.GONE);
                                    binding.containerCZ.setVisibility(View.GONE);
                                }
                            }else{
                                if (String.valueOf(thingWorxData).trim().isEmpty()){
                                    binding.switchSummerTimer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        if (isChecked) {
                                            binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                                            binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                                        } else {
                                            binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                                            binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                                        }
                                    });
                                }else{
                                    binding.containerST.setVisibility(View.GONE);
                                    binding.containerCZ.setVisibility(View.GONE);
                                }
                            }

                            // The live settings are parsed again here for any thingWorxData. An
                            // empty rows array makes getJSONObject(0) throw, and the catch skips
                            // the filter status and the cool zone label.
                            JSONObject liveSettingsJson = new JSONObject(liveSettings);
                            JSONArray dataArray = liveSettingsJson.getJSONArray("rows");
                            JSONObject dataObject = dataArray.getJSONObject(0);
                            // optString returns an empty string for a missing key, which is read
                            // as Fahrenheit.
                            isSpaCelsius = dataObject.optString("feature_configuration_degree_celcius").equals("True");
                            int tempDiff = dataObject.getInt("temp_diff");

                            Log.e("Tempraure_diff", "" + dataObject.getInt("temp_diff"));

                            // Celsius limits are 4 and 6, Fahrenheit limits are 7 and 11. For
                            // example, 9 in Fahrenheit is not at most 7 and not above 11, so it
                            // shows yellow. 7 in Celsius is above 6, so it shows red.
                            if (tempDiff <= (isSpaCelsius ? 4 : 7)) {
                                binding.imgFilterStatusGreen.setVisibility(View.VISIBLE);
                                binding.imgFilterStatusYellow.setVisibility(View.GONE);
                                binding.imgFilterStatusRed.setVisibility(View.GONE);
                            } else if (tempDiff > (isSpaCelsius ? 6 : 11)) {
                                binding.imgFilterStatusGreen.setVisibility(View.GONE);
                                binding.imgFilterStatusYellow.setVisibility(View.GONE);
                                binding.imgFilterStatusRed.setVisibility(View.VISIBLE);
                            } else {
                                binding.imgFilterStatusGreen.setVisibility(View.GONE);
                                binding.imgFilterStatusYellow.setVisibility(View.VISIBLE);
                                binding.imgFilterStatusRed.setVisibility(View.GONE);
                            }

                            Log.e("liveSettings", liveSettings);

                            // The codes 0 to 4 match the positions in items. Any other value
                            // leaves the current cool zone label unchanged.
                            String heatPump = dataObject.getString("usr_set_heat_pump");
                            Log.e("set_heat_pumpKK", "" + heatPump);
                            if (heatPump.equals("0")) {
                                binding.txtCoolzoneSelected.setText("Heat w/Boost");
                            } else if (heatPump.equals("1")) {
                                binding.txtCoolzoneSelected.setText("Heat Saver");
                            } else if (heatPump.equals("2")) {
                                binding.txtCoolzoneSelected.setText("Chill");
                            } else if (heatPump.equals("3")) {
                                binding.txtCoolzoneSelected.setText("Auto w/Boost");
                            } else if (heatPump.equals("4")) {
                                binding.txtCoolzoneSelected.setText("Auto Saver");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {

                        // With empty live settings there is no temperature to check, so the summer
                        // timer only changes color as it is toggled.
                        binding.switchSummerTimer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                            } else {
                                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                            }
                        });


                    }
                }
            }

            // Every switch thumb is tinted white through the shared states and thumbColors pair.
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchTempLock.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchSpaLock.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchCleanUpCycle.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchSummerTimer.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchUnites.getThumbDrawable()), new ColorStateList(states, thumbColors));

            // Setting a listener does not fire it for the state the switch already has. So each
            // track and row is first colored to match its current checked state, and the listeners
            // below handle later changes.
            if (binding.switchTempLock.isChecked()) {
                binding.switchTempLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlTempLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchTempLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlTempLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }

            if (binding.switchSpaLock.isChecked()) {
                binding.switchSpaLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlSpaLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchSpaLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlSpaLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }

            if (binding.switchCleanUpCycle.isChecked()) {
                binding.switchCleanUpCycle.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlClenUpCycle.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchCleanUpCycle.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlClenUpCycle.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }

            if (binding.switchSummerTimer.isChecked()) {
                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }

            if (binding.switchUnites.isChecked()) {
                binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }


            // The lock, clean-up and units listeners are replaced on every call, so repeated calls
            // do not stack them.
            binding.switchTempLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchTempLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlTempLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                } else {
                    binding.switchTempLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                    binding.rlTempLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                }
            });

            binding.switchSpaLock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchSpaLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlSpaLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                } else {
                    binding.switchSpaLock.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                    binding.rlSpaLock.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                }
            });

            binding.switchCleanUpCycle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchCleanUpCycle.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlClenUpCycle.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                } else {
                    binding.switchCleanUpCycle.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                    binding.rlClenUpCycle.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                }
            });

            binding.switchUnites.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                } else {
                    binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs after the block above, even if it threw. It sets the units track and row to
            // orange whatever the switch's checked state is.
            binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Demo mode skips the live-data block where the summer timer listener is otherwise set.
        // This one replaces any earlier listener and has no temperature check.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.switchSummerTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                        binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                    } else {
                        binding.switchSummerTimer.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                        binding.rlSummerTimer.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
                    }
                }
            });
        }
    }


    // Checks whether the spa is connected and refreshes the live settings
    private void getSpaLiveData(boolean isProgress) {

        try {
            sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
            if (sharedPrefDemoMode.isDemomode()) {
                return;
            } else if (liveSettings == null) {
                return;
            }
            Log.e("hnaNoo", "" + hna);
            if (String.valueOf(hna).equalsIgnoreCase("null")) {
                return;
            }
            if (progressBarDialog.isProgressDialogVisible()) {
                return;
            }
            if (isProgress) {
                progressBarDialog.showDialog();
            }

            AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected")
                    .addQueryParameter("hnaNo", "" + hna)
                    .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                    .setTag("checkIsSpaConnected")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressBarDialog.dismissDialog();
                            Log.e("checkIsSpaConnected_RES", "" + response.toString());

                            long timeStampRes = Calendar.getInstance().getTimeInMillis();
                            long timeDur = timeStampRes - setDataTimeStamp;

                            // Ignore responses arriving shortly after a setting was sent
                            if (timeDur < 3000L) {
                                return;
                            }

                            Gson gson = new Gson();
                            CheckIsSpaConnectedResModel checkIsSpaConnectedResModel = gson.fromJson(response.toString(), CheckIsSpaConnectedResModel.class);
                            if (checkIsSpaConnectedResModel.getStatusCode() == 200) {

                                if (checkIsSpaConnectedResModel.getData() != null) {
                                    if (checkIsSpaConnectedResModel.getData().getLiveSettings() != null) {
                                        liveSettings = checkIsSpaConnectedResModel.getData().getLiveSettings();
                                        Log.e("SET_LIVE_SETTING", "" + liveSettings);
                                    }
                                }

                                if (!coolzonePicker.isShowing()) {
                                    Log.e("CAll", "MMMMMM");
                                    setSwitchesSettings();
                                }
                                countDownTimer.start();

                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            progressBarDialog.dismissDialog();
                            error.printStackTrace();
                            Log.e("checkIsSpaConnected_Err", "" + error.getErrorBody());
                            Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                            if (signupUserResBean != null) {
                                if (signupUserResBean.getMessage() != null) {
                                    Utility.showToast(getActivity(), signupUserResBean.getMessage(), "error");
                                }
                            } else {
                                countDownTimer.start();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sends the selected cool zone to ThingWorx
    private void setDataOnThingWorx(final String coolZoneValue) {

        // This method checks demo mode and the network itself, so it stays guarded even if it is
        // called without the picker's own checks.
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        } else if (!Utility.isNetworkConnected(getActivity())) {
            Utility.noNetworkDialog(getActivity());
            return;
        }
        // Shown before the request starts. Both onResponse and onError dismiss it.
        progressBarDialog.showDialog();

        // Turns a picker label back into its position in items. An unknown label leaves the code
        // as an empty string, and that is sent.
        String heatPumpValue = "";
        if (coolZoneValue.equals("Heat w/Boost")) {
            heatPumpValue = "0";
        } else if (coolZoneValue.equals("Heat Saver")) {
            heatPumpValue = "1";
        } else if (coolZoneValue.equals("Chill")) {
            heatPumpValue = "2";
        } else if (coolZoneValue.equals("Auto w/Boost")) {
            heatPumpValue = "3";
        } else if (coolZoneValue.equals("Auto Saver")) {
            heatPumpValue = "4";
        }

        // The body nests the inner object as a string. For Chill it is
        // {"param":"{\"usr_set_heat_pump\":\"2\"}"}.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("usr_set_heat_pump", "" + heatPumpValue.trim());

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                jsonObject.put("param", jsonParam.toString().trim());

                Log.e("set_CoolZoneREQData", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The URL is built by joining strings: hna goes in as it is, and spaTempStatus is fixed at
        // 1.
        final String url = BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx" + "?hnaNo=" + hna + "&spaTempStatus=1";
        Log.e("set_tanas_menu_entryURL", url);

        // Stored just before the post, so setDataTimeStamp marks when the change was sent, not
        // when it was confirmed.
        setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
        AndroidNetworking.post(url)
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("SetTemp")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("set_CoolZone_RES", "" + response.toString());
                        Gson gson = new Gson();
                        ForgetPasswordAndVerifyOtpResBean forgetPasswordAndVerifyOtpResBean = gson.fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        // The label changes only when the status is 200, so the screen shows a
                        // cool zone only after the server accepts it. Any other status keeps the
                        // old label.
                        if (forgetPasswordAndVerifyOtpResBean != null) {
                            if (forgetPasswordAndVerifyOtpResBean.getStatusCode() == 200) {
                                binding.txtCoolzoneSelected.setText(coolZoneValue);
                            }
                        }
                    }


                    @Override
                    public void onError(ANError error) {
                        // On failure the dialog is dismissed and txtCoolzoneSelected keeps its
                        // previous text.
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("set_set_CoolZone_Err", "" + error.getErrorBody());
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null) {
                            signupUserResBean.getMessage();
                        }
                    }
                });

    }
}
