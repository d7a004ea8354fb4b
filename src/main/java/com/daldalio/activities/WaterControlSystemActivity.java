/*
 * Shows and controls a spa's water-care unit on one screen: an output level from 0 to 10, a Boost
 * switch, a Test switch, and a salt-reading gauge with a status label. Live data is a JSON string
 * holding a rows array. It comes first from the launching intent and then from a poll that repeats
 * about every 8 seconds, and setData redraws the whole screen from the first row each time. User
 * changes go through setDataOnThingWorx, which stops polling, posts a menu-entry code, and then
 * either restarts the 8-second poll or, after a Test send, waits 13 seconds for one refresh. In
 * demo mode no request is sent and fixed values are shown. Before the code calls setChecked
 * itself, the switch listeners are swapped for no-ops, so those programmatic changes post nothing.
 */
package com.daldalio.activities;

import com.daldalio.BuildConfig;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.DialogWaterControlControlBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.ForgetPasswordAndVerifyOtpResBean;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen state lives in the fields below and is shared by the UI callbacks, the network
 * callbacks and the two timers, all of which run on the main thread.
 */
public class WaterControlSystemActivity extends AppCompatActivity {
    private DialogWaterControlControlBinding wcBinding;
    /**
     * countDownTimer is the repeating 8-second poll. countDownTimer13Sec is the one-shot wait that
     * follows a send with the boost flag set.
     */
    private CountDownTimer countDownTimer, countDownTimer13Sec;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private SessionManagement sessionManagement;
    /**
     * liveSettings is the latest JSON snapshot with a rows array, and it is replaced on each
     * successful poll. output is the level as text, with 255 read as 0. hna goes out as hnaNo.
     * waterCareType picks the gauge art and ranges, where "ACE" and "FreshWater" are the handled
     * values.
     */
    private String liveSettings, output, hna, waterCareType;
    private boolean isGuestUser;
    /**
     * Rebuilt on every setData call, so callers must read this field again rather than keep an old
     * reference.
     */
    public MyOptionsPickerView<String> outputLevelPicker;
    /**
     * Index 0 matches an unchecked switch and index 1 a checked one. These pair by position with
     * thumbColors, so the thumb is white in both states and only the track colour shows the state.
     */
    private int[][] states = new int[][]{
            new int[]{-android.R.attr.state_checked}, // unchecked
            new int[]{android.R.attr.state_checked}  // checked
    };

    private int[] thumbColors = new int[]{
            Color.WHITE,
            Color.WHITE
    };
    /**
     * Holds the labels "0" to "10", so a picker index equals the level it shows. This is why
     * items.get(options1) and setSelectOptions(Integer.parseInt(output)) agree.
     */
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * Besides showing a spinner, the dialog's visibility tells getSpaLiveData that a write is in
     * flight, and the poll backs off while it shows.
     */
    private ProgressBarDialog progressBarDialog;
    /**
     * Read only when onResume builds the timer. Resetting it in onFinish does not change a timer
     * that is already running.
     */
    int countDownTimerTime = 8000;
    /**
     * Stamped just before each settings post. Poll responses that arrive within 3000 ms after it
     * are dropped. It starts at 0, so the first poll is never dropped.
     */
    private long setDataTimeStamp = 0;
    /**
     * Holds the last g3_clrmtr_test_data value, "0" until a live row is read. Values "0" and "255"
     * allow the System Testing label, "1" shows a day-timer text and "2" shows Replace Cartridge.
     */
    private String waterStatus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wcBinding = DataBindingUtil.setContentView(this, R.layout.dialog_water_control_control);

        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        sessionManagement = new SessionManagement(this);
        // If this extra is absent, setData's JSON parse fails inside its catch and getSpaLiveData
        // returns at once, so no poll request goes out.
        liveSettings = getIntent().getStringExtra("liveSettings");
        isGuestUser = getIntent().getBooleanExtra("isGuestUser", false);
        hna = getIntent().getStringExtra("hna");
        output = getIntent().getStringExtra("output");
        waterCareType = getIntent().getStringExtra("waterCareType");

        progressBarDialog = new ProgressBarDialog(WaterControlSystemActivity.this, false);

        //DEMO MODE
        if (sharedPrefDemoMode.isDemomode()) {
            wcBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            wcBinding.txtDemoMode.setVisibility(View.GONE);
        }

        // DrawableCompat.wrap makes the tint list apply through the support library. Both states
        // map to white, and the track colour is set separately with colour filters elsewhere.
        Drawable thumbDrawableBoost = wcBinding.switchBoost.getThumbDrawable();
        thumbDrawableBoost = DrawableCompat.wrap(thumbDrawableBoost);
        DrawableCompat.setTintList(thumbDrawableBoost, new ColorStateList(states, thumbColors));

        Drawable thumbDrawablePause = wcBinding.switchTest.getThumbDrawable();
        thumbDrawablePause = DrawableCompat.wrap(thumbDrawablePause);
        DrawableCompat.setTintList(thumbDrawablePause, new ColorStateList(states, thumbColors));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancelling before creating a new timer keeps a single polling loop alive. Without it,
        // each resume would add another loop, because the old timer keeps running after its
        // reference is replaced.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Uses the stored snapshot, so the screen fills at once instead of waiting 8 seconds for
        // the first poll.
        setData(liveSettings);

        wcBinding.imgCloseWaterFlow.setOnClickListener(view -> finish());

        if (!sharedPrefDemoMode.isDemomode()) {
            // In demo mode no timer is created and countDownTimer stays null. getSpaLiveData also
            // returns early in demo mode, so nothing here is needed then.
            countDownTimer = new CountDownTimer(countDownTimerTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("DDDD", "" + TimeUnit.MILLISECONDS
                            .toSeconds(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    countDownTimerTime = 8000;
                    //HIT LIVE API
                    if (Utility.isNetworkConnected(WaterControlSystemActivity.this)) {
                        getSpaLiveData(false);
                    } else {
                        // Without a network the same timer restarts, so the connectivity check
                        // repeats every 8 seconds until a request can go out.
                        countDownTimer.start();
                    }
                }
            }.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Redraws everything from a liveSettings string. It rebuilds the picker, applies demo values
     * or reads the first JSON row, then sets the switches, labels, gauge and listeners in an order
     * that keeps programmatic changes from posting anything.
     */
    private void setData(String rows) {

        // A new picker on each call discards any earlier selection. setSelectOptions below
        // repositions it from the current level.
        outputLevelPicker = new MyOptionsPickerView<>(WaterControlSystemActivity.this);
        items.clear();
        items.add("0");
        items.add("1");
        items.add("2");
        items.add("3");
        items.add("4");
        items.add("5");
        items.add("6");
        items.add("7");
        items.add("8");
        items.add("9");
        items.add("10");
        outputLevelPicker.setPicker(items);
        outputLevelPicker.setCyclic(false);
        outputLevelPicker.setTitle("Select Output Level");
        outputLevelPicker.setSelectOptions(0);
        outputLevelPicker.setSubmitButtonText("Confirm");


        //DEMO MODE
        if (sharedPrefDemoMode.isDemomode()) {
            wcBinding.tempGuage.setOnTouchListener((v, event) -> false);
            outputLevelPicker.setSelectOptions(5);
            wcBinding.txtOutputLevel.setText("5");
            wcBinding.tempGuage.setPoints(50);
            wcBinding.pointerLayout.setRotation(180);


            // The text was just set to "5", so this check takes the OK branch.
            if (wcBinding.txtOutputLevel.getText().toString().equalsIgnoreCase("0")) {
                wcBinding.txtGuageLabelText.setText("OFF");
                wcBinding.txtOKORSystemTesting.setText("OFF");
            } else {
                wcBinding.txtGuageLabelText.setText("OK");
                wcBinding.txtOKORSystemTesting.setText("OK");
            }
            wcBinding.tempGuage.setOnTouchListener((v, event) -> true);
        }

        // options1 is the picked index, and the value at that index in items is the level.
        outputLevelPicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            String optn = items.get(options1);
            if (optn.equals("0")) {
                optn = "0";
            }

            if (!sharedPrefDemoMode.isDemomode()) {
                //HIT ONLY FOR ACTUAL
                if (Utility.isNetworkConnected(WaterControlSystemActivity.this)) {
                    // Builds a hex string from "10" plus the level, with level 10 written as "A".
                    // For example, 5 gives "105" = 261, 0 gives "100" = 256 and 10 gives "10A" =
                    // 266. The decimal result is the code sent, and the plain level goes along so
                    // the screen can show it after success.
                    convertHexaToDecimal("10" + (optn.equals("10") ? "A" : optn), optn);
                } else {
                    Utility.noNetworkDialog(WaterControlSystemActivity.this);
                }
            } else {
                //DEMO MODE
                wcBinding.txtOutputLevel.setText(items.get(options1));
                if (wcBinding.txtOutputLevel.getText().toString().equalsIgnoreCase("0")) {
                    wcBinding.txtGuageLabelText.setText("OFF");
                    wcBinding.txtOKORSystemTesting.setText("OFF");
                } else {
                    wcBinding.txtGuageLabelText.setText("OK");
                    wcBinding.txtOKORSystemTesting.setText("OK");
                }
                int val = 0;
                if (optn.equals("0")) {
                    val = 0;
                } else {
                    val = 180;
                }
                Log.e("OPTION PICKER", "val:" + val + "\t optn:" + optn);
                wcBinding.pointerLayout.setRotation(val);
            }
        });

        // Paints each switch from its current checked state. Checked means a colorButtonText track
        // on an orange panel, and unchecked means a colorLightGrey track on a grey panel. The same
        // pairing repeats throughout the file.
        if (wcBinding.switchBoost.isChecked()) {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }

        if (wcBinding.switchTest.isChecked()) {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }

        wcBinding.outputArrowLayout.setOnClickListener(view -> outputLevelPicker.show());

        // Demo listeners make the two switches exclusive without any request. Calling
        // setChecked(false) on the other switch runs that switch's own listener, whose off branch
        // only repaints and sets OK.
        if (sharedPrefDemoMode.isDemomode()) {
            wcBinding.tempGuage.setOnTouchListener((v, event) -> true);
            wcBinding.switchBoost.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                    wcBinding.switchTest.setChecked(false);
                    wcBinding.txtOKORSystemTesting.setText("OK");
                } else {
                    wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                    wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                    wcBinding.txtOKORSystemTesting.setText("OK");
                }
            });

            wcBinding.switchTest.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                    wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                    wcBinding.switchBoost.setChecked(false);

                    // In demo mode the live branch never runs, so waterStatus keeps its default
                    // "0" and turning Test on shows System Testing.
                    if (waterStatus.equals("0") || waterStatus.equals("255")) {
                        wcBinding.txtOKORSystemTesting.setText("System Testing");
                    }
                } else {
                    wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                    wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                    wcBinding.txtOKORSystemTesting.setText("OK");
                }
            });

        } else {
            //NOT DEMO MODE FOR ACTUAL DATA

            try {
                // Only rows[0] is read. A missing usr_set_tanas_menu_entry, usr_spa_usage,
                // g3_clrmtr_test_data, g3_level2_errors or lls_power_and_ready_ace_err makes
                // getString throw, and the outer catch then skips every later step.
                JSONObject rowsJson = new JSONObject(rows);
                if (rowsJson != null) {
                    JSONArray rowArray = rowsJson.getJSONArray("rows");
                    if (rowArray != null && rowArray.length() > 0) {
                        JSONObject row = rowArray.getJSONObject(0);
                        String set_tanas_menu_entry = row.getString("usr_set_tanas_menu_entry");
                        output = row.getString("usr_spa_usage");
                        // Example: a usage of "255" becomes "0", so the text shows 0, the picker
                        // sits at index 0 and the gauge takes the OFF defaults.
                        output = output.equals("255") ? "0" : output;
                        wcBinding.txtOutputLevel.setText(output);
                        waterStatus = row.getString("g3_clrmtr_test_data");
                        // For status 0 or 255 the label depends on the entry code: 772 shows
                        // System Testing and anything else shows "Ok". Statuses 1 and 2 are
                        // relabelled further down.
                        if (waterStatus.equals("0") || waterStatus.equals("255")) {
                            if (set_tanas_menu_entry.equals("772")) {
                                wcBinding.txtOKORSystemTesting.setText("System Testing");
                            } else {
                                wcBinding.txtOKORSystemTesting.setText("Ok");
                            }
                        }
                        // salline_test is optional. A missing key is caught and leaves the value
                        // null.
                        String salline_test = null;
                        try {
                            salline_test = row.getString("salline_test");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // String.valueOf on a null String returns "null", so this one test covers
                        // a missing key and a value whose text is "null". In that case the gauge
                        // keeps its points and only starts consuming touches.
                        if (!String.valueOf(salline_test).equals("null")) {
                            if (String.valueOf(salline_test).isEmpty()) {
                                wcBinding.tempGuage.setPoints(0);
                            } else {
                                // At level 0 the salt reading is not used, and the gauge shows the
                                // OFF defaults.
                                if (output.equalsIgnoreCase("0")) {
                                    setDefaultsForOL();
                                } else {
                                    try {
                                        // The raw reading is divided by 4 with integer division,
                                        // so "72" and "75" both give 18. A non-numeric reading
                                        // throws, is caught here, and leaves the gauge untouched.
                                        int guageSalValue = Integer.parseInt(salline_test) / 4;
                                        setGaugeStatus(guageSalValue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            wcBinding.tempGuage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    return true;
                                }
                            });
                        }

                        // setChecked fires OnCheckedChangeListener when the state changes. The
                        // real listeners are muted here so the reset and re-check below post no
                        // codes to the server.
                        wcBinding.switchBoost.setOnCheckedChangeListener((compoundButton, isChecked) -> {

                        });

                        wcBinding.switchTest.setOnCheckedChangeListener((compoundButton, isChecked) -> {

                        });

                        // Both switches go to grey and unchecked, and then the entry code decides
                        // which one, if any, is checked again.
                        wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                        wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                        wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                        wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));

                        wcBinding.switchBoost.setChecked(false);
                        wcBinding.switchTest.setChecked(false);
                        try {
                            if (set_tanas_menu_entry.isEmpty()) {
                                Log.e("setTanasMenu_Entry", "Empty " + set_tanas_menu_entry);
                            } else {
                                Log.e("setTanasMenu_Entry", "usr_set_tanas_menu_entry = " + set_tanas_menu_entry);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Entry 776 turns Boost on and 772 turns Test on. Any other non-empty code
                        // leaves both off.
                        if (!set_tanas_menu_entry.isEmpty()) {
                            if (set_tanas_menu_entry.equals("776")) {
                                wcBinding.switchBoost.setChecked(true);
                                wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                                wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                            } else if (set_tanas_menu_entry.equals("772")) {
                                wcBinding.switchTest.setChecked(true);
                                wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                                wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));

                                if (waterStatus.equals("0") || waterStatus.equals("255")) {
                                    wcBinding.txtOKORSystemTesting.setText("System Testing");
                                }
                            }
                        }

                        // Status 1 picks a timer text from the level: level 3 gives 15 days, level
                        // 1 gives 20 days, and any other level gives 10 days. Status 2 gives
                        // Replace Cartridge. These replace the label set above, while status 255
                        // keeps it.
                        if (!waterStatus.equals("0")) {
                            if (waterStatus.equals("1")) {
                                if (output.equals("3")) {
                                    wcBinding.txtOKORSystemTesting.setText("15 Day Timer");
                                } else if (output.equals("1")) {
                                    wcBinding.txtOKORSystemTesting.setText("20 Day Timer");
                                } else {
                                    wcBinding.txtOKORSystemTesting.setText("10 Day Timer");
                                }
                            } else if (waterStatus.equals("2")) {
                                wcBinding.txtOKORSystemTesting.setText("Replace Cartridge");
                            }
                        }

                        // An empty or "0" level selects index 0. Otherwise the level is parsed and
                        // used directly as the picker index, so "7" selects the item "7".
                        if (!String.valueOf(output).equals("null")) {
                            if (String.valueOf(output).isEmpty() || String.valueOf(output).equals("0")) {
                                outputLevelPicker.setSelectOptions(0);
                                wcBinding.txtOutputLevel.setText("0");
                            } else {
                                wcBinding.txtOutputLevel.setText(output);
                                outputLevelPicker.setSelectOptions(Integer.parseInt(output));
                            }
                        }

                        // The real listeners are re-attached only after the checked states are
                        // final, so loading a snapshot never triggers a send.
                        enableBoostSwitchClickListner();
                        enableTestSwitchClickListner();

                        if (wcBinding.switchBoost.isChecked()) {
                            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                        } else {
                            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                        }

                        if (wcBinding.switchTest.isChecked()) {
                            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                        } else {
                            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                        }

                        // The unit is treated as offline when lls_power_and_ready_ace_err is
                        // "True" and g3_level2_errors is "4" or "5". Because this runs last, it
                        // overrides every label set above, zeroes the gauge, and blocks the
                        // switches, the picker arrow and gauge touches.
                        String errors = row.getString("g3_level2_errors");
                        if ("True".equals(row.getString("lls_power_and_ready_ace_err")) && ("5".equals(errors) || "4".equals(errors))) {
                            wcBinding.txtOKORSystemTesting.setText("Offline - Contact Dealer");
                            wcBinding.txtGuageLabelText.setText("Offline - Contact Dealer");
                            wcBinding.tempGuage.setPoints(0);
                            wcBinding.pointerLayout.setRotation(0);
                            disableBoostSwitchClickListner();
                            wcBinding.switchBoost.setClickable(false);
                            disableTestSwitchClickListner();
                            wcBinding.switchTest.setClickable(false);
                            wcBinding.outputArrowLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            wcBinding.tempGuage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    return true;
                                }
                            });
                        } else {
                            // Restores what an earlier offline redraw may have blocked, since the
                            // switches and the arrow keep their last settings between calls.
                            wcBinding.switchBoost.setClickable(true);
                            wcBinding.switchTest.setClickable(true);
                            wcBinding.outputArrowLayout.setOnClickListener(view -> outputLevelPicker.show());
                        }
                    }
                }
            } catch (Exception e) {
                // Catches JSON and parse failures. Whatever steps already ran stay on screen, and
                // the later steps are skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the level-0 state: gauge and pointer at 0, both labels OFF, and artwork chosen by
     * water care type. Any other type leaves the current images in place.
     */
    private void setDefaultsForOL() {
        Log.e("tempSliderValue", "0");
        wcBinding.tempGuage.setPoints(0);
        wcBinding.txtGuageLabelText.setText("OFF");
        wcBinding.txtOKORSystemTesting.setText("OFF");
        // Returning true consumes every touch, so the user cannot drag the gauge.
        wcBinding.tempGuage.setOnTouchListener((v, event) -> true);
        wcBinding.pointerLayout.setRotation(0);
        if (waterCareType.equals("ACE")) {
            wcBinding.imgSaltWater.setVisibility(View.VISIBLE);
            wcBinding.imgFreshWater.setVisibility(View.GONE);
            wcBinding.imgCircularImageView.setImageDrawable(getResources().getDrawable(R.drawable.ace_water_guage_bg));
        } else if (waterCareType.equals("FreshWater")) {
            wcBinding.imgSaltWater.setVisibility(View.GONE);
            wcBinding.imgFreshWater.setVisibility(View.VISIBLE);
            wcBinding.imgCircularImageView.setImageDrawable(getResources().getDrawable(R.drawable.fresh_water_guage_bg));
        }
    }

    /**
     * Replaces the Boost listener with a no-op so the next setChecked on Boost posts nothing, then
     * repaints Boost for its current state. The offline branch also uses it to freeze the switch.
     */
    private void disableBoostSwitchClickListner() {
        wcBinding.switchBoost.setOnCheckedChangeListener((compoundButton, isChecked) -> {

        });

        if (wcBinding.switchBoost.isChecked()) {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }
    }

    /**
     * Does for the Test switch what disableBoostSwitchClickListner does for Boost.
     */
    private void disableTestSwitchClickListner() {
        wcBinding.switchTest.setOnCheckedChangeListener((compoundButton, isChecked) -> {

        });

        if (wcBinding.switchTest.isChecked()) {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }
    }

    /**
     * Attaches the listener that turns user taps on Boost into posts.
     */
    private void enableBoostSwitchClickListner() {
        wcBinding.switchBoost.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));

                // Both listeners are muted before Test is unchecked. Otherwise Test's off branch
                // would run and post 768 on top of this change.
                disableBoostSwitchClickListner();
                disableTestSwitchClickListner();

                wcBinding.switchTest.setChecked(false);
                wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));

                if (wcBinding.txtOutputLevel.getText().toString().equalsIgnoreCase("0")) {
                    // Both level branches send 776 without the boost flag, so a successful reply
                    // restarts the 8-second poll.
                    setDataOnThingWorx("776", false, "", liveSettings, false);
                } else {
                    setDataOnThingWorx("776", false, "", liveSettings, false);
                }
                enableBoostSwitchClickListner();
                enableTestSwitchClickListner();
            } else {
                wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                // Turning Boost off sends 768 and touches only the Boost switch.
                setDataOnThingWorx("768", false, "", liveSettings, false);
            }
        });
    }

    /**
     * Attaches the Test listener, which uses the same mute, uncheck and re-enable steps as the
     * Boost listener.
     */
    private void enableTestSwitchClickListner() {
        wcBinding.switchTest.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
                wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));

                disableBoostSwitchClickListner();
                disableTestSwitchClickListner();

                wcBinding.switchBoost.setChecked(false);
                wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                // This is the only caller that passes true for isSendBoost. The body therefore
                // gets boostOn from the last row and testOn True, and a successful reply waits 13
                // seconds before refreshing.
                setDataOnThingWorx("772", false, "", liveSettings, true);
                enableBoostSwitchClickListner();
                enableTestSwitchClickListner();
            } else {
                wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
                wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                setDataOnThingWorx("768", false, "", liveSettings, false);
            }
        });
    }


    /**
     * Polls is-device-connected with hnaNo and the bearer token. When the reply has a 200 status,
     * it stores the new liveSettings and redraws, then restarts the 8-second timer.
     */
    private void getSpaLiveData(boolean isProgressVisible) {
        try {
            if (sharedPrefDemoMode.isDemomode()) {
                return;
            }

            if (liveSettings == null) {
                return;
            }

            Log.e("hnaNo", "" + hna);
            // A visible dialog means a settings post is in flight. The poll is skipped and the
            // timer restarted so the next tick tries again.
            if (progressBarDialog.isProgressDialogVisible()) {
                countDownTimer.start();
                return;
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

                            // Ignore the live feed if settings were changed within the last 3 seconds
                            if (Calendar.getInstance().getTimeInMillis() - setDataTimeStamp < 3000) {
                                // This early return also skips the timer restart at the end of
                                // onResponse.
                                return;
                            }
                            CheckIsSpaConnectedResModel spaConnectedResModel = new Gson().fromJson(response.toString(), CheckIsSpaConnectedResModel.class);
                            // If data or liveSettings is missing, the old snapshot is kept and
                            // setData redraws from it.
                            if (spaConnectedResModel.getStatusCode() == 200) {
                                if (spaConnectedResModel.getData() != null && spaConnectedResModel.getData().getLiveSettings() != null) {
                                    liveSettings = spaConnectedResModel.getData().getLiveSettings();
                                    Log.e("SET_LIVE_SETTING", "" + liveSettings);
                                }

                                // setData replaces outputLevelPicker with a new instance.
                                // Redrawing while the picker is open would leave the shown picker
                                // detached from the field that onBackPressed checks.
                                if (!outputLevelPicker.isShowing()) {
                                    setData(liveSettings);
                                }
                            }
                            // After onStop the loop is not restarted. onResume later starts a
                            // fresh timer.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                countDownTimer.start();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            progressBarDialog.dismissDialog();
                            error.printStackTrace();
                            Log.e("checkIsSpaConnected_Err", "" + error.getErrorBody());
                            // When the error body parses to a message, a toast shows it and
                            // polling is not restarted here. Otherwise polling resumes while the
                            // screen is started.
                            Login_SignupUserResBean loginSignupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                            if (loginSignupUserResBean != null) {
                                if (loginSignupUserResBean.getMessage() != null) {
                                    Utility.showToast(WaterControlSystemActivity.this, loginSignupUserResBean.getMessage(), "error");
                                }
                            } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                countDownTimer.start();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts one menu-entry code. optn is the code, isOutputLevel marks a level change whose level
     * text is optnValue, and the liveSettings parameter is the snapshot read for boostOn.
     * isSendBoost adds boostOn and picks the 13-second refresh.
     */
    private void setDataOnThingWorx(String optn, boolean isOutputLevel, String optnValue, String liveSettings, boolean isSendBoost) {
        // Both timers stop before the request so that no poll redraws the screen during the write.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (countDownTimer13Sec != null) {
            countDownTimer13Sec.cancel();
        }

        if (wcBinding.switchBoost.isChecked()) {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchBoost.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlBoost.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }

        if (wcBinding.switchTest.isChecked()) {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorButtonText), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            wcBinding.switchTest.getTrackDrawable().setColorFilter(ContextCompat.getColor(WaterControlSystemActivity.this, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
            wcBinding.rlTest.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }

        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }

        if (!Utility.isNetworkConnected(WaterControlSystemActivity.this)) {
            Utility.noNetworkDialog(WaterControlSystemActivity.this);
            return;
        }
        // The visible dialog also makes getSpaLiveData skip polls until a reply or error dismisses
        // it.
        progressBarDialog.showDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject rowsJson = null;
        try {
            // rowsJson stays null if the snapshot fails to parse or has no rows.
            JSONArray rowArray = new JSONObject(liveSettings).getJSONArray("rows");
            if (rowArray.length() > 0) {
                rowsJson = rowArray.getJSONObject(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject paramObj = new JSONObject();
        try {
            // param is sent as a JSON string, not a nested object. For example, optn "776" gives a
            // param text of {"usr_set_tanas_menu_entry":"776"}.
            paramObj.put("usr_set_tanas_menu_entry", "" + optn.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Running in finally means the body is built even if the put above failed.
            try {
                // A level change adds output and leaves out the boostOn and testOn fields.
                if (isOutputLevel) {
                    jsonObject.put("output", optnValue);
                }

                jsonObject.put("param", paramObj.toString().trim());

                if (!isOutputLevel) {
                    if (isSendBoost) {
                        // boostOn comes from the last known row, not from the switch: it is "True"
                        // only when that row's entry was 776. For example, a row holding 768 plus
                        // Test checked sends boostOn False and testOn True.
                        String boostOnVal = rowsJson.getString("usr_set_tanas_menu_entry");
                        if (!String.valueOf(boostOnVal).isEmpty()) {
                            if (boostOnVal.equalsIgnoreCase("776")) {
                                jsonObject.put("boostOn", "True");
                            } else {
                                jsonObject.put("boostOn", "False");
                            }
                        }
                    }
                    if (wcBinding.switchTest.isChecked()) {
                        jsonObject.put("testOn", "True");
                    }
                }
                Log.e("set_tanas_menu_entryREQDATA", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // spaTempStatus is fixed at 1, and hna is added to the query as it stands.
        String setTanasMenuEntryURL = BuildConfig.BASE_URL + "setting/send-my-spa-settings-to-thingWorx?hnaNo=" + hna + "&spaTempStatus=1";
        Log.e("set_tanas_menu_entryURL", setTanasMenuEntryURL);
        Log.e("Authorization", "Bearer ***");

        // Stamped just before posting, so a poll answered within the next 3000 ms is dropped and
        // cannot repaint the screen with state from before the change.
        setDataTimeStamp = Calendar.getInstance().getTimeInMillis();

        AndroidNetworking.post(setTanasMenuEntryURL)
                .addJSONObjectBody(jsonObject)
                .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                .setTag("usr_set_tanas_menu_entry")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBarDialog.dismissDialog();
                        Log.e("set_tanas_menu_entry_RES", "" + response.toString());
                        ForgetPasswordAndVerifyOtpResBean resModel = new Gson().fromJson(response.toString(), ForgetPasswordAndVerifyOtpResBean.class);
                        // Success is a status code of 200. Any other status leaves both timers
                        // stopped.
                        if (resModel != null && resModel.getStatusCode() == 200) {
                            // After a level change the gauge is zeroed and labelled OFF for 0 or
                            // OK for any other level, and the next poll draws the real reading.
                            if (isOutputLevel) {
                                output = optnValue;
                                wcBinding.txtOutputLevel.setText(optnValue.equals("0") ? "0" : optnValue);
                                Log.e("tempSliderValue", "0");

                                wcBinding.tempGuage.setPoints(0);
                                wcBinding.txtGuageLabelText.setText(optnValue.equals("0") ? "OFF" : "OK");
                                wcBinding.txtOKORSystemTesting.setText(optnValue.equals("0") ? "OFF" : "OK");
                                wcBinding.tempGuage.setOnTouchListener((v, event) -> true);
                                wcBinding.pointerLayout.setRotation(0);
                            }

                            // With the boost flag set, one poll runs 13 seconds later, and its
                            // success restarts the 8-second loop. Without it, the loop restarts
                            // now, and its first poll comes 8 seconds after the stamp, well past
                            // the 3000 ms window.
                            if (isSendBoost) {
                                countDownTimer.cancel();
                                hitGetLiveDataAfter13Ses();
                            } else {
                                if (countDownTimer != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    countDownTimer.start();
                                }
                            }

                            // A successful 772 send shows System Testing again when the water
                            // status is 0 or 255.
                            if (optn.equalsIgnoreCase("772")) {
                                if (waterStatus.equals("0") || waterStatus.equals("255")) {
                                    wcBinding.txtOKORSystemTesting.setText("System Testing");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the spinner closes and polling resumes if the screen is
                        // started. The error body is only logged.
                        progressBarDialog.dismissDialog();
                        if (countDownTimer != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            countDownTimer.start();
                        }
                        error.printStackTrace();
                        Log.e("set_tanas_menu_entry_Err", "" + error.getErrorBody());
                        Login_SignupUserResBean loginSignupUserResBean = error.getErrorAsObject(Login_SignupUserResBean.class);
                        if (loginSignupUserResBean != null) {
                            loginSignupUserResBean.getMessage();
                        }
                    }
                });
    }

    /**
     * Parses the string as base 16, so "10A" gives 266 and "103" gives 259. The picker listener is
     * the only caller, and it builds these strings from items, so the input is a valid hex number.
     */
    private void convertHexaToDecimal(String hexaDecimalValue, String optn) {
        int dec = Integer.parseInt(hexaDecimalValue, 16);
        Log.e("HEX-" + hexaDecimalValue, "DECIMAL-" + dec);
        if (!sharedPrefDemoMode.isDemomode()) {
            if (Utility.isNetworkConnected(WaterControlSystemActivity.this)) {
                setDataOnThingWorx("" + dec, true, optn, liveSettings, false);
            } else {
                Utility.noNetworkDialog(WaterControlSystemActivity.this);
            }
        }
    }

    // Maps the salt level reading to a gauge position and status label for the current water care type
    private void setGaugeStatus(int guageValue) {

        wcBinding.tempGuage.setOnTouchListener((v, event) -> false);

        // fallback position for an unknown water care type
        int tempSliderValue = 2;
        // The label stays empty for an unrecognised type and for readings above 31, because none
        // of the range checks match them.
        String lblTempSliderResult = "";
        Log.e("guageValue", "" + guageValue);
        Log.e("waterCareType", "" + waterCareType);
        wcBinding.tempGuage.setOnTouchListener((v, event) -> false);
        // ACE labels: 0 or below is OFF, 1 to 9 is Offline - Low Status, 10 to 24 is OK and 25 to
        // 31 is Offline - High Status. Points rise in steps from 14 to 88, so a reading of 18
        // gives points 50.
        if (waterCareType.equals("ACE")) {

            wcBinding.imgSaltWater.setVisibility(View.VISIBLE);
            wcBinding.imgFreshWater.setVisibility(View.GONE);
            wcBinding.imgCircularImageView.setImageDrawable(getResources().getDrawable(R.drawable.ace_water_guage_bg));
            //ACE
            lblTempSliderResult = (guageValue <= 0 ? "OFF" : "");

            if (guageValue > 0 && guageValue <= 9) {
                lblTempSliderResult = "Offline - Low Status";
            } else if (guageValue >= 10 && guageValue <= 24) {
                lblTempSliderResult = "OK";
            } else if (guageValue >= 25 && guageValue <= 31) {
                lblTempSliderResult = "Offline - High Status";
            }

            if (guageValue > 0) {
                if (guageValue >= 1 && guageValue <= 5) {
                    tempSliderValue = 14;
                } else if (guageValue >= 6 && guageValue <= 9) {
                    tempSliderValue = 20;
                } else if (guageValue >= 10 && guageValue <= 13) {
                    tempSliderValue = 28;
                } else if (guageValue >= 14 && guageValue <= 16) {
                    tempSliderValue = 35;
                } else if (guageValue >= 17 && guageValue <= 18) {
                    tempSliderValue = 50;
                } else if (guageValue >= 19 && guageValue <= 21) {
                    tempSliderValue = 60;
                } else if (guageValue >= 22 && guageValue <= 24) {
                    tempSliderValue = 70;
                } else if (guageValue >= 25 && guageValue <= 27) {
                    tempSliderValue = 80;
                } else if (guageValue >= 28 && guageValue <= 31) {
                    tempSliderValue = 88;
                } else {
                    // Positive readings above 31 land here, with points 2 and an empty label.
                    tempSliderValue = 2;
                }
            } else {
                tempSliderValue = 0;
            }
        } else if (waterCareType.equals("FreshWater")) {

            wcBinding.imgSaltWater.setVisibility(View.GONE);
            wcBinding.imgFreshWater.setVisibility(View.VISIBLE);
            wcBinding.imgCircularImageView.setImageDrawable(getResources().getDrawable(R.drawable.fresh_water_guage_bg));
            //FRESH WATER

            lblTempSliderResult = (guageValue <= 0 ? "OFF" : "");
            if (guageValue > 0 && guageValue <= 9) {
                lblTempSliderResult = "Offline - Low Status";
            } else if (guageValue >= 10 && guageValue <= 25) {
                lblTempSliderResult = "OK";
            } else if (guageValue >= 26 && guageValue <= 31) {
                lblTempSliderResult = "Offline - High Status";
            }

            if (guageValue > 0) {
                if (guageValue >= 1 && guageValue <= 5) {
                    tempSliderValue = 14;
                } else if (guageValue >= 6 && guageValue <= 12) {
                    tempSliderValue = 22;
                } else if (guageValue >= 13 && guageValue <= 14) {
                    tempSliderValue = 32;
                } else if (guageValue >= 15 && guageValue <= 16) {
                    tempSliderValue = 41;
                } else if (guageValue >= 17 && guageValue <= 18) {
                    tempSliderValue = 50;
                } else if (guageValue >= 19 && guageValue <= 19) {
                    tempSliderValue = 60;
                } else if (guageValue >= 20 && guageValue <= 21) {
                    tempSliderValue = 68;
                } else if (guageValue >= 22 && guageValue <= 25) {
                    tempSliderValue = 78;
                } else if (guageValue >= 26 && guageValue <= 31) {
                    tempSliderValue = 88;
                } else {
                    tempSliderValue = 2;
                }
            } else {
                tempSliderValue = 0;
            }
        }

        // A level text of "0" or "OFF" overrides the reading and puts the gauge in the OFF state.
        if (wcBinding.txtOutputLevel.getText().toString().equalsIgnoreCase("0") || wcBinding.txtOutputLevel.getText().toString().equalsIgnoreCase("OFF")) {
            Log.e("tempSliderValue", "0");
            Log.e("lblTempSliderResult", "OFF");
            wcBinding.tempGuage.setPoints(0);
            wcBinding.pointerLayout.setRotation(0);
            wcBinding.txtGuageLabelText.setText("OFF");
            wcBinding.txtOKORSystemTesting.setText("OFF");
        } else {
            Log.e("tempSliderValue", "" + tempSliderValue);
            Log.e("lblTempSliderResult", "" + lblTempSliderResult);
            wcBinding.tempGuage.setPoints(tempSliderValue);

            // When the output field is "0" but the level text is not, both labels read OK instead
            // of the range label.
            if (output.equals("0")) {
                wcBinding.txtGuageLabelText.setText("OK");
                wcBinding.txtOKORSystemTesting.setText("OK");
            } else {
                wcBinding.txtGuageLabelText.setText(lblTempSliderResult);
                wcBinding.txtOKORSystemTesting.setText(lblTempSliderResult);
            }

            // Turns points into a pointer angle of points * 3.6 degrees using integer math. For
            // example, 50 gives 180, 88 gives 316, 14 gives 50 and 2 gives 7.
            int gaugeRotation = (tempSliderValue * 36) / 10;
            wcBinding.pointerLayout.setRotation(gaugeRotation);
        }

        // Touches are consumed again so the user cannot drag the gauge.
        wcBinding.tempGuage.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void onBackPressed() {
        if (outputLevelPicker.isShowing()) {
            outputLevelPicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces any pending one-shot timer and polls once after 13 seconds while the screen is
     * started. That is past the 3000 ms window, so the reply is not dropped, and its success
     * restarts the 8-second loop.
     */
    private void hitGetLiveDataAfter13Ses() {
        if (countDownTimer13Sec != null) {
            countDownTimer13Sec.cancel();
        }
        countDownTimer13Sec = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("DDDD", "" + TimeUnit.MILLISECONDS
                        .toSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                Log.e("13Sec", "FINISHED");
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    getSpaLiveData(false);
                }
            }
        }.start();
    }


}
