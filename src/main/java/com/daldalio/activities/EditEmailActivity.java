/*
 * Lets the user type a new email twice and submit it after a confirmation dialog. An InputFilter
 * limits both fields to ASCII letters, digits and . @ _ % + -. One shared TextWatcher enables the
 * save button only when both fields hold the same address and that address passes
 * Patterns.EMAIL_ADDRESS. Save opens a full-screen dialog whose Proceed button checks the fields
 * again and, when online, hands the activity, layout binding and session to EditEmailRequest. Demo
 * mode only changes whether a label is shown.
 */
package com.daldalio.activities;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityEditEmailBinding;
import com.daldalio.databinding.DialogSendSpaInvitationsBinding;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.EditEmailRequest;

import java.util.Objects;

public class EditEmailActivity extends AppCompatActivity {

    private ActivityEditEmailBinding binding;
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Replaced with a new Dialog each time Save is pressed.
     */
    private Dialog confirmationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_email);
        sessionManagement = new SessionManagement(this);
        sharedPrefDemoMode = new SharedPrefDemoMode(this);

        // Disable emojis
        InputFilter emailFilter = new InputFilter() {
            // Whole-text pattern of zero or more of these ASCII characters, so any emoji, space or
            // accented letter fails.
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*"; // RegEx

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // Builds the text as it would look after the edit, by putting the typed source in
                // place of dest's range dstart to dend. The check therefore sees the full result,
                // not just the typed piece.
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.toString());

                if (!builder.toString().matches(EMAIL_REGEX)) { // Validate RegEx
                    // Returning an empty string rejects the whole edit. For example, typing a
                    // space after "a@" would give "a@ ", which fails, so the field stays "a@".
                    return "";
                }

                // Returning null keeps the edit as typed.
                return null;
            }
        };

        binding.edtEmailAddSA.setFilters(new InputFilter[]{emailFilter});
        binding.edtReenterEmailAddSA.setFilters(new InputFilter[]{emailFilter});

        binding.edtEmailAddSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String txt = binding.edtEmailAddSA.getText().toString();
                if (!hasFocus) // it means focus lost no matter there is a text entered or not
                {
                    if (!txt.isEmpty()) {
                        // Set the text again once focus is lost and the text is not empty
                        binding.edtEmailAddSA.setText(txt);
                    }
                }
            }
        });

        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        setupEmailTextWatchers();

        binding.btnSaveMP.setOnClickListener(view -> showConfirmationDialogAndUpdateEmail());
    }

    private void setupEmailTextWatchers() {
        TextWatcher emailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // A field counts only when its trimmed text matches Patterns.EMAIL_ADDRESS. An
                // invalid field becomes "", and the non-empty check below then keeps the button
                // off.
                boolean isValidEmail = Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailAddSA.getText().toString().trim()).matches();
                String email = isValidEmail ? binding.edtEmailAddSA.getText().toString().trim() : "";

                boolean isValidReenterEmail = Patterns.EMAIL_ADDRESS.matcher(binding.edtReenterEmailAddSA.getText().toString().trim()).matches();
                String reenterEmail = isValidReenterEmail ? binding.edtReenterEmailAddSA.getText().toString().trim() : "";

                // If both fields contain the same valid email address, enable the save button
                boolean isEnable = false;
                if (email.equals(reenterEmail) && !email.isEmpty()) //Validate email with confirm email
                {
                    isEnable = true;
                }
                // A grey background plus a visible error text mark the disabled state; the button
                // colour alone marks the enabled one.
                binding.btnSaveMP.setEnabled(isEnable);
                if (!isEnable) {
                    binding.txtError.setVisibility(View.VISIBLE);
                    binding.btnSaveMP.setBackgroundColor(getResources().getColor(R.color.colorLightGrey));
                } else {
                    binding.txtError.setVisibility(View.GONE);
                    binding.btnSaveMP.setBackgroundColor(getResources().getColor(R.color.colorButtonText));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // The same watcher is on both fields, so editing either one re-evaluates the pair.
        binding.edtEmailAddSA.addTextChangedListener(emailTextWatcher);
        binding.edtReenterEmailAddSA.addTextChangedListener(emailTextWatcher);
    }

    private void showConfirmationDialogAndUpdateEmail() {
        // Full-screen dialog on a light no-title theme. With setCancelable(false), only Proceed or
        // Cancel closes it.
        confirmationDialog = new Dialog(Objects.requireNonNull(this), android.R.style.Theme_Light_NoTitleBar);
        confirmationDialog.setTitle(getResources().getString(R.string.app_name));
        if (confirmationDialog != null) confirmationDialog.dismiss();
        if (confirmationDialog == null) {
            confirmationDialog = new Dialog(Objects.requireNonNull(this), android.R.style.Theme_Light_NoTitleBar);
        }
        try {
            // requestWindowFeature has to run before setContentView below, or Android throws. The
            // try block keeps such a failure from aborting the dialog.
            confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(confirmationDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        confirmationDialog.setCancelable(false);

        // Colouring the status bar needs API 21, so it is guarded by the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            confirmationDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            confirmationDialog.getWindow().setStatusBarColor(this.getResources().getColor(R.color.colorButtonText));
        }

        Objects.requireNonNull(confirmationDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Reuses the invitation dialog layout, showing its yes/no section and hiding its
        // temperature control section.
        DialogSendSpaInvitationsBinding dialogBinding = DataBindingUtil.inflate(confirmationDialog.getLayoutInflater(), R.layout.dialog_send_spa_invitations, null, false);

        confirmationDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.txtDialogTitle.setText(getString(R.string.app_name));
        dialogBinding.txtDialogMessage.setText("Once the email is updated, you will be asked to log in again with the new email id.");

        dialogBinding.yesNoDialogLayout.setVisibility(View.VISIBLE);
        dialogBinding.tempControlDialogLayout.setVisibility(View.GONE);

        dialogBinding.txtYes.setText("Proceed");
        dialogBinding.txtNo.setText("Cancel");

        dialogBinding.txtYes.setOnClickListener(view -> {
            // Repeats the watcher's rules at submit time: the two texts must be equal first, then
            // the first address must be valid.
            if (!binding.edtEmailAddSA.getText().toString().equals(binding.edtReenterEmailAddSA.getText().toString())) {
                Utility.showToast(this, "Emails do not match", "warning");
            } else if (Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailAddSA.getText().toString().trim()).matches()) {
                EditEmailRequest editEmailRequest = new EditEmailRequest();
                if (Utility.isNetworkConnected(Objects.requireNonNull(this))) {
                    // Sends the change with the activity, its binding and the session. Without a
                    // network only a toast is shown and nothing is sent.
                    editEmailRequest.editEmailReq(this, binding, sessionManagement);
                } else {
                    Utility.noNetworkToast(this);
                }
            } else {
                Utility.showToast(this, "Please enter valid email address", "warning");
            }
            // The dialog closes after Proceed whatever the outcome, including a mismatch or no
            // network.
            confirmationDialog.dismiss();
        });
        dialogBinding.txtNo.setOnClickListener(view -> confirmationDialog.dismiss());
        confirmationDialog.setOnDismissListener(dialog -> confirmationDialog.dismiss());

        confirmationDialog.dismiss();
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
    }

}
