/*
 * Explains the hardware needed before linking a spa, then lets the user either start setup or skip
 * to the home screen. Each hardware tile opens a full-screen picture dialog through
 * showImageDialog. The invitation token, spa id and notification id arrive as intent extras and
 * are turned into empty strings when missing. They are forwarded only on the later path to
 * HomeActivity. The get-started path instead hands the demo-mode preferences and the old-user list
 * to a Dialogs helper.
 */
package com.daldalio.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityTimeToConnectSpaBinding;
import com.daldalio.models.OldUsersDataModel;
import com.daldalio.my_utils.Dialogs;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class TimeToConnectSpaActivity extends AppCompatActivity {
    /**
     * Hold the invitation context from the caller. After the normalisation block in onCreate, each
     * is an empty string rather than null.
     */
    private String acceptSpaInvitationToken = "", spaId = "", notificationId = "";
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Deserialized from the "oldUserData" extra with an unchecked cast. It is null when the caller
     * sent no such extra, and is passed on unchanged to the power-down dialog.
     */
    private List<OldUsersDataModel> oldUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimeToConnectSpaBinding binding = DataBindingUtil.setContentView(TimeToConnectSpaActivity.this, R.layout.activity_time_to_connect_spa);
        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");
        oldUserData = (List<OldUsersDataModel>) getIntent().getSerializableExtra("oldUserData");

        sharedPrefDemoMode = new SharedPrefDemoMode(this);
        // The demo-mode banner shows only when the stored demo flag is set.
        if (sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else binding.txtDemoMode.setVisibility(View.GONE);

        binding.layoutHna.setOnClickListener(v -> {
            showImageDialog("HNA", getResources().getDrawable(R.drawable.hna));
        });
        binding.layoutPower.setOnClickListener(v -> {
            showImageDialog(getResources().getString(R.string.hna_power_supply_title), getResources().getDrawable(R.drawable.hna_power_supply));
        });
        binding.layoutCable.setOnClickListener(v -> {
            showImageDialog(getResources().getString(R.string.ethernet_cable_title), getResources().getDrawable(R.drawable.cable));
        });
        binding.layoutRouter.setOnClickListener(v -> {
            showImageDialog("Router", getResources().getDrawable(R.drawable.router));
        });
        binding.layoutSerialNo.setOnClickListener(v -> {
            showImageDialog(getResources().getString(R.string.spa_serial_number), getResources().getDrawable(R.drawable.serial_number));
        });
        binding.layoutLabels.setOnClickListener(v -> {
            showImageDialog(getResources().getString(R.string.sna_and_hna_serial_number_labels), getResources().getDrawable(R.drawable.labels));
        });
        // getStringExtra yields null for a missing extra, and String.valueOf renders that as the
        // text "null", so absent values become empty strings. An extra that literally holds "null"
        // is blanked too.
        if (String.valueOf(acceptSpaInvitationToken).equals("null")) {
            acceptSpaInvitationToken = "";
        }
        if (String.valueOf(spaId).equals("null")) {
            spaId = "";
        }
        if (String.valueOf(notificationId).equals("null")) {
            notificationId = "";
        }
        binding.btnGetStarted.setOnClickListener(v -> {
            new Dialogs().showPowerDownYourSpaDialog(this, sharedPrefDemoMode, oldUserData);
        });
        binding.btnLater.setOnClickListener(v -> {
            // Forwards the normalised ids, so HomeActivity gets empty strings instead of nulls.
            // finishAffinity then closes this activity and those below it in the task, so back
            // does not return here.
            startActivity(new Intent(this, HomeActivity.class)
                    .putExtra("acceptSpaInvitationToken", acceptSpaInvitationToken).putExtra("spaId", spaId).putExtra("notificationId", notificationId));
            finishAffinity();
        });
    }

    void showImageDialog(String txtTitle, Drawable img) {
        // Builds a full-screen, light-themed dialog with no title bar that shows one picture and
        // its caption.
        final Dialog imageDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(imageDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Not cancelable, so back presses and outside taps do not close it; the OK text is the
        // only way out.
        imageDialog.setCancelable(false);
        // The status-bar colouring calls need API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            imageDialog.getWindow().setStatusBarColor(getResources().getColor(R.color.colorButtonText));
        }
        //noinspection ConstantConditions
        imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated with a null parent because this view becomes the dialog's whole content.
        View img_dialog = LayoutInflater.from(this).inflate(R.layout.layout_image_dialog, null);
        ImageView img_device = img_dialog.findViewById(R.id.img_device);
        img_device.setImageDrawable(img);
        TextView txt_title = img_dialog.findViewById(R.id.txt_title);
        txt_title.setText(txtTitle);
        TextView txt_ok = img_dialog.findViewById(R.id.txt_ok);
        txt_ok.setOnClickListener(v -> {
            imageDialog.dismiss();
        });
        imageDialog.setContentView(img_dialog);
        imageDialog.show();
    }
}
