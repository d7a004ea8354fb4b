/*
 * Shows full-screen dialogs for two flows. Adding a spa starts with a power-down screen. Its Next
 * button goes straight to SpaONBoardActivity in demo mode or when there are no old spas; otherwise
 * it asks whether to reuse an existing spa and, on yes, lists the old spas in a RecyclerView. The
 * power-down dialog is passed along the chain and stays open until a later step closes it. The
 * password-reset message sends the user to LoginActivity and closes the activities under it in the
 * task.
 */
package com.daldalio.my_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.R;
import com.daldalio.activities.LoginActivity;
import com.daldalio.activities.SpaONBoardActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.adapter.OldSpasListRVAdapter;
import com.daldalio.databinding.DialogAskToAddExistingSpaBinding;
import com.daldalio.databinding.DialogListofOldSpasBinding;
import com.daldalio.databinding.DialogPasswordResetSuccessfullyBinding;
import com.daldalio.databinding.DialogPowerDownYourSpaBinding;
import com.daldalio.models.OldUsersDataModel;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.List;
import java.util.Objects;

public class Dialogs {

    /*
        first step of adding a spa: power it down, then connect one of the user's existing spas or a new one*/
    public void showPowerDownYourSpaDialog(TimeToConnectSpaActivity activity, SharedPrefDemoMode sharedPrefDemoMode, List<OldUsersDataModel> oldUserData) {
        final Dialog powerDownDialog = createFullScreenDialog(activity);
        DialogPowerDownYourSpaBinding binding = DataBindingUtil.inflate(powerDownDialog.getLayoutInflater(), R.layout.dialog_power_down_your_spa, null, false);
        powerDownDialog.setContentView(binding.getRoot());

        binding.imgClosePDS.setOnClickListener(view -> powerDownDialog.dismiss());
        binding.btnNextPDS.setOnClickListener(view -> {
            // A null list and an empty list both skip the question. Demo mode skips it even when
            // old spas exist.
            if (!sharedPrefDemoMode.isDemomode() && oldUserData != null && oldUserData.size() > 0) {
                showAskToAddExistingSpaDialog(activity, oldUserData, powerDownDialog);
            } else {
                // The power-down dialog closes only after the onboarding screen has been started.
                // On the other branch it stays open under the next dialog.
                activity.startActivity(new Intent(activity, SpaONBoardActivity.class));
                powerDownDialog.dismiss();
            }
        });
        powerDownDialog.show();
    }

    /**
     * Second step. The power-down dialog is closed here only if the user declines; on yes it is
     * handed on to the list step.
     */
    private void showAskToAddExistingSpaDialog(TimeToConnectSpaActivity activity, List<OldUsersDataModel> oldUserData, Dialog powerDownDialog) {
        final Dialog askDialog = createFullScreenDialog(activity);
        DialogAskToAddExistingSpaBinding binding = DataBindingUtil.inflate(askDialog.getLayoutInflater(), R.layout.dialog_ask_to_add_existing_spa, null, false);
        askDialog.setContentView(binding.getRoot());

        binding.btnYesAES.setOnClickListener(view -> {
            // The question closes before the list opens, while the power-down dialog stays open
            // behind it.
            askDialog.dismiss();
            showListOfOldSpasDialog(activity, oldUserData, powerDownDialog);
        });
        // Declining closes both dialogs in the chain and starts new spa onboarding.
        binding.btnNoAES.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, SpaONBoardActivity.class));
            askDialog.dismiss();
            powerDownDialog.dismiss();
        });
        askDialog.show();
    }

    /**
     * Third step. The old spa data, the power-down dialog and this list dialog all go to
     * OldSpasListRVAdapter. The close icon shuts only this list and leaves the power-down dialog
     * showing.
     */
    private void showListOfOldSpasDialog(TimeToConnectSpaActivity activity, List<OldUsersDataModel> oldUserData, Dialog powerDownDialog) {
        final Dialog oldSpasListDialog = createFullScreenDialog(activity);
        DialogListofOldSpasBinding binding = DataBindingUtil.inflate(oldSpasListDialog.getLayoutInflater(), R.layout.dialog_listof_old_spas, null, false);
        oldSpasListDialog.setContentView(binding.getRoot());

        binding.imgCloseOldSpas.setOnClickListener(view -> oldSpasListDialog.dismiss());
        binding.rvOldSpas.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOldSpas.setAdapter(new OldSpasListRVAdapter(activity, oldUserData, powerDownDialog, oldSpasListDialog));
        oldSpasListDialog.show();
    }

    /*
        after a successful reset the user logs in again with the new password*/
    public void showPasswordResetMessage(Context context) {
        final Dialog dialog = createFullScreenDialog(context);
        // Not cancelable, so neither back nor an outside touch closes it; the login button is the
        // only way out.
        dialog.setCancelable(false);
        DialogPasswordResetSuccessfullyBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_password_reset_successfully, null, false);
        dialog.setContentView(binding.getRoot());

        binding.btnLoginPRS.setOnClickListener(view -> {
            dialog.dismiss();
            // Starts login, then finishAffinity closes this activity and every activity under it
            // in the task, so back cannot return to the reset screens. context must be an
            // Activity, or the cast throws ClassCastException.
            context.startActivity(new Intent(context, LoginActivity.class));
            ((Activity) context).finishAffinity();
        });
        dialog.show();
    }

    /**
     * Builds a dialog on a light, title-less theme that fills the screen over a transparent window
     * background. Callers must call setContentView after this returns, because the no-title
     * feature has to be requested before content is set.
     */
    private Dialog createFullScreenDialog(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws at once if the dialog has no window, and the later getWindow calls
        // in this method rely on that check.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // setStatusBarColor exists only from API 21, hence the version check. The window draws its
        // own status bar, tinted with colorButtonText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }
}
