/*
 * Shows one spa's page inside the home screen's pager: a circular temperature gauge, set and water
 * temperature text, a status label, and icons for light, jets, water care, CoolZone and audio.
 * onResume takes units and gauge range from the spa bundle in the arguments. It then either wires
 * a scripted demo page or passes the stored connection and live-settings JSON strings to
 * setSpaContolsActonsWithRealData, which redraws every control. Releasing the gauge opens one of
 * three dialogs, and their buttons either move the gauge back or redraw from the same strings.
 * Swipe-to-refresh calls checkIsSpaConnected, whose response is redrawn through the same method.
 * Gauge progress is read as degrees above min, so min, max, isSpaCelsius and liveSettingsJson are
 * state that all these paths share.
 */
package com.daldalio.fragments;

import com.daldalio.BuildConfig;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.AudioSettingActivity;
import com.daldalio.activities.CoolZoneSettingsActivity;
import com.daldalio.activities.JetPumpsSettingsActivity;
import com.daldalio.activities.WaterControlSystemActivity;
import com.daldalio.databinding.DialogSendSpaInvitationsBinding;
import com.daldalio.databinding.FragmentSpaVpBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SetTempratureRequest;
import com.daldalio.viewModels.SwitchOnOffLightRequest;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in instance fields written by onResume and setSpaContolsActonsWithRealData, plus two
 * static fields, the binding and setDataTimeStamp, that every instance shares.
 */
public class SpaFragmentVP extends Fragment {
    /**
     * Spa bundle read from the "spaData" argument on each onResume. It is null when there is no
     * such argument, and that selects the plain 80 to 104 gauge. Later clicks pass it to the
     * settings screens, and the real-data feature wiring reads its ThingWorx settings.
     */
    public SpaDataBean spaDataBean;
    private ProgressBarDialog progressBarDialog;
    /**
     * Static copy of the most recently inflated binding, assigned together with spaVpBinding in
     * onCreateView. With several pages in the pager it refers to whichever page inflated last.
     */
    public static FragmentSpaVpBinding fragmentSpaVpBinding;
    /**
     * Timer supplied by the creator. showTempChangeDialog cancels it while the confirm dialog is
     * open and starts it again when that dialog is dismissed.
     */
    private CountDownTimer countDownTimer;
    /**
     * Every gauge listener installed in this class calls onDragStarted when a touch begins and
     * onDragStopped when it ends, including the listener that only forwards drags.
     */
    private final OnTempGaugeDragged onTempGaugeDragged;
    /**
     * Wall-clock milliseconds of the last confirmed temperature change, written when the confirm
     * dialog's button is pressed. The field is static, so every instance shares it.
     * checkIsSpaConnected drops any response that arrives within 3000 ms of it, whichever page
     * made the change.
     */
    public static long setDataTimeStamp;


    /**
     * Stores the two collaborators only. The progress dialog, the views and the demo-mode
     * preferences are created later, in onCreate and onCreateView.
     */
    public SpaFragmentVP(CountDownTimer countDownTimer, OnTempGaugeDragged onTempGaugeDragged) {
        this.countDownTimer = countDownTimer;
        this.onTempGaugeDragged = onTempGaugeDragged;
    }

    /**
     * Instance binding that every method here uses for its views.
     */
    private FragmentSpaVpBinding spaVpBinding;
    /**
     * Lowest and highest degrees the gauge covers. Progress p means min + p degrees; for example,
     * with min 60 a progress of 42 reads 102. The pairs set in this class are 80/104, 60/104,
     * 26/40, 15/40 and 16/40.
     */
    private int min = 0, max = 0;
    /**
     * dialogDemoMode serves the demo confirm dialog and also the below-minimum dialog in either
     * mode. dialogAlreadySetTemp serves the same-temperature dialog. dialogNormalMode is non-null
     * only while a real-mode confirm dialog is pending, and the gauge release handler opens a new
     * one only when it is null.
     */
    private Dialog dialogNormalMode, dialogDemoMode, dialogAlreadySetTemp;
    /**
     * Demo-only light state. The demo light click flips it, and onResume picks the blue or grey
     * icon from it, so the state survives leaving and returning to this instance.
     */
    private boolean isLightOnDemoMode;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Committed demo set temperature in whole degrees, starting at 102 in onResume. Demo OK and
     * Cancel handlers move the gauge back to it by subtracting 60, the demo Fahrenheit min.
     */
    private int alreadySetTempOfGuage;
    /**
     * Last live-settings JSON parsed by setSpaContolsActonsWithRealData. onResume reads its
     * Celsius flag from here. Until the first real-data draw it is null, and onResume then keeps
     * the existing isSpaCelsius.
     */
    private JSONObject liveSettingsJson;
    /**
     * Set true when the spa's optional features list CoolZoneTM as true. Nothing in this class
     * sets it back to false, so it stays true for this instance from then on. It decides whether
     * the CoolZone icon shows and whether the heat pump mode is appended to the status label.
     */
    boolean isCoolzoneavailable = false;
    /**
     * Selects C or F units, the gauge range, the minimum from getMinimumTemp, the number format in
     * getDisplayTemp and the unit letter in every dialog message.
     */
    boolean isSpaCelsius = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment. checkIsSpaConnected tests isProgressDialogVisible on it so that
        // a second refresh does not start a request while one is in flight.
        progressBarDialog = new ProgressBarDialog(getActivity(), false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The instance binding and the static binding point at the same inflated layout.
        fragmentSpaVpBinding = spaVpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spa_vp, container, false);
        // Demo-mode flag reader. onResume, the dialog buttons and the refresh path all consult it.
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        return spaVpBinding.getRoot();
    }


    /**
     * Runs on every return to the page, so every listener below is installed again each time. It
     * first settles units and gauge range from the bundle. It then splits on demo mode: demo wires
     * scripted controls around a fixed 102 degrees, and real mode redraws from the connection data
     * stored in the bundle.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Both this page's refresh and the home screen's refresh start disabled.
        // setSpaContolsActonsWithRealData enables them again only when the spa reports the water
        // temperature acknowledgement as "True".
        spaVpBinding.swipeContainer.setEnabled(false);
        HomeFragment.binding.swipeContainer.setEnabled(false);
        try {
            // A missing argument or one of the wrong type leaves spaDataBean as it was, because
            // any exception here is only printed.
            if (getArguments() != null) {
                spaDataBean = (SpaDataBean) getArguments().getSerializable("spaData");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (spaDataBean != null) {
            if (spaDataBean.getSpaSettings() != null) {
                try {
                    // Reads the field, which an earlier real-data draw filled in. The Celsius flag
                    // counts only when the stored text is exactly "True".
                    if (liveSettingsJson != null) {
                        isSpaCelsius = liveSettingsJson.getJSONArray("rows")
                                .getJSONObject(0).
                                        getString("feature_configuration_degree_celcius").
                                        equals("True");
                    }
                    // The unit text set here is read back just below to choose the range, so the
                    // range follows isSpaCelsius.
                    if (isSpaCelsius) {
                        spaVpBinding.txtTempUnits.setText("C");
                    } else {
                        spaVpBinding.txtTempUnits.setText("F");
                    }
                    // Default ranges are 80 to 104 in Fahrenheit and 26 to 40 in Celsius. The
                    // CoolZone check below may lower the bottom end.
                    Double temp = 0.0;
                    if (spaVpBinding.txtTempUnits.getText().toString().
                            trim().equalsIgnoreCase("F")) {
                        min = 80;
                        max = 104;
                    } else {
                        min = 26;
                        max = 40;
                    }
                    if (spaDataBean.getIsConnectedData() != null) {

                        if (!String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).
                                equals("null")) {
                            try {
                                // This local shadows the field, so parsing here does not change
                                // the liveSettingsJson that the other methods read.
                                JSONObject liveSettingsJson =
                                        new JSONObject
                                                (spaDataBean.getIsConnectedData().getLiveSettings());
                                // The set temperature is read only when the field is not the
                                // literal text "null". A getDouble failure falls into the inner
                                // catch and leaves temp at 0.0.
                                if (!liveSettingsJson.getJSONArray("rows").getJSONObject(0).
                                        getString("ctrl_head_set_temperature").equals("null")) {
                                    try {
                                        temp = liveSettingsJson.getJSONArray("rows").
                                                getJSONObject(0).
                                                getDouble("ctrl_head_set_temperature");
                                        Log.e("TEMPPP", "" + getDisplayTemp(temp));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (spaDataBean.getSpaSettings() != null) {

                        // String.valueOf turns a null reference into "null", so this one test
                        // skips both a missing value and the literal text.
                        if (!String.valueOf(spaDataBean.getSpaSettings().getThingWorxData()).equals(
                                "null")) {
                            try {
                                JSONObject jsonObject = new JSONObject
                                        (spaDataBean.getSpaSettings().getThingWorxData());
                                // Scans the ThingWorx optional features for the exact key
                                // CoolZoneTM. When its value is true, the lower bound drops to 60
                                // F or 15 C. A missing "OPTIONAL FEATURES" object throws and keeps
                                // the default range.
                                JSONObject optionalFeatures = jsonObject.getJSONObject("OPTIONAL FEATURES");
                                Iterator<String> iterator = optionalFeatures.keys();
                                while (iterator.hasNext()) {
                                    String jsonKey = iterator.next();
                                    if (jsonKey.equals("CoolZoneTM")) {
                                        boolean isCoolZoneAvailable = optionalFeatures.getBoolean(jsonKey);
                                        if (isCoolZoneAvailable) {
                                            if (spaVpBinding.txtTempUnits.getText().toString().equalsIgnoreCase("F")) {
                                                min = 60;
                                                max = 104;
                                            } else {
                                                min = 15;
                                                max = 40;
                                            }
                                        }
                                    }
                                }
                            }  catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Gauge max is the span max minus min for each known min; for example, min 60
                    // gives 44 steps and min 26 gives 14. Any other min leaves the gauge max as it
                    // was.
                    if (min == 60) {
                        spaVpBinding.tempGuage.setMax(104 - 60);
                    } else if (min == 80) {
                        spaVpBinding.tempGuage.setMax(104 - 80);
                    } else if (min == 15) {
                        spaVpBinding.tempGuage.setMax(40 - 15);
                    } else if (min == 26) {
                        spaVpBinding.tempGuage.setMax(40 - 26);
                    }

                    Log.e("SPAFRAG_OR", "temp = " + temp);
                    Log.e("SPAFRAG_OR", "min = " + min);
                    Log.e("SPAFRAG_OR", "max = " + max);
                }catch (Exception e){

                }

            }
        } else {
            // Without a spa bundle the page falls back to a Fahrenheit gauge starting at 80 and
            // shows 80° until it is dragged.
            min = 80;
            max = 104;
            spaVpBinding.tempGuage.setMax(max);
            spaVpBinding.txtSetTemprature.setText(min + "°");

            // This fallback listener only updates the text to 80 plus progress and reports drags.
            // No dialog and no request follow a drag here.
            spaVpBinding.tempGuage.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                    // A progress of 17.6 rounds to 18, so the text reads 98°.
                    int temp = Math.round(progress);
                    if (min == 80) {
                        spaVpBinding.txtSetTemprature.setText(getDisplayTemp((double) (temp + 80)) + "°");
                    }
                }

                @Override
                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                    onTempGaugeDragged.onDragStopped();
                }

                @Override
                public void onStartTrackingTouch(CircularSeekBar seekBar) {
                    onTempGaugeDragged.onDragStarted();
                }
            });
        }

        // Demo mode keeps refresh off. The refresh listener only clears the spinner if it ever
        // starts.
        if (sharedPrefDemoMode.isDemomode()) {
            spaVpBinding.swipeContainer.setRefreshing(false);
            spaVpBinding.swipeContainer.setEnabled(false);
            HomeFragment.binding.swipeContainer.setEnabled(false);

            spaVpBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    spaVpBinding.swipeContainer.setRefreshing(false);
                }
            });

            // In demo mode the music, CoolZone and water icons are shown whatever features the spa
            // has.
            spaVpBinding.imgMusic.setVisibility(View.VISIBLE);
            spaVpBinding.imgCoolzone.setVisibility(View.VISIBLE);
            spaVpBinding.imgWater.setVisibility(View.VISIBLE);

            // Demo ranges are 60 to 104 in Fahrenheit and 26 to 40 in Celsius. The unit text was
            // set above from isSpaCelsius, so the branch follows that flag.
            if (spaVpBinding.txtTempUnits.getText().toString().
                    trim().equalsIgnoreCase("F")) {
                min = 60;
                max = 104;
            } else {
                min = 26;
                max = 40;
            }

            // Same span rule as above, so the demo Fahrenheit gauge max is 44 and the demo Celsius
            // gauge max is 14.
            if (min == 60) {
                spaVpBinding.tempGuage.setMax(104 - 60);
            } else if (min == 80) {
                spaVpBinding.tempGuage.setMax(104 - 80);
            } else if (min == 15) {
                spaVpBinding.tempGuage.setMax(40 - 15);
            } else if (min == 26) {
                spaVpBinding.tempGuage.setMax(40 - 26);
            }
            Log.e("MAXX", "" + spaVpBinding.tempGuage.getMax());
            // Progress 42 above min 60 is 102. This matches the fixed texts and the committed
            // value set just below.
            spaVpBinding.tempGuage.setProgress(42);
            spaVpBinding.txtCurrentTempratureOfSpa.setText("102");
            spaVpBinding.txtSetTemprature.setText("102°");
            alreadySetTempOfGuage = 102;
            Log.e("DEMO_INITTEMP", "" + alreadySetTempOfGuage);

            // Only the Fahrenheit demo range, min 60, reacts. In a Celsius demo min is 26, so
            // drags update no text and open no dialog.
            spaVpBinding.tempGuage.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                    // Refresh stays off while the finger moves, so the drag is not taken as a
                    // pull-to-refresh.
                    spaVpBinding.swipeContainer.setEnabled(false);
                    HomeFragment.binding.swipeContainer.setEnabled(false);
                    int temp = Math.round(progress);
                    Log.e("POINT", "" + temp);
                    if (min == 60) {
                        if (temp + 60 >= 60) {
                            // For example, progress 35 gives 95, shown through getDisplayTemp as
                            // "95°".
                            int currentTempOfGuage = temp + 60;
                            spaVpBinding.txtSetTemprature.setText(getDisplayTemp((double) (temp + 60)) + "°");

                            int diff = currentTempOfGuage - alreadySetTempOfGuage;
                            Log.e("DIFFF", "" + diff);
                            Log.e("currentTempOfGuage", "" + currentTempOfGuage);
                        }
                    }
                }

                @Override
                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                    onTempGaugeDragged.onDragStopped();

                    // On release the checks run in this order: equal to the committed value, then
                    // below getMinimumTemp (80 F), then confirm. For example, releasing at
                    // progress 15 means 75, which is below 80, so the limit dialog appears and its
                    // OK snaps the gauge back to 42.
                    int temp = Math.round(seekBar.getProgress());
                    Log.e("POINT_STOP", "" + temp);
                    // Enables the home pager again once the drag has finished.
                    HomeFragment.binding.viewpagerSpas.setEnabled(true);

                    if (min == 60) {
                        if (temp + 60 >= 60) {
                            int currentTempOfGuage = temp + 60;
                            int diff = currentTempOfGuage - alreadySetTempOfGuage;
                            Log.e("DIFFF", "" + diff);
                            Log.e("currentTempOfGuage", "" + currentTempOfGuage);

                            // A release on the committed value opens the same-temperature dialog,
                            // and its OK sets the gauge back to the same spot.
                            if (diff == 0) {
                                showSameTempDialog(currentTempOfGuage, null, null);
                            } else {
                                if (currentTempOfGuage < getMinimumTemp()) {
                                    showTempLimitDialog(null, null);
                                } else {
                                    // Any demo dialog that is open is closed before the confirm
                                    // dialog is built on the same Dialog instance.
                                    if (dialogDemoMode != null) {
                                        try {
                                            dialogDemoMode.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    showTempChangeDialogInDemoMode(currentTempOfGuage);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(CircularSeekBar seekBar) {
                    onTempGaugeDragged.onDragStarted();
                }
            });

            // The CoolZone click below reads this label text, so this fixed text makes it pass
            // item "1".
            spaVpBinding.txtSpaReadyNotReadyLabel.setText("Spa Ready - Heat Saver");

            // Restores the light icon from the demo flag, because onResume runs again after
            // returning from another screen.
            if (isLightOnDemoMode) {
                spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_blue));
            } else {
                spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_grey));
            }

            // Each demo icon click paints its own icon blue and the others grey, then disables
            // itself. It launches its screen after 100 ms so the highlight is visible first. The
            // delayed step resets the icon and enables it again, which blocks a second launch
            // during the delay.
            spaVpBinding.imgWater.setOnClickListener(v -> {
                spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_water_blue));
                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wind_grey));
                spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_grey));
                spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_grey));
                spaVpBinding.imgWater.setEnabled(false);
                new Handler().postDelayed(() -> {
                    // Demo screens get the whole bundle under "spaDataBean" and are never in guest
                    // mode.
                    startActivity(new Intent(getActivity(), WaterControlSystemActivity.class)
                            .putExtra("spaDataBean", spaDataBean)
                            .putExtra("isGuestUser", false));
                    spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_water_grey));
                    spaVpBinding.imgWater.setEnabled(true);
                }, 100);
            });

            spaVpBinding.imgWindJetsControl.setOnClickListener(v -> {
                spaVpBinding.imgWindJetsControl.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_wind_blue));
                spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_grey));
                spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_grey));
                spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_grey));
                spaVpBinding.imgWindJetsControl.setEnabled(false);
                new Handler().postDelayed(() -> {
                    startActivity(new Intent(getActivity(), JetPumpsSettingsActivity.class)
                            .putExtra("spaDataBean", spaDataBean)
                            .putExtra("isGuestUser", false));
                    spaVpBinding.imgWindJetsControl.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_wind_grey));
                    spaVpBinding.imgWindJetsControl.setEnabled(true);
                }, 100);
            });

            // The demo light only flips the local flag and the icon. No request is sent.
            spaVpBinding.imgLight.setOnClickListener(v -> {
                if (isLightOnDemoMode) {
                    isLightOnDemoMode = false;
                    spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_grey));
                } else {
                    isLightOnDemoMode = true;
                    spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_blue));
                }
                spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_grey));
                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wind_grey));
                spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_grey));
            });

            // Maps the status label to a heat pump mode index for the CoolZone screen. The
            // substrings are tested in order, and a label that matches none of them passes an
            // empty string.
            spaVpBinding.imgCoolzone.setOnClickListener(v -> {
                spaVpBinding.imgCoolzone.setEnabled(false);
                new Handler().postDelayed(() -> {
                    String selectedItem = "";
                    if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Heat w/Boost")) {
                        selectedItem = "0";
                    } else if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Heat Saver")) {
                        selectedItem = "1";
                    } else if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Chill")) {
                        selectedItem = "2";
                    } else if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Auto w/Boost")) {
                        selectedItem = "3";
                    } else if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Auto Saver")) {
                        selectedItem = "4";
                    }
                    startActivity(new Intent(getActivity(), CoolZoneSettingsActivity.class)
                            .putExtra("spaDataBean", spaDataBean)
                            .putExtra("selectedItem", selectedItem)
                            .putExtra("isGuestUser", false));
                    spaVpBinding.imgCoolzone.setEnabled(true);
                }, 100);
            });

            // Audio paints and launches the same way as the other demo icons, with the same
            // bundle-based extras.
            spaVpBinding.imgMusic.setOnClickListener(v -> {
                spaVpBinding.imgMusic.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_music_blue));
                spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_grey));
                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wind_grey));
                spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_grey));
                new Handler().postDelayed(() -> {
                    spaVpBinding.imgMusic.setEnabled(false);
                    startActivity(new Intent(getActivity(), AudioSettingActivity.class)
                            .putExtra("spaDataBean", spaDataBean)
                            .putExtra("isGuestUser", false));
                    spaVpBinding.imgMusic.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_music_grey));
                    spaVpBinding.imgMusic.setEnabled(true);
                }, 100);
            });
        } else {
            // Real mode redraws from the connection data stored in the bundle. No network call
            // happens here; the first request waits for a refresh.
            if (spaDataBean != null) {
                if (spaDataBean.getIsConnectedData() != null) {
                    setSpaContolsActonsWithRealData(spaDataBean.getIsConnectedData().getIsDeviceConnected(),
                            spaDataBean.getIsConnectedData().getLiveSettings());
                }
            }
        }
    }

    /**
     * Needs arguments to be set, because getArguments() is used directly. The name goes into the
     * home screen's title text.
     */
    public void showSpaName() {
        String spaName = getArguments().getString("spaName");
        HomeFragment.binding.txtSpaNameHF.setText(spaName);
    }

    /**
     * Fetches connection status and live settings for the spa's hnaNo with the session's bearer
     * token, then redraws every control from the response. It returns early in demo mode, when
     * there is no bundle, or while the progress dialog of an earlier call is still showing.
     */
    private void checkIsSpaConnected(Context context) {
        // Recreated from the given context on each call, so the demo flag read next is current.
        sharedPrefDemoMode = new SharedPrefDemoMode(context);
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        if (spaDataBean == null) {
            return;
        }
        Log.e("hnaNo", "" + spaDataBean.getHnaNumber());
        // This is the guard against overlapping refreshes: a second pull during a request returns
        // here.
        if (progressBarDialog.isProgressDialogVisible()) return;
        progressBarDialog.showDialog();
        // GET on the configured base URL plus "setting/is-device-connected". The tag and high
        // priority go to the networking library.
        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected").
                addQueryParameter("hnaNo", spaDataBean.getHnaNumber() + "").
                addHeaders("Authorization", "Bearer " + new SessionManagement(context).getApiToken()).
                setTag("checkIsSpaConnected").
                setPriority(Priority.HIGH).
                build().
                getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog is dismissed before any early return, so the next
                        // refresh is not blocked.
                        progressBarDialog.dismissDialog();
                        Log.e("checkIsSpaConnected_RES", "" + response.toString());
                        // Drops the response when fewer than 3000 ms have passed since the last
                        // confirmed set. For example, if a set is confirmed at t and the answer
                        // arrives at t+2000, the screen keeps the value just set.
                        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
                        if (currentTimeStamp - setDataTimeStamp < 3000) return;
                        CheckIsSpaConnectedResModel responseBean = new Gson().
                                fromJson(response.toString(), CheckIsSpaConnectedResModel.class);
                        // Only status 200 redraws. Any other status shows the server message in an
                        // alert and leaves the controls as they are.
                        if (responseBean.getStatusCode() == 200) {
                            if (responseBean.getData() != null) {
                                if (!String.valueOf(responseBean.getData().getIsDeviceConnected()).
                                        equals("null")) {
                                    try {
                                        JSONObject isDeviceConnectedJson = new JSONObject(responseBean.getData().getIsDeviceConnected());
                                        // Checks the "result" key in every row. A true value sets
                                        // the Spa Ready label, which later decides whether the
                                        // jets icon becomes active. A false value leaves the label
                                        // as it was.
                                        JSONArray jsonArray = isDeviceConnectedJson.optJSONArray("rows");
                                        if (jsonArray != null) {
                                            // Loop through each object within the JSON array
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                // Get the keys of this object
                                                Iterator<String> keys = jsonObject.keys();

                                                // Loop through each key to find "result"
                                                while (keys.hasNext()) {
                                                    String key = keys.next();
                                                    try {
                                                        if (key.equals("result")) {
                                                            boolean resultValue = jsonObject.getBoolean(key);
                                                            if (resultValue) {
                                                                spaVpBinding.txtSpaReadyNotReadyLabel.setText(getResources().getString(R.string.spa_ready));
                                                            }
                                                        }

                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                        }
                                        // Replaces the gauge listener with one that only reports
                                        // drags, so no confirm flow can run while the controls are
                                        // being rebuilt. setSpaContolsActonsWithRealData installs
                                        // the full listener when the spa is connected.
                                        spaVpBinding.tempGuage.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                                            @Override
                                            public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean b) {
                                            }

                                            @Override
                                            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                                                onTempGaugeDragged.onDragStopped();
                                            }

                                            @Override
                                            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                                                onTempGaugeDragged.onDragStarted();
                                            }
                                        });
                                        setSpaContolsActonsWithRealData(responseBean.getData().getIsDeviceConnected(),
                                                responseBean.getData().getLiveSettings());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        } else {
                            // The message comes from the parsed response model and may be whatever
                            // the server sent.
                            Utility.showAlertDialogWithOKButtonDialog(getActivity(), responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("checkIsSpaConnected_Err", "" + anError.getErrorBody());
                        // The error body is parsed with the login response model only to pull out
                        // its message for an error toast. A body without a message shows nothing.
                        Login_SignupUserResBean errorResBean = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (errorResBean != null) {
                            if (errorResBean.getMessage() != null) {
                                Utility.showToast(getActivity(), errorResBean.getMessage(), "error");
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds every control from two JSON strings, either of which may be the text "null".
     * isDeviceConnectedString carries rows[0].result and liveSettingsString carries rows[0]
     * controller fields. All icons first get disabled drawables, and units and range come from the
     * live settings. Icons, temperatures, feature buttons and the confirming gauge listener are
     * wired only when result is true. The dialog Cancel and OK handlers call this again with the
     * same strings to restore the page.
     */
    public void setSpaContolsActonsWithRealData(String isDeviceConnectedString, String liveSettingsString) {
        try {
            // Returning false lets the gauge handle touches normally. The locked state later
            // returns true to consume them.
            spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false);
            spaVpBinding.imgCoolzone.setImageDrawable(getActivity().getDrawable(R.drawable.ic_coolzone_disabeled));
            spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_disabled));
            spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_disabled));
            spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_disabled));
            spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_disabled));
            JSONObject isDeviceConnectedJson = null;
            // A malformed string leaves the JSON null, which skips the connected branch entirely,
            // so the icons stay disabled.
            if (!String.valueOf(isDeviceConnectedString).equals("null")) {
                try {
                    isDeviceConnectedJson = new JSONObject(isDeviceConnectedString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reset before parsing, so a "null" string leaves no stale settings in the field for
            // onResume to read.
            liveSettingsJson = null;
            if (!String.valueOf(liveSettingsString).equals("null")) {
                liveSettingsJson = new JSONObject(liveSettingsString);
                // Range per unit: Celsius 16 to 40 gives a gauge max of 24, and Fahrenheit 60 to
                // 104 gives a gauge max of 44. These replace whatever onResume chose.
                isSpaCelsius = liveSettingsJson.getJSONArray("rows")
                        .getJSONObject(0).
                                getString("feature_configuration_degree_celcius").
                                equals("True");
                if (isSpaCelsius) {
                    min = 16;
                    max = 40;
                } else {
                    min = 60;
                    max = 104;
                }

                spaVpBinding.imgCoolzone.setVisibility(View.VISIBLE);
                spaVpBinding.tempGuage.setMax(max - min);

                spaVpBinding.txtTempUnits.setText(isSpaCelsius ? "C" : "F");
            }
            if (isDeviceConnectedJson != null) {
                try {
                    // Only the first row decides connectivity. An empty rows array skips all
                    // wiring.
                    if (isDeviceConnectedJson.getJSONArray("rows").length() > 0) {
                        if (isDeviceConnectedJson.getJSONArray("rows").getJSONObject(0).getBoolean("result")) {
                            // Parsed again into a fresh object, which the click and release
                            // handlers below capture.
                            liveSettingsJson = null;
                            if (!String.valueOf(liveSettingsString).equals("null")) {
                                liveSettingsJson = new JSONObject(liveSettingsString);
                                if (liveSettingsJson.getJSONArray("rows").length() > 0) {
                                    Log.e("usr_set_mz_light", "" + liveSettingsJson.getJSONArray("rows").getJSONObject(0).getString("usr_set_mz_light"));

                                    // Only the value "1041" gives the blue light icon; any other
                                    // value gives grey.
                                    if (liveSettingsJson.getJSONArray("rows")
                                            .getJSONObject(0).
                                                    getString("usr_set_mz_light").
                                                    equals("1041")) {
                                        spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_blue));
                                    } else {
                                        spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_grey));
                                    }


                                    // Being connected is enough for the Spa Ready label here. The
                                    // heat pump suffix is appended further down.
                                    spaVpBinding.txtSpaReadyNotReadyLabel.setText(getResources().getString(R.string.spa_ready));

                                    try {
                                        if (!liveSettingsJson.getJSONArray("rows").getJSONObject(0)
                                                .getString("ctrl_head_set_temperature").equals("null")) {
                                            Double temp = 0.0;
                                            try {
                                                temp = liveSettingsJson.getJSONArray("rows").getJSONObject(0).
                                                        getDouble("ctrl_head_set_temperature");
                                                Log.e("SET_TEMPPP", "" + getDisplayTemp(temp));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Fahrenheit example: set temperature 101.0 shows
                                            // "101°" and progress 101 - 60 = 41. Celsius example:
                                            // 38.5 shows getDisplayTemp's text, and the progress
                                            // is 38 - 16 = 22 because intValue truncates.
                                            spaVpBinding.txtSetTemprature.setText(getDisplayTemp(temp) + "°");
                                            int difference = temp.intValue() - min;
                                            spaVpBinding.tempGuage.setProgress(difference);
                                            Log.e("PAL_SPAFRAG", "MIN = " + min);
                                            Log.e("PAL_SPAFRAG", "MAX = " + max);
                                            Log.e("PAL_GUAGE_Max", "" + spaVpBinding.tempGuage.getMax());
                                            Log.e("PAL_SPAFRAG", "finaldifference = " + difference);
                                            Log.e("PAL_SPAFRAG", "temp = " + temp);
                                            Log.e("PAL_GUAGE_POINTS_GET", "" + spaVpBinding.tempGuage.getProgress());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        if (!liveSettingsJson.getJSONArray("rows").getJSONObject(0)
                                                .getString("ctrl_head_water_temperature").equals("null")) {
                                            Double temp = 0.0;
                                            try {
                                                temp = liveSettingsJson.getJSONArray("rows").getJSONObject(0).
                                                        getDouble("ctrl_head_water_temperature");
                                                Log.e("WATER_TEMPPP_Reday", "" + getDisplayTemp(temp));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Current water temperature text, formatted like the
                                            // set temperature but without the degree sign.
                                            spaVpBinding.txtCurrentTempratureOfSpa.setText("" + getDisplayTemp(temp));

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Repeats the light icon choice with an explicit grey for
                                    // "1040". Values other than the two codes keep the grey icon
                                    // set above.
                                    try {
                                        if (spaDataBean != null) {
                                            if (liveSettingsJson.getJSONArray("rows").getJSONObject(0)
                                                    .getString("usr_set_mz_light").equals("1040")) {
                                                spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_grey));
                                            } else if (liveSettingsJson.getJSONArray("rows").getJSONObject(0)
                                                    .getString("usr_set_mz_light").equals("1041")) {
                                                spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_blue));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The click handler captures this snapshot, so it picks the
                                    // light command from the settings as they were at this draw.
                                    JSONObject finalLiveSettingsJson = liveSettingsJson;
                                    // Sends the opposite of the stored code: "1040" sends "1041",
                                    // and anything else sends "1040". The request also receives
                                    // this fragment as this. With no network, a no-network dialog
                                    // appears instead.
                                    spaVpBinding.imgLight.setOnClickListener(v -> {
                                        spaVpBinding.imgLight.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_light_blue));
                                        spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_grey));
                                        spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wind_grey));
                                        spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_grey));

                                        if (spaDataBean != null) {
                                            Log.e("kkkk", spaDataBean.getSpaName());
                                            Log.e("kkkkSNO", spaDataBean.getSpaSerialNumber());
                                            try {
                                                SwitchOnOffLightRequest switchOnOffLightRequest =
                                                        new SwitchOnOffLightRequest();
                                                Log.e("REAL", finalLiveSettingsJson.toString());
                                                if (finalLiveSettingsJson.getJSONArray("rows").
                                                        getJSONObject(0).
                                                        getString("usr_set_mz_light").
                                                        equals("1040")) {
                                                    if (Utility.isNetworkConnected(getActivity())) {
                                                        switchOnOffLightRequest.switchOnOffSpaLight(getActivity(),
                                                                spaDataBean.getHnaNumber(), "1041", sharedPrefDemoMode, this);
                                                    } else {
                                                        Utility.noNetworkDialog(getActivity());
                                                    }
                                                } else {
                                                    if (Utility.isNetworkConnected(getActivity())) {
                                                        switchOnOffLightRequest.switchOnOffSpaLight(getActivity(),
                                                                spaDataBean.getHnaNumber(), "1040", sharedPrefDemoMode, this);
                                                    } else {
                                                        Utility.noNetworkDialog(getActivity());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // controlBox stays empty when there is no bundle or no
                                    // settings, and the visibility step at the end then hides the
                                    // CoolZone and water icons.
                                    String controlBox = "";
                                    if (spaDataBean != null) {
                                        if (spaDataBean.getSpaSettings() != null) {
                                            JSONObject jsonObject = new JSONObject
                                                    (spaDataBean.getSpaSettings().getThingWorxData());
                                            // Feature keys are matched with contains, so any key
                                            // that holds "Audio", "FreshWater", "ACE" or
                                            // "CoolZoneTM" counts. A value counts as enabled when
                                            // its text is "true" in any case. A JSONException on
                                            // one key skips only that key.
                                            JSONObject optionalFeatures = jsonObject.getJSONObject("OPTIONAL FEATURES");
                                            Iterator<String> iterator = optionalFeatures.keys();
                                            while (iterator.hasNext()) {
                                                String jsonKey = iterator.next();
                                                try {
                                                    Object value = optionalFeatures.get(jsonKey);
                                                    if (jsonKey.contains("Audio")) {
                                                        if (value.toString().equalsIgnoreCase("true")) {
                                                            spaVpBinding.imgMusic.setVisibility(View.VISIBLE);
                                                            spaVpBinding.imgMusic.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                    .getDrawable(R.drawable.ic_music_grey));
                                                            // Guest mode is spaOwnerStatus equal to "SPA_GUEST",
                                                            // ignoring case. This screen receives the bundle
                                                            // under the key "SpaData", unlike the "spaDataBean"
                                                            // key used in demo mode.
                                                            spaVpBinding.imgMusic.setOnClickListener(v -> {
                                                                spaVpBinding.imgMusic.setImageDrawable(
                                                                        Objects.requireNonNull(getActivity())
                                                                                .getDrawable(R.drawable.ic_music_blue));
                                                                spaVpBinding.imgWater.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_water_grey));
                                                                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().
                                                                        getDrawable(R.drawable.ic_wind_grey));
                                                                spaVpBinding.imgLight.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_light_grey));
                                                                new Handler().postDelayed(() -> {
                                                                    spaVpBinding.imgMusic.setEnabled(false);
                                                                    startActivity(new Intent(getActivity(), AudioSettingActivity.class)
                                                                            .putExtra("SpaData", spaDataBean)
                                                                            .putExtra("isGuestUser", "SPA_GUEST".
                                                                                    equalsIgnoreCase(spaDataBean.getSpaOwnerStatus())));
                                                                    spaVpBinding.imgMusic.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                            .getDrawable(R.drawable.ic_music_grey));
                                                                    spaVpBinding.imgMusic.setEnabled(true);
                                                                }, 100);
                                                            });
                                                        }
                                                    }
                                                    // FreshWater and ACE both set the water icon's
                                                    // listener. If both are true, the key met later in
                                                    // the iteration keeps its listener and its
                                                    // waterCareType.
                                                    if (jsonKey.contains("FreshWater")) {
                                                        if (value.toString().equalsIgnoreCase("true")) {
                                                            spaVpBinding.imgWater.setVisibility(View.VISIBLE);
                                                            spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull
                                                                    (getActivity())
                                                                    .getDrawable(R.drawable.ic_water_grey));
                                                            spaVpBinding.imgWater.setOnClickListener(v -> {
                                                                spaVpBinding.imgWater.setImageDrawable(
                                                                        Objects.requireNonNull(getActivity())
                                                                                .getDrawable(R.drawable.ic_water_blue));
                                                                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_wind_grey));
                                                                spaVpBinding.imgLight.setImageDrawable(getActivity().
                                                                        getDrawable(R.drawable.ic_light_grey));
                                                                spaVpBinding.imgMusic.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_music_grey));
                                                                spaVpBinding.imgWater.setEnabled(false);
                                                                new Handler().postDelayed(() -> {
                                                                    // The water screen opens only when the bundle holds
                                                                    // non-empty live settings. Otherwise the icon just
                                                                    // resets after the delay.
                                                                    if (spaDataBean.getIsConnectedData() != null && !String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).equalsIgnoreCase("null") && !String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).isEmpty()) {
                                                                        startActivity(new Intent(getActivity(), WaterControlSystemActivity.class)
                                                                                .putExtra("liveSettings", spaDataBean.getIsConnectedData().getLiveSettings())
                                                                                .putExtra("hna", spaDataBean.getHnaNumber())
                                                                                .putExtra("output", spaDataBean.getOutput())
                                                                                .putExtra("waterCareType", "FreshWater")
                                                                                .putExtra("isGuestUser", "SPA_GUEST".
                                                                                        equalsIgnoreCase(spaDataBean.getSpaOwnerStatus())));
                                                                    }
                                                                    spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_water_grey));
                                                                    spaVpBinding.imgWater.setEnabled(true);
                                                                }, 100);
                                                            });
                                                        }
                                                    }
                                                    if (jsonKey.contains("ACE")) {
                                                        if (value.toString().equalsIgnoreCase("true")) {
                                                            spaVpBinding.imgWater.setVisibility(View.VISIBLE);
                                                            spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                    .getDrawable(R.drawable.ic_water_grey));
                                                            // Unlike the FreshWater path, ACE resets the icon
                                                            // and starts the screen at once, without the 100 ms
                                                            // delay.
                                                            spaVpBinding.imgWater.setOnClickListener(v -> {
                                                                spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                        .getDrawable(R.drawable.ic_water_blue));
                                                                spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_wind_grey));
                                                                spaVpBinding.imgLight.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_light_grey));
                                                                spaVpBinding.imgMusic.setImageDrawable(getActivity()
                                                                        .getDrawable(R.drawable.ic_music_grey));
                                                                spaVpBinding.imgWater.setEnabled(false);
                                                                if (spaDataBean.getIsConnectedData() != null && !String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).equalsIgnoreCase("null") && !String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).isEmpty()) {
                                                                    startActivity(new Intent(getActivity(), WaterControlSystemActivity.class)
                                                                            .putExtra("liveSettings", spaDataBean.getIsConnectedData().getLiveSettings())
                                                                            .putExtra("hna", spaDataBean.getHnaNumber())
                                                                            .putExtra("output", spaDataBean.getOutput())
                                                                            .putExtra("isGuestUser", "SPA_GUEST".
                                                                                    equalsIgnoreCase(spaDataBean.getSpaOwnerStatus()))
                                                                            .putExtra("waterCareType", "ACE"));
                                                                }
                                                                spaVpBinding.imgWater.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                        .getDrawable(R.drawable.ic_water_grey));
                                                                spaVpBinding.imgWater.setEnabled(true);

                                                            });
                                                        }
                                                    }
                                                    // A false CoolZoneTM installs a listener that only
                                                    // disables the icon for 100 ms and opens nothing.
                                                    if (jsonKey.contains("CoolZoneTM")) {
                                                        if (value.toString().equalsIgnoreCase("true")) {
                                                            isCoolzoneavailable = true;
                                                            spaVpBinding.imgCoolzone.setVisibility(View.VISIBLE);
                                                            spaVpBinding.imgCoolzone.setImageDrawable(Objects.requireNonNull(getActivity())
                                                                    .getDrawable(R.drawable.coolzone_grey_icon));
                                                            spaVpBinding.imgCoolzone.setOnClickListener(v -> {
                                                                spaVpBinding.imgCoolzone.setEnabled(false);
                                                                new Handler().postDelayed(() -> {
                                                                    // The CoolZone screen receives the raw live settings
                                                                    // string given to this method and the ThingWorx
                                                                    // data, not the bundle.
                                                                    startActivity(new Intent(getActivity(), CoolZoneSettingsActivity.class)
                                                                            .putExtra("liveSettings", liveSettingsString)
                                                                            .putExtra("thingworxData", spaDataBean.getSpaSettings()
                                                                                    .getThingWorxData())
                                                                            .putExtra("isGuestUser", "SPA_GUEST".
                                                                                    equalsIgnoreCase(spaDataBean.getSpaOwnerStatus()))
                                                                            .putExtra("hna", spaDataBean.getHnaNumber()));
                                                                    spaVpBinding.imgCoolzone.setEnabled(true);
                                                                }, 100);
                                                            });
                                                        } else {
                                                            spaVpBinding.imgCoolzone.setOnClickListener(v -> {
                                                                spaVpBinding.imgCoolzone.setEnabled(false);
                                                                new Handler().postDelayed(() -> {
                                                                    spaVpBinding.imgCoolzone.setEnabled(true);
                                                                }, 100);
                                                            });
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                            Log.e("HAL_Control Box", "" + jsonObject.getString("Control Box"));
                                            Log.e("HAL_finalLiveSettingsJson", "" + finalLiveSettingsJson.getJSONArray("rows")
                                                    .getJSONObject(0).toString());
                                            // A missing "Control Box" throws here and skips the
                                            // heat pump label and the visibility steps that
                                            // follow.
                                            controlBox = jsonObject.getString("Control Box");
                                            String heatPumpStatus = "";
                                            // Only an "Eagle" control box maps usr_set_heat_pump
                                            // values 0 to 4 onto the mode names that the demo
                                            // CoolZone click reads back. Other values leave
                                            // heatPumpStatus empty.
                                            if (controlBox.equals("Eagle")) {
                                                if (finalLiveSettingsJson.getJSONArray("rows")
                                                        .getJSONObject(0)
                                                        .getString("usr_set_heat_pump").equals("0")) {
                                                    heatPumpStatus = "Heat w/Boost";
                                                } else if (finalLiveSettingsJson.getJSONArray("rows")
                                                        .getJSONObject(0)
                                                        .getString("usr_set_heat_pump").equals("1")) {
                                                    heatPumpStatus = "Heat Saver";
                                                } else if (finalLiveSettingsJson.getJSONArray("rows")
                                                        .getJSONObject(0)
                                                        .getString("usr_set_heat_pump").equals("2")) {
                                                    heatPumpStatus = "Chill";
                                                } else if (finalLiveSettingsJson.getJSONArray("rows")
                                                        .getJSONObject(0)
                                                        .getString("usr_set_heat_pump").equals("3")) {
                                                    heatPumpStatus = "Auto w/Boost";
                                                } else if (finalLiveSettingsJson.getJSONArray("rows")
                                                        .getJSONObject(0)
                                                        .getString("usr_set_heat_pump").equals("4")) {
                                                    heatPumpStatus = "Auto Saver";
                                                }


                                                Log.e("setHeatPump", "kk " + heatPumpStatus);
                                                String spaReadyLabel = spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim();
                                                // The mode is appended only when CoolZone is
                                                // available and the current label is exactly "Spa
                                                // Ready"; for example, mode 1 turns it into "Spa
                                                // Ready - Heat Saver".
                                                if (!heatPumpStatus.isEmpty() && isCoolzoneavailable) {
                                                    if (spaReadyLabel.equals("Spa Ready")) {
                                                        spaVpBinding.txtSpaReadyNotReadyLabel.setText(spaReadyLabel + " - " + heatPumpStatus);
                                                    }

                                                } else {
                                                    if (spaReadyLabel.equals("Spa Ready")) {
                                                        spaVpBinding.txtSpaReadyNotReadyLabel.setText(spaReadyLabel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // CoolZone ends up visible only when the flag is set and the
                                    // box is "Eagle". Water is hidden for any other box, even if a
                                    // feature made it visible.
                                    if (isCoolzoneavailable) {
                                        spaVpBinding.imgCoolzone.setVisibility(View.VISIBLE);
                                    } else {
                                        spaVpBinding.imgCoolzone.setVisibility(View.GONE);
                                    }
                                    if (!controlBox.equals("Eagle")) {
                                        spaVpBinding.imgCoolzone.setVisibility(View.GONE);
                                        spaVpBinding.imgWater.setVisibility(View.GONE);
                                    }
                                }
                            }


                            if (spaDataBean != null) {
                                // The acknowledgement text "True" unlocks the gauge with a dark
                                // blue ring and enables both refreshes. Any other value consumes
                                // all gauge touches, greys the ring and disables refresh. A
                                // missing field throws to the outer catch and skips the listener
                                // below.
                                boolean isHeadTempAck = liveSettingsJson.getJSONArray("rows").getJSONObject(0).getString("ctrl_head_water_temperature_ack").equals("True");
                                Log.e("IsSpaGuageENableDisable", "" + isHeadTempAck);
                                if (isHeadTempAck) {
                                    spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false);
                                    spaVpBinding.tempGuage.setCircleProgressColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.colorBlueDark));
                                    if (spaVpBinding.tempGuage.getCircleProgressColor() == Objects.requireNonNull(getActivity()).getResources().getColor(R.color.colorBlueDark)) {
                                        HomeFragment.binding.swipeContainer.setEnabled(true);
                                    }
                                    spaVpBinding.swipeContainer.setEnabled(true);
                                } else {
                                    spaVpBinding.tempGuage.setOnTouchListener((v, event) -> true);
                                    spaVpBinding.tempGuage.setCircleProgressColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.colorLightGrey));
                                    HomeFragment.binding.swipeContainer.setEnabled(false);
                                    spaVpBinding.swipeContainer.setEnabled(false);
                                }
                            }
                            // Snapshot for the release handler, which reads the server's set
                            // temperature from it to use as the base of the difference.
                            JSONObject finalLiveSettingsJson1 = liveSettingsJson;
                            spaVpBinding.tempGuage.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                                    spaVpBinding.swipeContainer.setEnabled(false);
                                    HomeFragment.binding.swipeContainer.setEnabled(false);
                                    // Live text while dragging is min plus progress; for example,
                                    // min 16 with progress 22.5 shows getDisplayTemp(38.5).
                                    Double finalTemp = (double) min + progress;
                                    spaVpBinding.txtSetTemprature.setText(getDisplayTemp(finalTemp) + "°");
                                }

                                @Override
                                public void onStartTrackingTouch(CircularSeekBar seekBar) {
                                    onTempGaugeDragged.onDragStarted();
                                }

                                @Override
                                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                                    onTempGaugeDragged.onDragStopped();
                                    // The chosen temperature is parsed back from the label text,
                                    // so it is whatever getDisplayTemp produced, which is a whole
                                    // number in Fahrenheit.
                                    double changedSetTemp = Double.parseDouble(spaVpBinding.txtSetTemprature.getText().toString().split("°")[0]);
                                    double currentTempOfSpa = 0.0;
                                    try {
                                        // If the set temperature cannot be read, currentTempOfSpa
                                        // stays 0.0 and the difference equals the chosen value.
                                        if (finalLiveSettingsJson1 != null) {
                                            if (!finalLiveSettingsJson1.getJSONArray("rows")
                                                    .getJSONObject(0)
                                                    .getString("ctrl_head_set_temperature").equals("null")) {
                                                Double temp = 0.0;
                                                try {
                                                    temp = finalLiveSettingsJson1.getJSONArray("rows").getJSONObject(0).
                                                            getDouble("ctrl_head_set_temperature");
                                                    Log.e("TEMPPP", "" + getDisplayTemp(temp));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                currentTempOfSpa = temp;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Order of checks: below getMinimumTemp opens the limit
                                    // dialog, equal to the server's set temperature opens the
                                    // same-temperature dialog, and anything else is encoded and
                                    // confirmed.
                                    if (changedSetTemp < getMinimumTemp()) {
                                        showTempLimitDialog(isDeviceConnectedString, liveSettingsString);
                                    } else {

                                        double diff = changedSetTemp - currentTempOfSpa;
                                        if (diff == 0) {
                                            showSameTempDialog(changedSetTemp, isDeviceConnectedString, liveSettingsString);
                                        } else {

                                            // Celsius differences are doubled, so half-degree
                                            // steps become whole units; for example, 38.0 to 39.5
                                            // gives 1.5, doubled to 3.
                                            if (isSpaCelsius) {
                                                diff = diff * 2;
                                            }
                                            Log.e("DIFFERENCE_ONSTOP " + spaVpBinding.tempGuage.getProgress(), "Current Temp = " + changedSetTemp + " diff = " + diff);
                                            // The difference is cast toward zero and offset:
                                            // negative values add 65536 and the others add 65280.
                                            // For example, Fahrenheit 100 to 97 gives -3 and so
                                            // 65533, while 97 to 100 gives 3 and so 65283. A
                                            // positive difference below 1 becomes exactly 65280,
                                            // which opens no dialog.
                                            int finaldifference = -1;
                                            if (diff < 0) {
                                                finaldifference = (int) diff + 65536;
                                            } else {
                                                finaldifference = (int) diff + 65280;
                                            }
                                            // A dialog opens only when none is pending. Its
                                            // Confirm and Cancel handlers set dialogNormalMode
                                            // back to null.
                                            if (dialogNormalMode == null && finaldifference != 65280) {
                                                Log.e("TEMP_CHANGED", "TRUE");
                                                showTempChangeDialog(isDeviceConnectedString, liveSettingsString, changedSetTemp, finaldifference, currentTempOfSpa);
                                            }
                                        }
                                    }
                                }
                            });

                        } else {

                            // Not connected: the gauge and the temperature texts still show the
                            // stored values, but no click or confirm listener is set here, so
                            // drags use whichever listener is already on the gauge.
                            if (!String.valueOf(liveSettingsString).equals("null")) {
                                liveSettingsJson = new JSONObject(liveSettingsString);
                            } else {
                                liveSettingsJson = null;
                            }

                            try {
                                // requireNonNull throws for a "null" settings string, which lands
                                // in the catch below and leaves the texts unchanged.
                                if (!Objects.requireNonNull(liveSettingsJson).getJSONArray("rows").getJSONObject(0)
                                        .getString("ctrl_head_set_temperature").equals("null")) {
                                    Double temp = 0.0;
                                    try {
                                        temp = liveSettingsJson.getJSONArray("rows").getJSONObject(0).
                                                getDouble("ctrl_head_set_temperature");
                                        Log.e("TEMPPPP", "" + getDisplayTemp(temp));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    spaVpBinding.txtSetTemprature.setText(getDisplayTemp(temp) + "°");
                                    // Same progress rule as the connected path: intValue of the
                                    // set temperature minus min.
                                    int difference = temp.intValue() - min;
                                    spaVpBinding.tempGuage.setProgress(difference);
                                    // When the label equals the check-notifications text, the
                                    // gauge consumes touches and turns grey.
                                    if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim()
                                            .equalsIgnoreCase(getResources().getString(R.string.spa_alert_check_notifications))) {
                                        spaVpBinding.tempGuage.setOnTouchListener((v, event) -> true);
                                        spaVpBinding.tempGuage.setCircleProgressColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.colorLightGrey));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!Objects.requireNonNull(liveSettingsJson).getJSONArray("rows").getJSONObject(0)
                                        .getString("ctrl_head_water_temperature").equals("null")) {
                                    Double temp = 0.0;
                                    try {
                                        temp = liveSettingsJson.getJSONArray("rows").getJSONObject(0).
                                                getDouble("ctrl_head_water_temperature");
                                        Log.e("WATER_TEMPPP", "" + getDisplayTemp(temp));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    spaVpBinding.txtCurrentTempratureOfSpa.setText("" + getDisplayTemp(temp));

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // The jets screen is wired only while the label contains "Spa Ready", which needs
                // a true result either here or in checkIsSpaConnected. Otherwise every icon gets
                // its disabled drawable.
                if (spaVpBinding.txtSpaReadyNotReadyLabel.getText().toString().trim().contains("Spa Ready")) {
                    if (spaDataBean != null) {
                        spaVpBinding.imgWindJetsControl.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_wind_grey));
                        spaVpBinding.imgWindJetsControl.setOnClickListener(v -> {
                            try {
                                spaVpBinding.imgWindJetsControl.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_wind_blue));
                                spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_grey));
                                spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_grey));
                                spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_grey));
                                spaVpBinding.imgWindJetsControl.setEnabled(false);
                                // Same 100 ms highlight-then-launch pattern as the other icons.
                                // The icon is enabled again even when there is no bundle.
                                new Handler().postDelayed(() -> {
                                    if (spaDataBean != null) {
                                        startActivity(new Intent(getActivity(), JetPumpsSettingsActivity.class)
                                                .putExtra("spaDataBean", spaDataBean)
                                                .putExtra("isGuestUser", "SPA_GUEST".
                                                        equalsIgnoreCase(spaDataBean.getSpaOwnerStatus())));
                                        spaVpBinding.imgWindJetsControl.setImageDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_wind_grey));
                                    }
                                    spaVpBinding.imgWindJetsControl.setEnabled(true);
                                }, 100);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } else {
                    spaVpBinding.imgCoolzone.setImageDrawable(getActivity().getDrawable(R.drawable.ic_coolzone_disabeled));
                    spaVpBinding.imgWater.setImageDrawable(getActivity().getDrawable(R.drawable.ic_water_disabled));
                    spaVpBinding.imgMusic.setImageDrawable(getActivity().getDrawable(R.drawable.ic_music_disabled));
                    spaVpBinding.imgLight.setImageDrawable(getActivity().getDrawable(R.drawable.ic_light_disabled));
                    spaVpBinding.imgWindJetsControl.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wind_disabled));

                }
                try {
                    // Refresh is wired only outside demo mode and checks the network before
                    // calling checkIsSpaConnected. The progress-dialog guard there stops repeated
                    // pulls from stacking requests.
                    if (!sharedPrefDemoMode.isDemomode()) {
                        spaVpBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                spaVpBinding.swipeContainer.setRefreshing(false);
                                if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                                    checkIsSpaConnected(getActivity());
                                } else {
                                    Utility.noNetworkDialog(getActivity());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {

        }

    }

    /**
     * Tells the user the lowest allowed value. On OK, demo mode moves the gauge back to the
     * committed value and real mode redraws from the two strings. Example texts are "Temperature
     * cannot be set below 80° F" and, in Celsius, 26.5° C. It reuses dialogDemoMode in both modes.
     */
    private void showTempLimitDialog(String isDeviceConnectedString, String liveSettingsString) {
        String temp = min + "";
        String tempUnit = "F";
        if (!isSpaCelsius) {
            tempUnit = "F";
            // Fahrenheit prints the minimum as an int, so 80.0 shows as "80".
            temp = "" + (int) getMinimumTemp();
        } else {
            tempUnit = "C";
            temp = getMinimumTemp() + "";
        }
        String message = "Temperature cannot be set below " + temp + "° " + tempUnit;


        // A dialog that is showing is closed before the same instance is rebuilt with new content.
        if (dialogDemoMode != null) {
            dialogDemoMode.dismiss();
        }

        if (dialogDemoMode == null) {
            dialogDemoMode = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Light_NoTitleBar);
        }
        try {
            // On a reused Dialog whose content is already set, requestWindowFeature throws, so the
            // call is wrapped.
            dialogDemoMode.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Full-screen window with a transparent background, so only the inflated layout draws.
        Objects.requireNonNull(dialogDemoMode.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogDemoMode.setCancelable(false);
        // Status bar colouring needs API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogDemoMode.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogDemoMode.getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialogDemoMode.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        DialogSendSpaInvitationsBinding sendSpaInvitationsBinding = DataBindingUtil.inflate(dialogDemoMode.getLayoutInflater(), R.layout.dialog_send_spa_invitations, null, false);
        dialogDemoMode.setContentView(sendSpaInvitationsBinding.getRoot());
        sendSpaInvitationsBinding.txtDialogTitle.setText(getString(R.string.app_name));
        sendSpaInvitationsBinding.txtDialogMessage.setText(message);
        // The shared layout holds two button groups. This dialog shows only the single OK group.
        sendSpaInvitationsBinding.yesNoDialogLayout.setVisibility(View.GONE);
        sendSpaInvitationsBinding.tempControlDialogLayout.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.txtOK.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.txtOK.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                spaVpBinding.tempGuage.setProgress(alreadySetTempOfGuage - 60);
            } else {
                setSpaContolsActonsWithRealData(isDeviceConnectedString, liveSettingsString);
            }
            dialogDemoMode.dismiss();
        });
        // Every dismissal unlocks the gauge and enables this page's refresh again.
        dialogDemoMode.setOnDismissListener(dialog -> {
            spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false);
            spaVpBinding.swipeContainer.setEnabled(true);
        });
        // The dialog is hidden just before show, and cancel stays off, so the back key cannot
        // close it and OK is the only way out.
        dialogDemoMode.dismiss();
        dialogDemoMode.setCancelable(false);
        dialogDemoMode.show();

    }

    /**
     * Reports that the chosen value equals the current one. Fahrenheit truncates to an int, so
     * 102.0 shows "102"; Celsius keeps the double text, so 38.5 shows "38.5". OK restores the
     * gauge in the same way as the limit dialog.
     */
    private void showSameTempDialog(double changedSetTemp, String isDeviceConnectedString, String liveSettingsString) {
        String temp = changedSetTemp + "";
        String tempUnit = "F";
        if (!isSpaCelsius) {
            tempUnit = "F";
            temp = "" + (int) changedSetTemp;
        } else {
            tempUnit = "C";
            temp = changedSetTemp + "";
        }
        String message = "Temperature is already set to " + temp + "° " + tempUnit;


        // Same reuse pattern as the limit dialog, but on its own Dialog field, so the two never
        // replace each other's content.
        if (dialogAlreadySetTemp != null) {
            dialogAlreadySetTemp.dismiss();
        }

        if (dialogAlreadySetTemp == null) {
            dialogAlreadySetTemp = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Light_NoTitleBar);
        }
        try {
            dialogAlreadySetTemp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(dialogAlreadySetTemp.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogAlreadySetTemp.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogAlreadySetTemp.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogAlreadySetTemp.getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialogAlreadySetTemp.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        DialogSendSpaInvitationsBinding sendSpaInvitationsBinding = DataBindingUtil.inflate(dialogAlreadySetTemp.getLayoutInflater(), R.layout.dialog_send_spa_invitations, null, false);
        dialogAlreadySetTemp.setContentView(sendSpaInvitationsBinding.getRoot());
        sendSpaInvitationsBinding.txtDialogTitle.setText(getString(R.string.app_name));
        sendSpaInvitationsBinding.txtDialogMessage.setText(message);
        sendSpaInvitationsBinding.yesNoDialogLayout.setVisibility(View.GONE);
        sendSpaInvitationsBinding.tempControlDialogLayout.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.txtOK.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.txtOK.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                spaVpBinding.tempGuage.setProgress(alreadySetTempOfGuage - 60);
            } else {
                setSpaContolsActonsWithRealData(isDeviceConnectedString, liveSettingsString);
            }
            dialogAlreadySetTemp.dismiss();
        });
        // As with the limit dialog, any dismissal unlocks the gauge and enables this page's
        // refresh.
        dialogAlreadySetTemp.setOnDismissListener(dialog -> {
            spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false);
            spaVpBinding.swipeContainer.setEnabled(true);
        });
        dialogAlreadySetTemp.dismiss();
        dialogAlreadySetTemp.setCancelable(false);
        dialogAlreadySetTemp.show();
    }

    /**
     * Confirms a real-mode change. Confirm moves the gauge to changedSetTemp, stamps
     * setDataTimeStamp and sends finaldifference as text through SetTempratureRequest. Cancel
     * redraws from the strings and puts previousTemp back in the label. Returns at once in demo
     * mode.
     */
    private void showTempChangeDialog(String isDeviceConnectedString, String liveSettingsString, Double changedSetTemp, int finaldifference, double previousTemp) {
        if (sharedPrefDemoMode.isDemomode()) return;
        // The host's countdown is cancelled while the user decides and started again by the
        // dismiss listener.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        dialogNormalMode = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Light_NoTitleBar);
        dialogNormalMode.setTitle(getActivity().getResources().getString(R.string.app_name));
        // The gauge consumes touches while the dialog is up, and the dismiss listener releases it.
        spaVpBinding.tempGuage.setOnTouchListener((v, event) -> true);
        String changedTemp = changedSetTemp + "";
        String tempUnit = "F";
        if (!isSpaCelsius) {
            tempUnit = "F";
            changedTemp = "" + changedSetTemp.intValue();
        } else {
            tempUnit = "C";
            changedTemp = changedSetTemp + "";
        }
        String message = "You are setting the temperature to " + changedTemp + "° " + tempUnit;
        if (dialogNormalMode != null) {
            dialogNormalMode.dismiss();
        }

        if (dialogNormalMode == null) {
            dialogNormalMode = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Light_NoTitleBar);
        }
        try {
            dialogNormalMode.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(dialogNormalMode.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogNormalMode.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogNormalMode.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogNormalMode.getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialogNormalMode.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogSendSpaInvitationsBinding sendSpaInvitationsBinding =
                DataBindingUtil.inflate(dialogNormalMode.getLayoutInflater(),
                        R.layout.dialog_send_spa_invitations, null, false);
        dialogNormalMode.setContentView(sendSpaInvitationsBinding.getRoot());
        sendSpaInvitationsBinding.txtDialogTitle.setText(getString(R.string.app_name));
        sendSpaInvitationsBinding.txtDialogMessage.setText(message);
        // This dialog shows the Confirm and Cancel pair instead of the single OK button.
        sendSpaInvitationsBinding.yesNoDialogLayout.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.tempControlDialogLayout.setVisibility(View.GONE);
        sendSpaInvitationsBinding.txtYes.setText("Confirm");
        sendSpaInvitationsBinding.txtNo.setText("Cancel");
        sendSpaInvitationsBinding.txtYes.setOnClickListener(v -> {
            // For example, 97 F with min 60 gives progress 37.
            Double progress = changedSetTemp - min;
            spaVpBinding.tempGuage.setProgress(progress.intValue());
            if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                // Stamped before the request, so any refresh response in the next 3000 ms is
                // ignored by checkIsSpaConnected.
                setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
                SetTempratureRequest setTemprature = new SetTempratureRequest();
                if (spaDataBean != null) {
                    // The request is sent only when the number in the label is above 0. At this
                    // point the label still shows the dragged value.
                    if (Float.parseFloat(spaVpBinding.txtSetTemprature.getText().toString()
                            .split("°")[0].trim()) > 0) {
                        setTemprature.setTempratureOfSpa(getActivity(), spaDataBean.getHnaNumber(), "" + finaldifference, sharedPrefDemoMode,
                                spaVpBinding, spaDataBean);
                    }
                }
                spaVpBinding.txtSetTemprature.setText(getDisplayTemp(changedSetTemp) + "°");
            } else {
                // Without a network nothing is sent, but the dialog still closes and the gauge
                // keeps the progress set above.
                Utility.noNetworkDialog(getActivity());
            }
            dialogNormalMode.dismiss();
            // Clearing the field lets the release handler open the next confirm dialog.
            dialogNormalMode = null;
        });
        sendSpaInvitationsBinding.txtNo.setOnClickListener(v -> {
            setSpaContolsActonsWithRealData(isDeviceConnectedString, liveSettingsString);
            dialogNormalMode.dismiss();
            // After the redraw has already refreshed the label, this puts the server's set
            // temperature back as the text.
            spaVpBinding.txtSetTemprature.setText(getDisplayTemp(previousTemp) + "°");
            dialogNormalMode = null;
        });
        // Starting the timer again restarts its full countdown.
        dialogNormalMode.setOnDismissListener(dialog -> {
            spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false);
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        });
        dialogNormalMode.dismiss();
        dialogNormalMode.setCancelable(false);
        dialogNormalMode.show();
    }

    /**
     * Demo version of the confirm dialog: nothing is sent, and only the committed value and the
     * gauge change. Returns at once outside demo mode.
     */
    private void showTempChangeDialogInDemoMode(int currentTempOfGuage) {
        if (!sharedPrefDemoMode.isDemomode()) return;
        // The message uses the whole-degree gauge value directly, for example "You are setting the
        // temperature to 95° F".
        String message = "You are setting the temperature to " + currentTempOfGuage + "° ";
        if (!isSpaCelsius) {
            message = message + "F";
        } else {
            message = message + "C";
        }
        spaVpBinding.tempGuage.setOnTouchListener((v, event) -> true);

        if (dialogDemoMode != null) {
            dialogDemoMode.dismiss();
        }

        if (dialogDemoMode == null) {
            dialogDemoMode = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Light_NoTitleBar);
        }
        try {
            dialogDemoMode.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(dialogDemoMode.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogDemoMode.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogDemoMode.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogDemoMode.getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(dialogDemoMode.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogSendSpaInvitationsBinding sendSpaInvitationsBinding =
                DataBindingUtil.inflate(dialogDemoMode.getLayoutInflater(),
                        R.layout.dialog_send_spa_invitations, null, false);
        dialogDemoMode.setContentView(sendSpaInvitationsBinding.getRoot());
        sendSpaInvitationsBinding.txtDialogTitle.setText(getString(R.string.app_name));
        sendSpaInvitationsBinding.txtDialogMessage.setText(message);
        sendSpaInvitationsBinding.yesNoDialogLayout.setVisibility(View.VISIBLE);
        sendSpaInvitationsBinding.tempControlDialogLayout.setVisibility(View.GONE);
        sendSpaInvitationsBinding.txtYes.setText("Confirm");
        sendSpaInvitationsBinding.txtNo.setText("Cancel");
        sendSpaInvitationsBinding.txtYes.setOnClickListener(v -> {
            // With the demo min of 60, confirming 95 sets progress 35 and stores 35 + 60 = 95.
            int progress = currentTempOfGuage - min;
            spaVpBinding.tempGuage.setProgress(progress);
            alreadySetTempOfGuage = progress + 60;
            dialogDemoMode.dismiss();
        });
        sendSpaInvitationsBinding.txtNo.setOnClickListener(v -> {
            // Cancel returns to the committed value; for example, 102 goes back to progress 42.
            spaVpBinding.tempGuage.setProgress(alreadySetTempOfGuage - 60);
            dialogDemoMode.dismiss();
        });
        // Any dismissal unlocks the gauge. Unlike the other dialogs, this one does not touch
        // refresh.
        dialogDemoMode.setOnDismissListener(dialog -> spaVpBinding.tempGuage.setOnTouchListener((v, event) -> false));
        dialogDemoMode.dismiss();
        dialogDemoMode.setCancelable(false);
        dialogDemoMode.show();
    }

    /**
     * Lowest temperature a release may pick: 80 in Fahrenheit and 26.5 in Celsius. It sits above
     * the real gauge's bottom ends of 60 and 16, so releasing at 70 F or 20 C opens the limit
     * dialog.
     */
    double getMinimumTemp() {
        if (isSpaCelsius) {
            return 26.5;
        }
        return 80;
    }

    /**
     * Fahrenheit truncates to a whole number, so 101.7 gives "101". Celsius returns
     * Utility.roundTo(temp, 0.5) as text. Callers append the degree sign, and the release handler
     * parses this text back into a number.
     */
    String getDisplayTemp(Double temp) {
        if (isSpaCelsius) {
            return Utility.roundTo(temp, 0.5) + "";
        }
        return temp.intValue() + "";
    }
}
