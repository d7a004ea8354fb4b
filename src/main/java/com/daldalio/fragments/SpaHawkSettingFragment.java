/*
 * Runs a spa settings screen with temperature-lock, spa-lock and units switches, a three-colour
 * filter status icon and a CoolZone heat-pump mode picker. The spa id and two JSON strings arrive
 * as arguments. onViewCreated loads the current tools through GetSpaHawkRequest, and the Next/Save
 * button hands the binding to SetSpaHawkRequest. setSwitchesSettings reads the live-settings JSON
 * to set the filter icon and the CoolZone label, then styles the switches. A picker choice becomes
 * a code "0" to "4" that is posted to the backend, and the static setDataTimeStamp makes
 * getSpaLiveData drop poll replies that arrive within 3000 ms of that post. In demo mode no
 * request is sent and the UI changes locally.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.FragmentHawkSettingBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpaHawkRequest;
import com.daldalio.viewModels.SetSpaHawkRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SpaHawkSettingFragment extends Fragment {
    private FragmentHawkSettingBinding binding;
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private ProgressBarDialog progressBarDialog;
    private boolean isOpenFromSpaSetting;
    private String spaId;
    /**
     * liveSettings is JSON whose "rows" array holds the spa state read by setSwitchesSettings.
     * thingWorxData is JSON expected to carry "Control Box" and "Summer_Timer" keys.
     */
    private String liveSettings, thingWorxData;
    /**
     * Picker labels. A label's index equals the usr_set_heat_pump code it stands for, so the order
     * must match the mappings in setSwitchesSettings and setDataOnThingWorx.
     */
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * Restarted after poll outcomes in getSpaLiveData, cancelled in onStop, and passed to
     * SetSpaHawkRequest on save.
     */
    public CountDownTimer countDownTimer;
    /**
     * The first entry means "not checked" through the negated attribute. ColorStateList uses the
     * first matching state set, and each entry pairs by index with thumbColors.
     */
    private int[][] states = new int[][] {
            new int[] { - android.R.attr.state_checked }, // unchecked
            new int[] {  android.R.attr.state_checked }  // checked
    };

    /**
     * Both states map to white, so the switch thumbs stay white whether checked or not.
     */
    private int[] thumbColors = new int[] {
            Color.WHITE,
            Color.WHITE
    };
    /**
     * Static, so every instance shares it. Holds the epoch milliseconds of the last CoolZone post,
     * and its starting value of 0 lets every poll reply through.
     */
    public static long setDataTimeStamp = 0;
    /**
     * Rebuilt in each onResume. getSpaLiveData checks isShowing so a poll does not redraw the
     * label while the user is choosing.
     */
    public MyOptionsPickerView<String> coolzonePicker;
    /**
     * Sent as the hnaNo query parameter. When it is null, String.valueOf yields "null" and
     * getSpaLiveData stops early.
     */
    public String hna;
    public int settingsId;
    public boolean isUnit;

    /**
     * The framework recreates fragments through a no-argument constructor. After that, all state
     * comes from the arguments bundle read in onCreateView.
     */
    public SpaHawkSettingFragment() {
    }

    /**
     * Stores the values in fields and also in the arguments bundle, so they survive when the
     * fragment is recreated through the empty constructor.
     */
    public SpaHawkSettingFragment(boolean isOpenFromSpaSetting, String spaId, String liveSettings, String thingWorxData) {
        this.isOpenFromSpaSetting = isOpenFromSpaSetting;
        this.spaId = spaId;
        this.liveSettings = liveSettings;
        this.thingWorxData = thingWorxData;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenFromSpaSetting", isOpenFromSpaSetting);
        bundle.putString("spaId", spaId);
        bundle.putString("liveSettings", liveSettings);
        bundle.putString("thingWorxData", thingWorxData);
        setArguments(bundle);
        Log.e("SPAID_TOOLS", spaId + "");
        Log.e("LIVE_SETTING", "LS  " + liveSettings);
        Log.e("thingWorxData", "TWX " + thingWorxData);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments take precedence over the fields, which keeps a recreated instance working
        // because only the bundle survives.
        if (getArguments() != null) {
            isOpenFromSpaSetting = getArguments().getBoolean("isOpenFromSpaSetting");
            spaId = getArguments().getString("spaId");
            liveSettings = getArguments().getString("liveSettings");
            thingWorxData = getArguments().getString("thingWorxData");
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hawk_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        binding.btnNextTools.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        progressBarDialog = new ProgressBarDialog(getActivity(), false);
        // Only demo mode fills the switches here. In live mode this method is not called directly;
        // the getTools request below receives the fragment and the binding.
        if (sharedPrefDemoMode.isDemomode()) {
            setSwitchesSettings();
        }
        binding.btnNextTools.setOnClickListener(v -> {
            // In demo mode Next moves to notification settings only during setup. When the screen
            // was opened from spa settings, the button does nothing in demo mode.
            if (sharedPrefDemoMode.isDemomode()) {
                if (!isOpenFromSpaSetting) {
                    loadFragment(new SpaNotificationSettingFragment());
                }
            } else {
                if (!sharedPrefDemoMode.isDemomode()) {
                    SetSpaHawkRequest spaHawkRequest = new SetSpaHawkRequest();
                    if (Utility.isNetworkConnected(getActivity())) {
                        // String.valueOf turns a null spaId into "null", so both a null id and the
                        // literal text "null" stop the save silently.
                        if (String.valueOf(spaId).equals("null")) {
                            return;
                        } else {
                            // Hands over the binding, this fragment, the timer and the
                            // opened-from-settings flag, so the request works on the live views.
                            spaHawkRequest.setToolsData(getActivity(), binding, SpaHawkSettingFragment.this, sharedPrefDemoMode, spaId, isOpenFromSpaSetting, countDownTimer);
                        }
                    } else {
                        Utility.noNetworkDialog(getActivity());
                    }
                }
            }
        });
        // Same "null" guard as the save path. Without a spa id nothing is fetched and the switches
        // keep their layout defaults.
        if (!String.valueOf(spaId).equals("null")) {
            GetSpaHawkRequest spaHawkRequest = new GetSpaHawkRequest();
            if (Utility.isNetworkConnected(getActivity())) {
                spaHawkRequest.getTools(getActivity(), binding, sharedPrefDemoMode, spaId, SpaHawkSettingFragment.this, true);
            } else {
                Utility.noNetworkDialog(getActivity());
            }
        }
        // requireNonNull throws if the fragment is no longer attached to an activity.
        binding.imgCloseToolsSettings.setOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created here rather than in onViewCreated. Both network methods read the API token from
        // it, so they rely on onResume having run first.
        sessionManagement = new SessionManagement(getActivity());
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }
        if (isOpenFromSpaSetting) {
            binding.btnNextTools.setText("Save");
        }
        // A new picker is built on every resume. Clearing items first stops the list from growing
        // by five labels each time.
        coolzonePicker = new MyOptionsPickerView<String>(getActivity());
        items.clear();
        items.add("Heat w/Boost");
        items.add("Heat Saver");
        items.add("Chill");
        items.add("Auto w/Boost");
        items.add("Auto Saver");
        coolzonePicker.setPicker(items);
        coolzonePicker.setCyclic(false);
        coolzonePicker.setTitle("Select CoolZone");
        // Always preselects index 1, "Heat Saver", whatever the label currently shows.
        coolzonePicker.setSelectOptions(1);
        coolzonePicker.setSubmitButtonText("Done");
        // In live mode the label only changes after the server accepts the post. For example,
        // choosing index 2 sends code "2" and shows "Chill" on success. In demo mode the label
        // changes at once.
        coolzonePicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            if (!sharedPrefDemoMode.isDemomode()) {
                if (Utility.isNetworkConnected(getActivity())) {
                    setDataOnThingWorx(items.get(options1));
                } else {
                    Utility.noNetworkDialog(getActivity());
                }
            } else {
                binding.txtCoolzoneSelected.setText(items.get(options1));
            }
        });
        // The isShowing guard prevents opening a second picker over the one already shown.
        binding.txtCoolzoneSelected.setOnClickListener(view1 -> {
            if (!coolzonePicker.isShowing()) {
                coolzonePicker.show();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer may never have been assigned, hence the null check. Cancelling stops further
        // polling while the screen is not visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Swaps the given fragment into container_furtherSteps. The back-stack entry lets Back return
     * to this screen.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack("hawkSettingsFragment");
        fragmentTransaction.replace(R.id.container_furtherSteps, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Fills the filter status and the CoolZone label from liveSettings, but only when not in demo
     * mode and the string is non-null and non-empty. It then tints all three switches and sets
     * listeners that restyle them on change.
     */
    public void setSwitchesSettings() {
        try {
            if (!sharedPrefDemoMode.isDemomode()) {
                if (!String.valueOf(liveSettings).equals("null") && !liveSettings.isEmpty()) {
                    try {
                        // containerCZ is hidden on both branches. A missing key in thingWorxData
                        // throws JSONException, which skips the filter and CoolZone updates below.
                        if (!String.valueOf(thingWorxData).equalsIgnoreCase("null")) {
                            JSONObject jsonObject = new JSONObject(thingWorxData);
                            String controlBox = jsonObject.getString("Control Box");
                            String summerTimer = jsonObject.getString("Summer_Timer");
                            binding.containerCZ.setVisibility(View.GONE);
                        } else {
                            binding.containerCZ.setVisibility(View.GONE);
                        }
                        // Uses the first element of "rows". An empty array or a missing key throws
                        // JSONException, which is caught below and leaves the views unchanged.
                        JSONObject childJsonObject = new JSONObject(liveSettings).getJSONArray("rows").getJSONObject(0);
                        int tempDiff = childJsonObject.getInt("temp_diff");
                        Log.e("Tempraure_diff", tempDiff + "");
                        // Thresholds: 7 or below shows green, 12 and above shows red, and 8 to 11
                        // shows yellow. For example, temp_diff 9 fails both tests and lands on
                        // yellow.
                        if (tempDiff <= 7) {
                            binding.imgFilterStatusGreen.setVisibility(View.VISIBLE);
                            binding.imgFilterStatusYellow.setVisibility(View.GONE);
                            binding.imgFilterStatusRed.setVisibility(View.GONE);
                        } else if (tempDiff > 11) {
                            binding.imgFilterStatusGreen.setVisibility(View.GONE);
                            binding.imgFilterStatusYellow.setVisibility(View.GONE);
                            binding.imgFilterStatusRed.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgFilterStatusGreen.setVisibility(View.GONE);
                            binding.imgFilterStatusYellow.setVisibility(View.VISIBLE);
                            binding.imgFilterStatusRed.setVisibility(View.GONE);
                        }
                        Log.e("liveSettings", liveSettings);
                        String heatPump = childJsonObject.getString("usr_set_heat_pump");
                        Log.e("set_heat_pumpKK", heatPump + "");
                        // Codes "0" to "4" map to the same labels as the items list. Any other
                        // value leaves the current label untouched.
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
                }
            }
            // wrap makes the thumbs tintable. Every switch gets the all-white state list.
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchTempLock.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchSpaLock.getThumbDrawable()), new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchUnites.getThumbDrawable()), new ColorStateList(states, thumbColors));
            // The initial styling has to match the current checked state, because the listeners
            // below fire only on later changes.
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
            if (binding.switchUnites.isChecked()) {
                binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_switch_grey_bg));
            }
            // Orange track and orange background when checked, grey ones when unchecked, applied
            // on every toggle.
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
            // Both branches apply the orange track and the orange background, so the units row
            // looks the same in either state.
            binding.switchUnites.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                } else {
                    binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
                }
            });
        } catch (Exception ex) {
            // Swallows any failure, such as requireNonNull on a detached fragment, so the method
            // never throws to its caller.
            ex.printStackTrace();
        }
        // Runs even if the block above failed, and always ends with the units row styled orange.
        try {
            binding.switchUnites.getTrackDrawable().setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            binding.rlUnites.setBackground(getActivity().getDrawable(R.drawable.round_corner_orange_bg));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Polls the backend for the spa's live settings. It returns early in demo mode, when
     * liveSettings or hna is null, or while the progress dialog is already visible, which prevents
     * overlapping polls. isLoader controls whether the dialog is shown.
     */
    private void getSpaLiveData(boolean isLoader) {
        try {
            sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
            if (sharedPrefDemoMode.isDemomode()) {
                return;
            }
            if (liveSettings == null) {
                return;
            }
            Log.e("hnaNoo", hna + "");
            if (String.valueOf(hna).equalsIgnoreCase("null")) {
                return;
            }
            if (progressBarDialog.isProgressDialogVisible()) {
                return;
            }
            if (isLoader) {
                progressBarDialog.showDialog();
            }
            // GET request carrying the hna number and the session's bearer token.
            AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected")
                    .addQueryParameter("hnaNo", hna + "")
                    .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                    .setTag("checkIsSpaConnected")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressBarDialog.dismissDialog();
                            Log.e("checkIsSpaConnected_RES", response.toString() + "");
                            // Drops a reply that arrives within 3 s of a CoolZone post, so older
                            // state cannot overwrite the label just chosen. For example, a post at
                            // t and a reply at t+2000 returns here, and the timer is not
                            // restarted.
                            if ((Calendar.getInstance().getTimeInMillis() - setDataTimeStamp) < 3000) {
                                return;
                            }
                            CheckIsSpaConnectedResModel checkIsSpaConnectedResModel = new Gson().fromJson(response.toString(), CheckIsSpaConnectedResModel.class);
                            // Only a 200 status updates state and restarts the timer. Any other
                            // status ends polling.
                            if (checkIsSpaConnectedResModel.getStatusCode() == 200) {
                                if (checkIsSpaConnectedResModel.getData() != null && checkIsSpaConnectedResModel.getData().getLiveSettings() != null) {
                                    liveSettings = checkIsSpaConnectedResModel.getData().getLiveSettings();
                                    Log.e("SET_LIVE_SETTING", liveSettings + "");
                                }
                                // Skips redrawing while the picker is open, so the user's pending
                                // choice is not disturbed.
                                if (!coolzonePicker.isShowing()) {
                                    Log.e("CAll", "MMMMMM");
                                    setSwitchesSettings();
                                }
                                // Restarts the countdown so another poll can follow.
                                countDownTimer.start();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            progressBarDialog.dismissDialog();
                            error.printStackTrace();
                            Log.e("checkIsSpaConnected_Err", error.getErrorBody() + "");
                            // If the error body parses and has a message, it is shown as a toast
                            // and polling stops. If the body does not parse, the timer restarts
                            // and polling continues.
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

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the chosen CoolZone mode to the backend and updates the label only after a 200 reply.
     * It does nothing in demo mode and shows the no-network dialog when offline.
     */
    private void setDataOnThingWorx(String coolzoneValue) {
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        if (!Utility.isNetworkConnected(getActivity())) {
            Utility.noNetworkDialog(getActivity());
            return;
        }
        progressBarDialog.showDialog();
        // A label that matches none of the five below leaves the code as an empty string.
        String coolVal = "";
        if (coolzoneValue.equals("Heat w/Boost")) {
            coolVal = "0";
        } else if (coolzoneValue.equals("Heat Saver")) {
            coolVal = "1";
        } else if (coolzoneValue.equals("Chill")) {
            coolVal = "2";
        } else if (coolzoneValue.equals("Auto w/Boost")) {
            coolVal = "3";
        } else if (coolzoneValue.equals("Auto Saver")) {
            coolVal = "4";
        }
        JSONObject mainReqJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        // The inner object is sent as a string under "param". For "Chill" the body becomes
        // {"param":"{\"usr_set_heat_pump\":\"2\"}"}.
        try {
            jsonObject.put("usr_set_heat_pump", "" + coolVal.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so "param" is added even if the inner put failed; in that case it
            // holds "{}".
            try {
                mainReqJson.put("param", jsonObject.toString().trim());
                Log.e("set_CoolZoneREQData", mainReqJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // hna and spaTempStatus=1 travel in the query string, while the mode code travels in the
        // JSON body.
        String menuEntryURL = BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo=" + hna + "&spaTempStatus=1";
        Log.e("set_tanas_menu_entryURL", menuEntryURL);
        // Stamped before sending, so any poll reply arriving during or shortly after this request
        // is ignored.
        setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
        AndroidNetworking.post(menuEntryURL)
                .addJSONObjectBody(mainReqJson)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("SetTemp")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("set_CoolZone_RES", response.toString() + "");
                        // A null bean or a non-200 status leaves the label at its previous value.
                        ForgetPasswordAndVerifyOtpResBean bean = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        if (bean != null) {
                            if (bean.getStatusCode() == 200) {
                                binding.txtCoolzoneSelected.setText(coolzoneValue);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On error the dialog closes and the label stays as it was, so the UI
                        // keeps showing the previous mode.
                        progressBarDialog.dismissDialog();
                        error.printStackTrace();
                        Log.e("set_set_CoolZone_Err", error.getErrorBody() + "");
                        Login_SignupUserResBean signupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (signupUserResBean != null) {
                            signupUserResBean.getMessage();
                        }
                    }
                });

    }
}
