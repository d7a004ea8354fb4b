/*
 * Completes a social-login sign-up. It loads the pending request JSON from the
 * "socialLoginSignUpReq" extra, prefills first name, last name and email from it, and lets the
 * user edit them before submitting. Name fields are capitalized by text watchers, and a "Terms &
 * Conditions" link requests support data. On submit, validation and the terms checkbox gate
 * socialSignUp. socialSignUp writes the edited values back into the same JSON, then either sends
 * the sign-up directly or starts an OTP step, depending on whether the email counts as verified.
 * The invitation token, spa id and notification id pass unchanged to whichever request is sent.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.daldalio.R;
import com.daldalio.databinding.ActivityProfileBuildUpBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.viewModels.SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest;
import com.daldalio.viewModels.SocialSignUpRequest;
import com.daldalio.viewModels.SpaDataViewModel;
import com.daldalio.viewModels.SupportDataRequeust;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileBuildUpActivity extends AppCompatActivity {
    private ActivityProfileBuildUpBinding binding;
    /**
     * Request body shared by setData, which reads the prefill values from it, and socialSignUp,
     * which overwrites the name and email keys in place before sending it.
     */
    private JSONObject reqData;

    private SpaDataViewModel spaDataViewModel;

    /**
     * Starts false. It becomes true when the request already carried an email (setData) or when
     * the login type is not Facebook (socialSignUp), and it decides between direct sign-up and the
     * OTP step.
     */
    private boolean isEmailVerified;

    /**
     * These "" defaults are replaced in onCreate by getStringExtra, which yields null for a
     * missing extra. The values are only forwarded.
     */
    private String acceptSpaInvitationToken = "";
    private String spaId = "";
    private String notificationId = "";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_build_up);

        binding.btnSubmitPBA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources()
                .getColor(R.color.colorButtonText)));

        spaDataViewModel = new ViewModelProvider(this).get(SpaDataViewModel.class);

        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");

        // Attached before setData runs, so prefilled names also pass through this watcher.
        binding.edtFirstNamePBA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()) {
                    String capitalizedText = Utility.capitalizeString(s.toString().trim());
                    // Removed before setText because setText fires afterTextChanged again, which
                    // would re-enter this capitalization. The cursor is then moved to the end,
                    // since setText resets the selection.
                    binding.edtFirstNamePBA.removeTextChangedListener(this);
                    binding.edtFirstNamePBA.setText(capitalizedText);
                    binding.edtFirstNamePBA.setSelection(binding.edtFirstNamePBA.getText().toString().length());
                }
            }
        });

        binding.edtLastNamePBA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()) {
                    String capitalizedText = Utility.capitalizeString(s.toString().trim());
                    // Same detach-before-setText step as the first-name watcher, for the same
                    // reason.
                    binding.edtLastNamePBA.removeTextChangedListener(this);
                    binding.edtLastNamePBA.setText(capitalizedText);
                    binding.edtLastNamePBA.setSelection(binding.edtLastNamePBA.getText().toString().length());
                }
            }
        });

        setTermsAndPrivacyPolicyText();
        try {
            // A JSON parse error is only logged, and reqData then stays null.
            reqData = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("socialLoginSignUpReq")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must run after reqData is parsed, since it reads the prefill values from it.
        setData();

        binding.btnSubmitPBA.setOnClickListener(view -> {
            // Field validation runs first and the terms checkbox is checked only after it passes,
            // so the terms dialog appears only for otherwise valid input.
            if(Validations.validateProfileBuildUp(ProfileBuildUpActivity.this, binding)) {
                if (binding.chkTermsConditionsPBA.isChecked()) {
                    socialSignUp();
                } else {
                    Utility.showAlertDialogWithOKButtonDialog(this, "Please accept the terms and conditions");
                }
            }
        });
    }

    private void setTermsAndPrivacyPolicyText() {
        final Spannable text = new SpannableStringBuilder("I agree to the Terms & Conditions");

        // The phrase appears once in the text, so the loop sets one pair of spans over characters
        // 15 to 33.
        final Pattern pattern = Pattern.compile("Terms & Conditions");
        final Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLightGrey)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick( View widget) {
                    // Connectivity is checked at tap time, not when the span is built.
                    if (Utility.isNetworkConnected(ProfileBuildUpActivity.this)) {
                        SupportDataRequeust objRequests = new SupportDataRequeust();
                        objRequests.getSupportData(ProfileBuildUpActivity.this, null, true,
                                spaDataViewModel.getSpaData());
                    } else {
                        Utility.noNetworkToast(ProfileBuildUpActivity.this);
                    }
                }

                @Override
                public void updateDrawState( TextPaint ds) {
                    super.updateDrawState(ds);
                    // The colour is set after super so this grey replaces the link colour that
                    // super applies, while super's underline is kept.
                    ds.setColor(getResources().getColor(R.color.colorLightGrey));
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.txtTermsConditionsPBA.setText(text);
        // Without LinkMovementMethod, taps on the ClickableSpan are not delivered.
        binding.txtTermsConditionsPBA.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setData() {
        Log.e("REQDATA",reqData.toString());
        Log.e("REQDATA_ISEMAILVERIFIED",isEmailVerified+"");
        if (reqData != null) {
            try {
                // org.json returns the text "null" for a JSON null value, so that text is treated
                // as absent. A missing key throws JSONException, which skips every later field in
                // this block.
                if (!reqData.getString("firstName").equals("null")) {
                    binding.edtFirstNamePBA.setText(reqData.getString("firstName"));
                }

                if (!reqData.getString("lastName").equals("null")) {
                    binding.edtLastNamePBA.setText(reqData.getString("lastName"));
                }

                // The email must also be non-empty. An email supplied by the provider is taken as
                // verified and the field is locked, so the OTP step is skipped.
                if (!reqData.getString("emailAddress").equals("null")
                        && !reqData.getString("emailAddress").isEmpty()) {
                    binding.edtEmailPBA.setText(reqData.getString("emailAddress"));

                    isEmailVerified = true;

                    binding.edtEmailPBA.setEnabled(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void socialSignUp() {
        if (Utility.isNetworkConnected(this)) {
            try {
                // Edited values overwrite the prefill keys in the same object that is sent.
                reqData.put("firstName", binding.edtFirstNamePBA.getText().toString().trim());
                reqData.put("lastName", binding.edtLastNamePBA.getText().toString().trim());
                reqData.put("emailAddress", binding.edtEmailPBA.getText().toString());

                // Example: socialType "facebook" (in any case) with no email from setData leaves
                // isEmailVerified false and goes to the OTP request, while any other socialType is
                // marked verified and signs up directly. A missing socialType key jumps to the
                // catch and keeps the earlier value.
                if (!reqData.getString("socialType").equalsIgnoreCase("FACEBOOK")) {
                    isEmailVerified = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("REQDATA@",reqData.toString());

            if(isEmailVerified) {
                SocialSignUpRequest request = new SocialSignUpRequest();
                request.socialSignUp(this, reqData, acceptSpaInvitationToken, spaId, notificationId);
            } else {
                SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest request =
                        new SendAndVerifyOtpIfUserLoginViaNumberOnFacebookRequest();
                // The typed email is trimmed for this call, and the full request JSON and
                // pass-through ids travel with it.
                request.sendORVerifyOtp(this, binding.edtEmailPBA.getText().toString().trim(),
                        "", reqData, acceptSpaInvitationToken, spaId, notificationId,
                        true, null);
            }
        } else {
            // When offline, only a toast is shown, and reqData is left unchanged because the
            // writes above sit inside the connected branch.
            Utility.noNetworkToast(this);
        }
    }
}
