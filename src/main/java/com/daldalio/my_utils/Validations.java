/*
 * Static form validators for Android screens. Each method reads text fields, checkboxes or a
 * passed-in value, runs its checks in a fixed order, and stops at the first failure. On failure it
 * shows one alert through Utility.showAlertDialogWithOKButtonDialog and returns false; it returns
 * true only when every check passes. The methods share no state and do not call one another, so
 * the caller decides what happens after a true result. The same password regex appears as a
 * literal in three methods, so a password rule change has to be made in each of them.
 */
package com.daldalio.my_utils;

import android.content.Context;
import android.util.Patterns;

import com.daldalio.R;
import com.daldalio.databinding.ActivityLoginBinding;
import com.daldalio.databinding.ActivityProfileBuildUpBinding;
import com.daldalio.databinding.ActivityRenameSpaBinding;
import com.daldalio.databinding.ActivityResetPasswordBinding;
import com.daldalio.databinding.ActivitySignUpBinding;
import com.daldalio.databinding.ActivitySpaOnboardBinding;
import com.daldalio.databinding.ActivityWarrentyBinding;
import com.daldalio.databinding.FragmentAddUserBinding;
import com.daldalio.databinding.FragmentChangePasswordBinding;
import com.daldalio.databinding.FragmentMyProfileBinding;
import com.daldalio.databinding.FragmentTransferOwnershipBinding;

import java.util.regex.Pattern;

/**
 * Holds no fields, and every method is static, so any screen can call a validator without creating
 * an instance.
 */
public class Validations {
    public static boolean validateLogin(Context context, ActivityLoginBinding activityLoginBinding) {
        if (!Patterns.EMAIL_ADDRESS.matcher(activityLoginBinding.edtUserIdLA.getText().toString().trim()).matches() && activityLoginBinding.edtUserPasswordLA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_enter_email_id_and_password));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(activityLoginBinding.edtUserIdLA.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_enter_valid_email_id));
            return false;
        } else if (activityLoginBinding.edtUserPasswordLA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_enter_valid_password));
            return false;
        }
        return true;
    }

    public static boolean validateSignUp(Context context, ActivitySignUpBinding activitySignUpBinding) {
        if (activitySignUpBinding.edtFirstNameSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.the_first_name_is_required));
            return false;
        } else if (activitySignUpBinding.edtFirstNameSA.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.the_first_name_which_must_contain));
            return false;
        } else if (activitySignUpBinding.edtLastNameSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.the_last_name_is_required));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(activitySignUpBinding.edtEmailSA.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_enter_valid_email_address));
            // Four lookaheads each require at least one lowercase letter, one uppercase letter,
            // one digit and one character from the listed symbol set. The body then allows only
            // ASCII letters, whitespace, digits and those same symbols, and String.matches must
            // consume the whole trimmed string. For example, "Abc1!x" passes, "abc1!x" fails for
            // lack of an uppercase letter, and "Abc1!x" followed by 15 more letters fails for
            // length.
            return false;
        } else if (!activitySignUpBinding.edtPasswordSA.getText().toString().trim().matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@#$_'*$\\/:=.@{}()?!%\"*,&;+-])[A-Za-z\\s\\d@#$_'*$\\/:=.@{}()?!%\"*,&;+-]{6,20}")) {
            // 6 to 20 characters with a lowercase letter, an uppercase letter, a digit and a special character
            Utility.showAlertDialogWithOKButtonDialog(context, "The password should be between 6 to 20 characters with at least 1 Uppercase Alphabet, 1 Lowercase Alphabet, 1 Number, and 1 Special Character.");
            return false;
        } else if (!activitySignUpBinding.edtConfirmPasswrdSA.getText().toString().equals(activitySignUpBinding.edtPasswordSA.getText().toString())) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.password_and_confirm_password_does_not_match));
            return false;
        } else if (!activitySignUpBinding.chkTermsConditions.isChecked()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_accept_terms_and_conditions));
            return false;
        } else if (!activitySignUpBinding.chkAgeRestriction.isChecked()) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.please_accept_age_limit_policy));
            return false;
        }
        return true;
    }

    /**
     * The email must not be null, because trim is called on it directly. An empty or blank string
     * fails the pattern and shows the alert.
     */
    public static boolean validateEmail(Context context, String email) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter valid email id.");
            return false;
        }
        return true;
    }


    /**
     * The new password must be non-empty and pass the shared format rule, and the confirmation
     * must be non-empty and equal to it; no current password is involved here.
     */
    public static boolean validateResetPassword(Context context, ActivityResetPasswordBinding activityResetPasswordBinding) {
        if (activityResetPasswordBinding.edtNewPasswordRPA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter the new password.");
            return false;
        } else if (!activityResetPasswordBinding.edtNewPasswordRPA.getText().toString().trim().matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@#$_'*$\\/:=.@{}()?!%\"*,&;+-])[A-Za-z\\s\\d@#$_'*$\\/:=.@{}()?!%\"*,&;+-]{6,20}")) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The new password should be between 6 to 20 characters with at least 1 Uppercase Alphabet, 1 Lowercase Alphabet, 1 Number, and 1 Special Character.");
            return false;
        } else if (activityResetPasswordBinding.edtConfirmPasswordRPA.getText().toString().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter confirm password.");
            return false;
        } else if (!activityResetPasswordBinding.edtConfirmPasswordRPA.getText().toString().equals(activityResetPasswordBinding.edtNewPasswordRPA.getText().toString())) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Confirm new password doesn't match.");
            return false;
        }
        return true;
    }


    public static boolean validateProfileBuildUp(Context context, ActivityProfileBuildUpBinding activityProfileBuildUpBinding) {
        if (activityProfileBuildUpBinding.edtFirstNamePBA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name is required.");
            return false;
        } else if (activityProfileBuildUpBinding.edtFirstNamePBA.getText().toString().trim().length() < 1) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name is required.");
            return false;
        } else if (activityProfileBuildUpBinding.edtFirstNamePBA.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name must contain at least  3 characters.");
            return false;
        } else if (activityProfileBuildUpBinding.edtLastNamePBA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter last name.");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(activityProfileBuildUpBinding.edtEmailPBA.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter valid Email-Id.");
            return false;
        } else if (!activityProfileBuildUpBinding.chkTermsConditionsPBA.isChecked()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please accept the terms and conditions");
            return false;
        } else if (!activityProfileBuildUpBinding.chkAgeRestriction.isChecked()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please accept our age limit policy.");
            return false;
        }
        return true;
    }

    /**
     * The order is current password, new password, new password format, new differs from current,
     * then confirmation present and equal. A confirmation error therefore only shows once the new
     * password itself is acceptable.
     */
    public static boolean validateChangePassword(Context context, FragmentChangePasswordBinding fragmentChangePasswordBinding) {
        if (fragmentChangePasswordBinding.edtCurrentPasswordCP.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter your current password.");
            return false;
        } else if (fragmentChangePasswordBinding.edtNewPasswordCP.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter new password");
            return false;
        } else if (!fragmentChangePasswordBinding.edtNewPasswordCP.getText().toString().trim().matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@#$_'*$\\/:=.@{}()?!%\"*,&;+-])[A-Za-z\\s\\d@#$_'*$\\/:=.@{}()?!%\"*,&;+-]{6,20}")) {
            Utility.showAlertDialogWithOKButtonDialog(context, "New password should be between 6 to 20 characters with at least 1 Uppercase Alphabet, 1 Lowercase Alphabet, 1 Number, and 1 Special Character");
            return false;
        } else if (fragmentChangePasswordBinding.edtNewPasswordCP.getText().toString().trim().equals(fragmentChangePasswordBinding.edtCurrentPasswordCP.getText().toString().trim())) {
            Utility.showAlertDialogWithOKButtonDialog(context, context.getString(R.string.old_new_password_matching_err));
            return false;
        } else if (fragmentChangePasswordBinding.edtConfirmPasswordCP.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter confirm password");
            return false;
        } else if (!fragmentChangePasswordBinding.edtConfirmPasswordCP.getText().toString().trim().equals(fragmentChangePasswordBinding.edtNewPasswordCP.getText().toString().trim())) {
            Utility.showAlertDialogWithOKButtonDialog(context, "New Password and Confirm Password does not match.");
            return false;
        }
        return true;
    }


    /**
     * Only the first and last names are checked; no email or password field is read.
     */
    public static boolean myProfileValidation(Context context, FragmentMyProfileBinding fragmentMyProfileBinding) {
        if (fragmentMyProfileBinding.edtFirstNameSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name is required.");
            return false;
        } else if (fragmentMyProfileBinding.edtFirstNameSA.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name must contain at least 3 characters.");
            return false;
        } else if (fragmentMyProfileBinding.edtLastNameSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The last name is required.");
            return false;
        }
        return true;
    }


    /**
     * Only the trimmed length of the name is tested, so any characters are accepted as long as
     * there are at least 3 of them.
     */
    public static boolean renameSpaValidation(Context context, ActivityRenameSpaBinding activityRenameSpaBinding) {
        if (activityRenameSpaBinding.edtFirstNameSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The spa name is required.");
            return false;
        } else if (activityRenameSpaBinding.edtFirstNameSA.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Spa name must be at least 3 alpha only characters. Please correct and Submit.");
            return false;
        }
        return true;
    }

    /**
     * Each field check returns immediately, so the separate if blocks behave like one else-if
     * chain, and only the first problem is reported.
     */
    public static boolean addUserValidations(Context context, FragmentAddUserBinding fragmentAddUserBinding, int spaPositionAU) {
        if (fragmentAddUserBinding.edtFirstNameAU.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "First name is required");
            return false;
        } else if (fragmentAddUserBinding.edtFirstNameAU.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name must contain at least 3 characters.");
            return false;
        }
        if (fragmentAddUserBinding.edtLastNameAU.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Last name is required");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(fragmentAddUserBinding.edtEmailAU.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter valid email address");
            return false;
        }
        // A position of 0 is rejected as no spa selected; any other value, including a negative
        // one, passes.
        if (spaPositionAU == 0) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please select spa.");
            return false;
        }
        return true;
    }

    /**
     * Uses the same rules and order as addUserValidations, but applied to the ownership-transfer
     * fields and spa position.
     */
    public static boolean transferSpaValidations(Context context, FragmentTransferOwnershipBinding fragmentTransferOwnershipBinding, int spaPositionTSF) {
        if (fragmentTransferOwnershipBinding.edtFnameTSF.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "First name is required");
            return false;
        } else if (fragmentTransferOwnershipBinding.edtFnameTSF.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "The first name must contain at least 3 characters.");
            return false;
        }
        if (fragmentTransferOwnershipBinding.edtLnameTSF.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Last name is required");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(fragmentTransferOwnershipBinding.edtEmailTSF.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter valid email address");
            return false;
        }
        if (spaPositionTSF == 0) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please select spa.");
            return false;
        }
        return true;
    }


    public static boolean addspaValidations(Context context, ActivitySpaOnboardBinding activitySpaOnboardBinding) {
        // Hyphens are removed before the length test, so "AA-BB-CC-DD-EE-FF" (17 characters)
        // becomes 12 characters and passes. Only the length is checked, not which characters are
        // present.
        String hnaDeviceId = activitySpaOnboardBinding.edtHNA.getText().toString().trim();
        if (hnaDeviceId.contains("-")) {
            hnaDeviceId = hnaDeviceId.replace("-", "");
        }
        // The serial number is checked before the HNA, even though the HNA string was prepared
        // first, so a missing serial is reported first.
        if (activitySpaOnboardBinding.edtSpaSerialNoSA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Spa Serial No.");
            return false;
        }

        if (hnaDeviceId.length() != 12) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter valid spa HNA.");
            return false;
        }
        // The SNA must be exactly 16 characters after trimming. Its characters are not checked to
        // be digits, so any 16 characters pass.
        if (activitySpaOnboardBinding.edtSNA.getText().toString().trim().length() != 16) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Please enter 16 digit Spa SNA.");
            return false;
        }
        if (activitySpaOnboardBinding.edtSpaName.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Spa Name.");
            return false;
        }
        // As with renaming, only the trimmed length is tested here, not the character types.
        if (activitySpaOnboardBinding.edtSpaName.getText().toString().trim().length() < 3) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Spa name must be at least 3 alpha only characters. Please correct and Submit.");
            return false;
        }
        if (activitySpaOnboardBinding.edtSpaCountry.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your Country.");
            return false;
        }

        // Pattern.matches must match the whole untrimmed text. The class allows only ASCII letters
        // and whitespace, and "*" also accepts an empty string, so emptiness is caught by the
        // trimmed test first. For example, "New York" passes, while "St. Louis" fails on the
        // period.
        if (activitySpaOnboardBinding.edtCityWA.getText().toString().trim().isEmpty() || !Pattern.matches("[a-zA-Z\\s]*", activitySpaOnboardBinding.edtCityWA.getText().toString())) {  //Allow Alpha Bets and Space
            Utility.showAlertDialogWithOKButtonDialog(context, "Please Enter valid City.");
            return false;
        }

        // State is required only when the untrimmed country text exactly equals one of these two
        // strings, case-sensitively. So " Canada" or "canada" skips the state check.
        if (activitySpaOnboardBinding.edtSpaCountry.getText().toString().equals("United States") || activitySpaOnboardBinding.edtSpaCountry.getText().toString().equals("Canada")) {
            if (activitySpaOnboardBinding.edtSpaState.getText().toString().trim().isEmpty() || !Pattern.matches("[a-zA-Z\\s]*", activitySpaOnboardBinding.edtSpaState.getText().toString())) { //Allow Alpha Bets and Space
                Utility.showAlertDialogWithOKButtonDialog(context, "Enter a valid State.");
                return false;
            }
        }

        // Letters, digits and literal spaces only, with at least one character. For example, "K1A
        // 0B6" passes, while "12345-6789" fails on the hyphen and a tab fails as well.
        if (activitySpaOnboardBinding.edtSpaPostalCode.getText().toString().trim().isEmpty() || !Pattern.matches("^[a-zA-Z0-9 ]+$", activitySpaOnboardBinding.edtSpaPostalCode.getText().toString())) { //Allow only Alpha Numerical and Space
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Your Valid Postal Code.");
            return false;
        }

        return true;
    }

    /**
     * The caller supplies the salt-system choice as a string that must not be null. An empty
     * string means nothing was selected.
     */
    public static boolean spaWarrantyCardValidations(Context context, ActivityWarrentyBinding activityWarrentyBinding, String saltSystemStatus) {

        if (activityWarrentyBinding.edtSpaSerialNoWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Spa Serial No.");
            return false;
        }

        if (activityWarrentyBinding.edtFirstNameWA.getText().toString().trim().length() == 0) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter First Name.");
            return false;
        }

        if (activityWarrentyBinding.edtLastNameWA.getText().toString().trim().length() == 0) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Last Name.");
            return false;
        }

        // This runs before the country-emptiness check. An empty country skips the state
        // requirement here and is then rejected a few checks later.
        if (activityWarrentyBinding.edtCountryWA.getText().toString().equals("United States") || activityWarrentyBinding.edtCountryWA.getText().toString().equals("Canada")) {
            if (activityWarrentyBinding.edtStateWA.getText().toString().trim().isEmpty()) {
                Utility.showAlertDialogWithOKButtonDialog(context, "Enter a valid State.");
                return false;
            }
        }

        if (activityWarrentyBinding.edtPostalCodeWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter Your Postal Code.");
            return false;
        }

        if (activityWarrentyBinding.edtCountryWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your country.");
            return false;
        }

        // Emptiness is tested separately so a blank field gets its own message before the format
        // check runs.
        if (activityWarrentyBinding.edtEmailWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your email.");
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(activityWarrentyBinding.edtEmailWA.getText().toString().trim()).matches()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your valid Email-Id.");
            return false;
        }

        // The delivery date is only checked for being non-empty; its text is not parsed as a date.
        if (activityWarrentyBinding.edtDeliveryDateWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your spa delivery date.");
            return false;
        }

        // isEmpty is called directly on the string, so a null status throws a NullPointerException
        // rather than showing the alert.
        if (saltSystemStatus.isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Select FreshWater Salt System?");
            return false;
        }
        // Like the delivery date, the install date is only checked for presence, so any non-blank
        // text passes and the method returns true.
        if (activityWarrentyBinding.edtSmartMonitorInstallDateWA.getText().toString().trim().isEmpty()) {
            Utility.showAlertDialogWithOKButtonDialog(context, "Enter your spa Connected Spa Install Date.");
            return false;
        }

        return true;
    }
}
