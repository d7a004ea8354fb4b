/*
 * Shows and changes the CoolZone mode of a spa through a five-entry option picker. setData builds
 * the picker first, because setActive and setActiveFromThingWorxData move its selection. The first
 * choice comes from the intent: a "selectedItem" code in demo mode, otherwise the liveSettings and
 * thingworxData JSON strings. Outside demo mode, picking an entry sends it through
 * SetCoolzoneSettingRequest. An 8-second CountDownTimer drives a loop in which getSpaLiveData
 * fetches fresh live settings, reapplies them and restarts the timer. A local change stamps
 * setDataTimeStamp, so poll results that arrive within 3 seconds of it are dropped instead of
 * overwriting the new choice.
 */
package com.daldalio.activities;

import com.daldalio.BuildConfig;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.ActivityCoolzoneSettingsBinding;
import com.daldalio.fragments.SpaFragmentVP;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SetCoolzoneSettingRequest;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class CoolZoneSettingsActivity extends AppCompatActivity
{
    private ActivityCoolzoneSettingsBinding czBinding;
    /**
     * Picker labels in order. An entry's index is its mode code, so indexes 0 to 4 match the codes
     * "0" to "4" that setActive accepts and that setCoolzone sends as position.
     */
    private final ArrayList<String> itemsCoolzone = new ArrayList<>();
    public MyOptionsPickerView<String> coolzoneSourcePicker;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Raw JSON strings from the intent. Each successful poll replaces liveSettings, while
     * thingworxData stays as received and supplies the "Control Box" value.
     */
    String liveSettings,thingworxData;
    private SessionManagement sessionManagement;
    /**
     * One-shot timer that the network callbacks restart, rather than one that repeats on its own,
     * so the next poll waits for the previous response.
     */
    private CountDownTimer countDownTimer;
    private String hna;
    private boolean isGuestUser;
    /**
     * Time in ms of the last mode sent from this screen. The value 0 means none was sent, so now
     * minus 0 is far above 3000 and no poll result is skipped.
     */
    private long setDataTimeStamp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        czBinding= DataBindingUtil.setContentView(this,R.layout.activity_coolzone_settings);
        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        sessionManagement = new SessionManagement(this);

        // Must run before setActive or setActiveFromThingWorxData below, since both call into
        // coolzoneSourcePicker, which setData creates.
        setData();

        if(!sharedPrefDemoMode.isDemomode())
        {
            liveSettings = getIntent().getStringExtra("liveSettings");
            thingworxData = getIntent().getStringExtra("thingworxData");
            isGuestUser = getIntent().getBooleanExtra("isGuestUser",false);
            hna = getIntent().getStringExtra("hna");
            setActiveFromThingWorxData(liveSettings,thingworxData);
            if (countDownTimer != null)
                countDownTimer.cancel();
            // Poll the live settings every 8 seconds
            countDownTimer = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    // A request is made only when the network is up. Otherwise nothing restarts
                    // the timer, so polling stops at this tick.
                    if(Utility.isNetworkConnected(CoolZoneSettingsActivity.this))
                    {
                        getSpaLiveData(false);
                    }
                }
            }.start();
        }
        else
        {
            // Demo mode skips the timer and the network; the code string passed by the caller
            // selects the entry directly.
            setActive(getIntent().getStringExtra("selectedItem"));
        }

        czBinding.imgCloseCoolZone.setOnClickListener(v->finish());

        if(sharedPrefDemoMode.isDemomode())
            czBinding.txtLabelDemoMode.setVisibility(View.VISIBLE);
        else
            czBinding.txtLabelDemoMode.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops a pending countdown so onFinish cannot start a request after the screen is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void setData()
    {
        coolzoneSourcePicker = new MyOptionsPickerView<>(CoolZoneSettingsActivity.this);

        itemsCoolzone.clear();
        itemsCoolzone.add("Heat w/Boost");
        itemsCoolzone.add("Heat Saver");
        itemsCoolzone.add("Chill");
        itemsCoolzone.add("Auto w/Boost");
        itemsCoolzone.add("Auto Saver");

        coolzoneSourcePicker.setPicker(itemsCoolzone);
        coolzoneSourcePicker.setCyclic(false);
        coolzoneSourcePicker.setTitle("");
        // Index 1 stays highlighted until setActive applies the real mode.
        coolzoneSourcePicker.setSelectOptions(1);
        coolzoneSourcePicker.setSubmitButtonText("Confirm");

        //Action for setting the CoolZone
        coolzoneSourcePicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: " + itemsCoolzone.get(options1));

            // Live mode sends the name and its index as a string; for example, choosing Chill
            // sends "Chill" and "2". Demo mode only rewrites the ready label through the static
            // binding held by SpaFragmentVP.
            if(!sharedPrefDemoMode.isDemomode()) {
                setCoolzone(itemsCoolzone.get(options1), options1 + "");
            }else SpaFragmentVP.fragmentSpaVpBinding.txtSpaReadyNotReadyLabel.setText("Spa Ready - " + itemsCoolzone.get(options1));
        });

        czBinding.selectCoolZoneLayout.setOnClickListener(view -> coolzoneSourcePicker.show());
    }

    private void setCoolzone(String coolzone, String position)
    {
        if(sharedPrefDemoMode.isDemomode()) return;

        if (Utility.isNetworkConnected(CoolZoneSettingsActivity.this)) {
            // Stamped before the request so that a poll response in the next 3000 ms is ignored.
            // For example, a send at t followed by a response at t+2500 is skipped, while one at
            // t+3100 is applied.
            setDataTimeStamp = Calendar.getInstance().getTimeInMillis();
            new SetCoolzoneSettingRequest().setCoolzone(CoolZoneSettingsActivity.this, hna, coolzone, sharedPrefDemoMode, position);
        } else {
            Utility.noNetworkDialog(CoolZoneSettingsActivity.this);
        }
    }

    private void setActiveFromThingWorxData(String liveSettings, String thingworxData) {

        try {
            // String.valueOf turns a null extra into "null", so both a missing value and a literal
            // "null" string skip parsing and keep the current selection.
            if (!String.valueOf(thingworxData).equalsIgnoreCase("null")) {

                JSONObject jsonObjectThingWorx = new JSONObject(thingworxData);
                Log.e("HAL_Control Box", "" + jsonObjectThingWorx.getString("Control Box"));

                JSONObject jsonObjectLiveSetting = new JSONObject(liveSettings);
                Log.e("HAL_finalLiveSettingsJson", "" + jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).toString());

                // The mode is read only when "Control Box" equals "Eagle"; other values leave the
                // picker as it is.
                if (jsonObjectThingWorx.getString("Control Box").equals("Eagle")) {
                    // Reads usr_set_heat_pump from the first row. The codes "0" through "4" pass
                    // through unchanged, and any other value becomes "", which setActive ignores.
                    // For example, "3" selects Auto w/Boost.
                    String heatPump_Active = !jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).getString("usr_set_heat_pump").equals("0") ? ((jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).getString("usr_set_heat_pump").equals("1") ? "1" :
                            jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).getString("usr_set_heat_pump").equals("2") ? "2" : jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).getString("usr_set_heat_pump").equals("3") ? "3" : jsonObjectLiveSetting.getJSONArray("rows").getJSONObject(0).getString("usr_set_heat_pump").equals("4") ? "4" :
                                                    "")
                    ) : "0";

                    setActive(heatPump_Active);
                }
            }
        } catch (Exception e) {
            // Any JSON failure, such as a missing key or an empty rows array, ends up here and
            // leaves the selection unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Maps a mode code to the picker index with the same number and updates the label to match.
     * Codes outside "0" to "4", including "", change nothing.
     */
    public void setActive(String item)
    {
        if(item.equalsIgnoreCase("0")) {
            coolzoneSourcePicker.setSelectOptions(0);
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: Heat w/Boost");
        }
        else if(item.equalsIgnoreCase("1")) {
            coolzoneSourcePicker.setSelectOptions(1);
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: Heat Saver");
        }
        else if(item.equalsIgnoreCase("2")) {
            coolzoneSourcePicker.setSelectOptions(2);
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: Chill");
        }
        else if(item.equalsIgnoreCase("3")) {
            coolzoneSourcePicker.setSelectOptions(3);
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: Auto w/Boost");
        }
        else if(item.equalsIgnoreCase("4")) {
            coolzoneSourcePicker.setSelectOptions(4);
            czBinding.txtSelectedCoolzone.setText("Selected CoolZone: Auto Saver");
        }
    }

    private void getSpaLiveData(boolean showLoader) {
        try {
            sharedPrefDemoMode = new SharedPrefDemoMode(this);
            // Demo mode is read afresh from preferences on every poll. Either this return or the
            // one for missing liveSettings ends polling, because the timer is then not restarted.
            if (sharedPrefDemoMode.isDemomode()) return;
            if (liveSettings == null) return;

            /*GET method*/
            Log.e("hnaNo", "" + hna);
            AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected")
                    .addQueryParameter("hnaNo", hna + "")
                    .addHeaders("Authorization", "Bearer " + sessionManagement.getApiToken())
                    .setTag("checkIsSpaConnected")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("checkIsSpaConnected_RES", "" + response.toString());

                            // Skip updates that arrive right after a local change
                            if (Calendar.getInstance().getTimeInMillis() - setDataTimeStamp < 3000) {
                                // The timer restarts even for a skipped response, so polling goes
                                // on.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                                    countDownTimer.start();
                                return;
                            }

                            // Gson maps the whole response. The stored settings are replaced and
                            // the mode reapplied only when the status code is 200 and both the
                            // data and its liveSettings are non-null.
                            CheckIsSpaConnectedResModel checkIsSpaConnectedResModel = new Gson().fromJson(response.toString(), CheckIsSpaConnectedResModel.class);

                                    /*Set data*/
                            if (checkIsSpaConnectedResModel.getStatusCode() == 200) {
                                if (checkIsSpaConnectedResModel.getData() != null && checkIsSpaConnectedResModel.getData().getLiveSettings() != null) {
                                    liveSettings = checkIsSpaConnectedResModel.getData().getLiveSettings();
                                    Log.e("SET_LIVE_SETTING", "" + liveSettings);

                                    setActiveFromThingWorxData(liveSettings, thingworxData);
                                }
                            }

                            // Restarts only while the lifecycle is at least CREATED. After
                            // onDestroy the state is DESTROYED, so a late response does not revive
                            // the timer.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                                countDownTimer.start();
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            // Errors restart the timer too, so a failed request is retried 8
                            // seconds later.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                                countDownTimer.start();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
