/*
 * Shows and changes a spa's audio power and audio source. onCreate binds the layout and calls
 * setData. Outside demo mode, setData takes the SpaDataBean from the "SpaData" extra. It paints
 * the switch, rebuilds the three-entry source picker and reads the live-settings JSON to preset
 * the switch and label. Toggling the switch or confirming a source sends a request through
 * SetAudioSourceRequest, except in demo mode, where only the screen changes. Outside demo mode,
 * onResume runs an 8-second timer whose finish calls getSpaLiveData. A successful poll updates the
 * bean, calls setData again and restarts the timer; onStop cancels it.
 */
package com.daldalio.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.daldalio.BuildConfig;
import com.daldalio.R;
import com.daldalio.databinding.ActivityAudioSettingBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.myPickerView.listener.OnDismissListener;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SetAudioSourceRequest;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class AudioSettingActivity extends AppCompatActivity {

    private ActivityAudioSettingBinding binding;
    /**
     * Millisecond time that getSpaLiveData compares against; poll responses that arrive less than
     * 3000 ms after it are dropped.
     */
    public static long setDataTimeStamp;
    /**
     * Picker labels in index order; setSelectOptions and items.get(options1) rely on Bluetooth at
     * 0, Wireless at 1 and AUX at 2.
     */
    private final ArrayList<String> items = new ArrayList<>();
    public MyOptionsPickerView<String> audioSourcePicker;
    public CountDownTimer countDownTimer;
    private ProgressBarDialog progressBarDialog;
    private SpaDataBean spaDataBean;
    private SharedPrefDemoMode sharedPrefDemoMode;

    /**
     * Unchecked state first, checked second; each row pairs by index with thumbColors.
     */
    private int[][] states = new int[][]{
            new int[]{-android.R.attr.state_checked}, // unchecked
            new int[]{android.R.attr.state_checked}  // checked
    };

    /**
     * Both entries are white, so the thumb stays white in either state; only the track and
     * background change colour.
     */
    private int[] thumbColors = new int[]{
            Color.WHITE, // unchecked
            Color.WHITE  // checked
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before setData, which touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_setting);
        progressBarDialog = new ProgressBarDialog(AudioSettingActivity.this, false);
        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        // setData creates audioSourcePicker, which onBackPressed and the timer's onFinish use
        // without a null check, so it must run here in onCreate.
        setData();

    }


    @Override
    public void onBackPressed() {

        // While the picker is open, Back closes only the picker and leaves the screen open.
        if (audioSourcePicker.isShowing()) {
            audioSourcePicker.dismiss();
            return;
        }

        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Demo mode shows the banner and returns before the timer code, so demo mode never polls.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        // The first resume creates and starts the timer; later resumes restart the same instance
        // from a full 8 seconds.
        if (countDownTimer == null) {
            // 8000 ms in total with 1000 ms ticks; onTick does nothing, so the effect is one poll
            // 8 seconds after each start.
            countDownTimer = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    if (Utility.isNetworkConnected(AudioSettingActivity.this)) {
                        // While the picker is open the poll is postponed, because setData would
                        // replace the picker the user is scrolling. With no network the timer is
                        // not restarted, so polling stops until the next onResume.
                        if (!audioSourcePicker.isShowing())
                            getSpaLiveData(false);
                        else {
                            countDownTimer.cancel();
                            countDownTimer.start();
                        }
                    }
                }
            }.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops polls while the screen is hidden; onResume starts the timer again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setData() {

        DrawableCompat.setTintList(DrawableCompat.wrap(binding.switchEnableAudio.getThumbDrawable()), new ColorStateList(states, thumbColors));

        // Sets the track colour and background from the switch's current state before any live
        // data is read.
        if (binding.switchEnableAudio.isChecked()) {
            binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorButtonText),
                    PorterDuff.Mode.SRC_IN);
            binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
        } else {
            binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorLightGrey),
                    PorterDuff.Mode.SRC_IN);
            binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
        }


        // The bean is read from the intent only once, so later calls from a poll keep the updated
        // bean; in demo mode it stays null.
        if (!sharedPrefDemoMode.isDemomode() && spaDataBean == null) {
            spaDataBean = (SpaDataBean) getIntent().getSerializableExtra("SpaData");
        }

        // Each call builds a new picker, so the listeners below are attached again every time.
        audioSourcePicker = new MyOptionsPickerView<>(AudioSettingActivity.this);
        items.clear();
        items.add("Bluetooth Audio");
        items.add("Wireless Monitor");
        items.add("AUX Input");
        audioSourcePicker.setPicker(items);
        audioSourcePicker.setCyclic(false);
        audioSourcePicker.setTitle("Select Audio Source");
        // Index 1 (Wireless Monitor) is the default; the live settings below may override it.
        audioSourcePicker.setSelectOptions(1);
        audioSourcePicker.setSubmitButtonText("Confirm");

        // On confirm, the label shows the chosen entry, and outside demo mode that entry's text,
        // for example "AUX Input", is sent with the bean's HNA number.
        audioSourcePicker.setOnoptionsSelectListener((options1, option2, options3) -> {

            binding.txtSelectedAudioSource.setText("Selected Audio Source: " + items.get(options1));

            if (!sharedPrefDemoMode.isDemomode()) {
                if (Utility.isNetworkConnected(AudioSettingActivity.this)) {
                    new SetAudioSourceRequest().setAudioSource(this,
                            spaDataBean.getHnaNumber(),
                            items.get(options1),
                            sharedPrefDemoMode,
                            binding, spaDataBean);
                } else {
                    Utility.noNetworkDialog(AudioSettingActivity.this);
                }
            }
        });

        // In demo mode, closing the picker while the label still shows the prompt means nothing
        // was confirmed, so the switch turns off again. That uncheck runs the switch listener,
        // which hides the label.
        if (sharedPrefDemoMode.isDemomode()) {
            audioSourcePicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                    if (binding.txtSelectedAudioSource.getText().toString().trim().equalsIgnoreCase("Select Audio Source")) {
                        binding.switchEnableAudio.setChecked(false);
                    }
                }
            });
        }

        // The label stays hidden unless the live settings below report audio power on.
        binding.txtSelectedAudioSource.setVisibility(View.GONE);

        // get Audio data
        if (spaDataBean != null &&
                spaDataBean.getIsConnectedData() != null
                && !String.valueOf(spaDataBean.getIsConnectedData().getLiveSettings()).equals("null")) {
            try {
                String selectedSource = "";
                // Live settings are a JSON string; only the first element of "rows" is read. A
                // missing key or an empty array throws, and the catch leaves the screen as painted
                // above.
                JSONObject rowObject = new JSONObject(spaDataBean.getIsConnectedData()
                        .getLiveSettings())
                        .getJSONArray("rows")
                        .getJSONObject(0);

                // An empty listener replaces the previous one, so the setChecked calls below do
                // not send requests; the real listener is attached after this block.
                binding.switchEnableAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                });

                // Power "1" turns the switch on. The source code maps "3" to index 2 (AUX), "2" to
                // 1 (Wireless) and "4" to 0 (Bluetooth). For example, "4" shows "Selected Audio
                // Source: Bluetooth Audio". Any other code leaves selectedSource empty and shows
                // the prompt.
                if (rowObject.getString("audio_power").equals("1")) {
                    binding.switchEnableAudio.setChecked(true);
                    binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorButtonText),
                            PorterDuff.Mode.SRC_IN);
                    binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
                    if (rowObject.getString("audio_source_selection").equals("3")) {
                        audioSourcePicker.setSelectOptions(2);
                        selectedSource = "AUX Input";
                    } else if (rowObject.getString("audio_source_selection").equals("2")) {
                        audioSourcePicker.setSelectOptions(1);
                        selectedSource = "Wireless Monitor";
                    } else if (rowObject.getString("audio_source_selection").equals("4")) {
                        audioSourcePicker.setSelectOptions(0);
                        selectedSource = "Bluetooth Audio";
                    }

                    if (!selectedSource.isEmpty()) {
                        binding.txtSelectedAudioSource.setVisibility(View.VISIBLE);
                        binding.txtSelectedAudioSource.setText("Selected Audio Source: " + selectedSource);
                    } else {
                        binding.txtSelectedAudioSource.setVisibility(View.VISIBLE);
                        binding.txtSelectedAudioSource.setText("Select Audio Source");
                    }

                } else {
                    // Power off hides the label, unchecks and greys the switch, and closes the
                    // picker if it is open.
                    binding.txtSelectedAudioSource.setVisibility(View.GONE);
                    binding.switchEnableAudio.setChecked(false);
                    binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorLightGrey),
                            PorterDuff.Mode.SRC_IN);
                    binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
                    if (audioSourcePicker.isShowing()) {
                        audioSourcePicker.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Attached after the initial state is set, so only later changes reach it. In demo mode,
        // checking opens the picker with a prompt, and unchecking hides the label. Otherwise it
        // sends "Audio On" or "Audio Off" for the bean's HNA number.
        binding.switchEnableAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (sharedPrefDemoMode.isDemomode()) {
                if (isChecked) {

                    if (!audioSourcePicker.isShowing())
                        audioSourcePicker.show();

                    binding.txtSelectedAudioSource.setVisibility(View.VISIBLE);
                    binding.txtSelectedAudioSource.setText("Select Audio Source");

                } else {
                    binding.txtSelectedAudioSource.setVisibility(View.GONE);
                }
            } else {
                if (isChecked) {
                    new SetAudioSourceRequest().setAudioSource(this,
                            spaDataBean.getHnaNumber(),
                            "Audio On",
                            sharedPrefDemoMode,
                            binding, spaDataBean);

                } else {
                    new SetAudioSourceRequest().setAudioSource(this,
                            spaDataBean.getHnaNumber(),
                            "Audio Off",
                            sharedPrefDemoMode,
                            binding, spaDataBean);
                }
            }


            // Colours follow the new state in both modes, whatever the request's outcome.
            if (isChecked) {
                binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorButtonText),
                        PorterDuff.Mode.SRC_IN);
                binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_orange_bg));
            } else {
                binding.switchEnableAudio.getTrackDrawable().setColorFilter(ContextCompat.getColor(AudioSettingActivity.this, R.color.colorLightGrey),
                        PorterDuff.Mode.SRC_IN);
                binding.rlEnableAudio.setBackground(getDrawable(R.drawable.round_corner_switch_grey_bg));
            }


        });

        binding.txtSelectedAudioSource.setOnClickListener(v -> {
            audioSourcePicker.show();

        });


        binding.imgCloseAudio.setOnClickListener(v -> finish());

    }

    private void getSpaLiveData(boolean isLoading) {

        // The demo flag is read again on each poll, so a mode change made elsewhere takes effect
        // on the next call.
        sharedPrefDemoMode = new SharedPrefDemoMode(AudioSettingActivity.this);

        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }
        if (spaDataBean == null || spaDataBean.getIsConnectedData() == null) {
            return;
        }

        Log.e("hnaNo", "" + spaDataBean.getHnaNumber());
        Log.e("spaSerialNo", "" + spaDataBean.getSpaSerialNumber());

        // No new request starts while the progress dialog is showing. This path returns without
        // restarting the timer, so polling pauses until the next onResume.
        if (progressBarDialog.isProgressDialogVisible()) {
            return;
        }

        if (isLoading) {
            progressBarDialog.showDialog();
        }

        // GET with the HNA number as a query parameter and the stored API token as a bearer
        // header.
        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected")
                .addQueryParameter("hnaNo", "" + spaDataBean.getHnaNumber())
                .addHeaders("Authorization", "Bearer " + new SessionManagement(AudioSettingActivity.this).getApiToken())
                .setTag("checkIsSpaConnected")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is closed first, so it disappears even when the response is
                        // dropped below.
                        progressBarDialog.dismissDialog();
                        Log.e("checkIsSpaConnected_RES", "" + response.toString());

                        CheckIsSpaConnectedResModel resModel = new Gson().fromJson(response.toString(), CheckIsSpaConnectedResModel.class);


                        // Example: if setDataTimeStamp was set 2000 ms before the response
                        // arrives, 2000 < 3000 and the response is ignored. The timer is also not
                        // restarted, so polling stops until onResume.
                        if (Calendar.getInstance().getTimeInMillis() - setDataTimeStamp < 3000) {
                            return;
                        }

                        if (resModel.getStatusCode() == 200) {

                            // Each field is copied only when present, so a partial response keeps
                            // the previous value for the missing part.
                            if (resModel.getData() != null &&
                                    resModel.getData().getIsDeviceConnected() != null) {
                                spaDataBean.getIsConnectedData().setIsDeviceConnected(resModel.getData()
                                        .getIsDeviceConnected());
                            }

                            if (resModel.getData() != null &&
                                    resModel.getData().getLiveSettings() != null) {
                                spaDataBean.getIsConnectedData().setLiveSettings(resModel.getData()
                                        .getLiveSettings());
                            }
                            // setData rebuilds the switch, label and picker from the updated bean.
                            setData();
                            // The timer restarts only while the screen is at least STARTED, so a
                            // response that lands after onStop does not resume polling in the
                            // background.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                                countDownTimer.start();


                        } else {
                            // A non-200 status shows the message and does not restart the timer.
                            Utility.showAlertDialogWithOKButtonDialog(AudioSettingActivity.this, resModel.getMessage());
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        progressBarDialog.dismissDialog();
                        anError.printStackTrace();
                        Log.e("checkIsSpaConnected_Err", "" + anError.getErrorBody());

                        // When the error body yields an object, its message is shown as a toast
                        // and polling stops. Only otherwise does the timer restart, and then only
                        // while the screen is at least STARTED.
                        Login_SignupUserResBean errorResModel = anError.getErrorAsObject(Login_SignupUserResBean.class);

                        if (errorResModel != null) {
                            if (errorResModel.getMessage() != null) {
                                Utility.showToast(AudioSettingActivity.this, errorResModel.getMessage(), "error");
                            }
                        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            countDownTimer.start();
                        }
                    }
                });


    }
}
