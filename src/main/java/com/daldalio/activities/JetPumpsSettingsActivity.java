/*
 * Shows the jet pumps of the spa passed in the "spaDataBean" extra through a JetsControlRvAdapter,
 * and outside demo mode keeps them current by polling. An 8-second CountDownTimer, started in
 * onResume and cancelled in onStop, calls getSpaLiveData when it ends. The response's connection
 * flag and live settings are written into the shared bean, and the list is rebuilt from it. Each
 * response handler restarts the timer, which forms the polling loop, but only while the activity
 * is at least STARTED. The static setDataTimeStamp makes the poll ignore responses that arrive
 * within 3 seconds of it.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.daldalio.BuildConfig;
import com.daldalio.R;
import com.daldalio.adapter.JetsControlRvAdapter;
import com.daldalio.databinding.DialogJetPumpControlBinding;
import com.daldalio.models.CheckIsSpaConnectedResModel;
import com.daldalio.models.Login_SignupUserResBean;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.ProgressBarDialog;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.Calendar;

import org.json.JSONObject;

public class JetPumpsSettingsActivity extends AppCompatActivity {

    /**
     * Time in milliseconds, compared with Calendar time, of the last speed change. Poll responses
     * within 3000 ms of it are discarded.
     */
    public static long setDataTimeStamp;
    public CountDownTimer countDownTimer;
    private DialogJetPumpControlBinding binding;
    private ProgressBarDialog progressBarDialog;
    private SpaDataBean spaDataBean;
    private SharedPrefDemoMode sharedPrefDemoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_jet_pump_control);
        progressBarDialog = new ProgressBarDialog(JetPumpsSettingsActivity.this, false);
        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        spaDataBean = (SpaDataBean) getIntent().getSerializableExtra("spaDataBean");

        binding.rvJetPumps.setLayoutManager(new LinearLayoutManager(JetPumpsSettingsActivity.this));
        binding.imgCloseJetPump.setOnClickListener(v -> finish());
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Demo mode returns before the timer is created, so no polling happens.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        if (countDownTimer == null) {
            // A single 8000 ms countdown whose ticks do nothing. onFinish starts one request, and
            // that request's handlers start the countdown again.
            countDownTimer = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    if (Utility.isNetworkConnected(JetPumpsSettingsActivity.this)) {
                        getSpaLiveData();
                    }
                }
            }.start();
        } else {
            // On a later resume the existing timer is cancelled and restarted, so it counts a full
            // 8 seconds again.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops the countdown, but a request already in flight still answers. This is
        // why the handlers check the lifecycle before restarting.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setData() {
        // A new adapter is built from the bean on every call, so updated live settings appear
        // after each poll.
        JetsControlRvAdapter jetsControlRvAdapter = new JetsControlRvAdapter(JetPumpsSettingsActivity.this, spaDataBean);
        binding.rvJetPumps.setAdapter(jetsControlRvAdapter);
        if (jetsControlRvAdapter.getItemCount() == 0) {
            binding.txtNoJetPumps.setVisibility(View.VISIBLE);
        } else {
            binding.txtNoJetPumps.setVisibility(View.GONE);
        }
    }

    /*
        reads the spa's live settings again so the pumps show the speeds the spa reports*/
    private void getSpaLiveData() {
        // These early returns leave the timer stopped, and polling only starts again on the next
        // onResume.
        if (spaDataBean == null || spaDataBean.getIsConnectedData() == null) {
            return;
        }
        if (progressBarDialog.isProgressDialogVisible()) {
            return;
        }

        AndroidNetworking.get(BuildConfig.BASE_URL + "setting/is-device-connected")
                .addQueryParameter("hnaNo", "" + spaDataBean.getHnaNumber())
                .addHeaders("Authorization", "Bearer " + new SessionManagement(JetPumpsSettingsActivity.this).getApiToken())
                .setTag("checkIsSpaConnected")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("checkIsSpaConnected_RES", "" + response.toString());

                        CheckIsSpaConnectedResModel resModel = new Gson().fromJson(response.toString(), CheckIsSpaConnectedResModel.class);

                        // a speed was just set: keep it until the spa reports it
                        if (Calendar.getInstance().getTimeInMillis() - setDataTimeStamp < 3000) {
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                countDownTimer.start();
                            }
                            return;
                        }

                        // Only a 200 status updates the bean. Each field is copied only when
                        // present, so a missing field keeps its previous value.
                        if (resModel != null && resModel.getStatusCode() == 200) {
                            if (resModel.getData() != null && resModel.getData().getIsDeviceConnected() != null) {
                                spaDataBean.getIsConnectedData().setIsDeviceConnected(resModel.getData().getIsDeviceConnected());
                            }
                            if (resModel.getData() != null && resModel.getData().getLiveSettings() != null) {
                                spaDataBean.getIsConnectedData().setLiveSettings(resModel.getData().getLiveSettings());
                            }
                            setData();
                        }
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("checkIsSpaConnected_Err", "" + anError.getErrorBody());
                        // When the error body carries a message, a toast is shown and the timer is
                        // not restarted. Otherwise polling continues while the activity is
                        // started.
                        Login_SignupUserResBean errorResModel = anError.getErrorAsObject(Login_SignupUserResBean.class);
                        if (errorResModel != null && errorResModel.getMessage() != null) {
                            Utility.showToast(JetPumpsSettingsActivity.this, errorResModel.getMessage(), "error");
                        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            countDownTimer.start();
                        }
                    }
                });
    }
}
