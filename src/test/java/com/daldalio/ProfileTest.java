package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.daldalio.activities.EditEmailActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.LoginActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 32 to 35: my profile, change e-mail, change password, delete account. */
public class ProfileTest extends AppTest {

    private static final String EMAIL = "tess@example.com";

    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.txtDialogMessage);
        return t == null ? "" : t.getText().toString();
    }

    static void shows(String expected) {
        try {
            waitFor(() -> expected.equals(message()));
        } catch (AssertionError e) {
            assertEquals(expected, message());
        }
    }

    static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static void idle() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void menu(Activity home, int entry) {
        home.findViewById(R.id.imgHamburgerHA).performClick();
        home.findViewById(entry).performClick();
    }

    private static Activity profile(Activity home) {
        menu(home, R.id.txtMenuMyProfile);
        waitFor(() -> home.findViewById(R.id.edtFirstNameSA) != null);
        idle();
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** Job 32: the profile shows the user's names and saves new ones on the service. */
    @Test
    public void profileShowsAndSavesTheNames() {
        Activity home = profile(signedIn(EMAIL));
        assertEquals("Tess", text(home, R.id.edtFirstNameSA));
        assertEquals("Waters", text(home, R.id.edtLastNameSA));
        assertEquals(EMAIL, text(home, R.id.edtEmailSA));
        type(home, R.id.edtFirstNameSA, "marina");
        type(home, R.id.edtLastNameSA, "Brook");
        home.findViewById(R.id.btnSaveMP).performClick();
        shows("Profile updated successfully");
        Activity again = profile(logIn(EMAIL, PASSWORD));
        assertEquals("Marina", text(again, R.id.edtFirstNameSA));
        assertEquals("Brook", text(again, R.id.edtLastNameSA));
    }

    /** Job 32: a too short first name is refused before anything is sent. */
    @Test
    public void shortFirstNameIsRefused() {
        Activity home = profile(signedIn(EMAIL));
        type(home, R.id.edtFirstNameSA, "Al");
        home.findViewById(R.id.btnSaveMP).performClick();
        shows("The first name must contain at least 3 characters.");
        assertEquals("Tess", text(profile(logIn(EMAIL, PASSWORD)), R.id.edtFirstNameSA));
    }

    private static Activity editEmail(String email, String again) {
        Activity home = profile(signedIn(EMAIL));
        home.findViewById(R.id.edtEmailSA).performClick();
        Activity edit = follow(home);
        assertEquals(EditEmailActivity.class, edit.getClass());
        type(edit, R.id.edtEmailAddSA, email);
        type(edit, R.id.edtReenterEmailAddSA, again);
        return edit;
    }

    /** Job 33: a new e-mail address is saved, the user logged out, and the new address logs in. */
    @Test
    public void changedEmailLogsIn() {
        Activity edit = editEmail("marina@example.com", "marina@example.com");
        edit.findViewById(R.id.btnSaveMP).performClick();
        click(R.id.txtYes);
        shows("E-mail address changed successfully. Please log in again.");
        click(R.id.txtOK);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class, logIn("marina@example.com", PASSWORD).getClass());
    }

    /** Job 33: differing addresses keep Save off; an address in use shows the service's refusal. */
    @Test
    public void emailMismatchAndAddressInUse() {
        account("taken@example.com");
        Activity edit = editEmail("taken@example.com", "taken@example.co");
        assertFalse(edit.findViewById(R.id.btnSaveMP).isEnabled());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.txtError).getVisibility());
        type(edit, R.id.edtReenterEmailAddSA, "taken@example.com");
        assertTrue(edit.findViewById(R.id.btnSaveMP).isEnabled());
        edit.findViewById(R.id.btnSaveMP).performClick();
        click(R.id.txtYes);
        shows("This e-mail address is already in use");
    }

    private static Activity changePassword(String current, String next, String confirm) {
        Activity home = profile(signedIn(EMAIL));
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtChangePasswordMP).getVisibility());
        home.findViewById(R.id.txtChangePasswordMP).performClick();
        Activity change = follow(home);
        assertEquals(OpenFragmentInFullScreenActivity.class, change.getClass());
        type(change, R.id.edtCurrentPasswordCP, current);
        type(change, R.id.edtNewPasswordCP, next);
        type(change, R.id.edtConfirmPasswordCP, confirm);
        change.findViewById(R.id.btnSavePasswordMP).performClick();
        return change;
    }

    /** Job 34: the password is changed, the user logged out, and the new password logs in. */
    @Test
    public void changedPasswordLogsIn() {
        Activity change = changePassword(PASSWORD, "Newer@456", "Newer@456");
        shows("Password changed successfully");
        click(R.id.txtOK);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class, logIn(EMAIL, "Newer@456").getClass());
    }

    /** Job 34: a differing confirmation and a wrong current password are refused. */
    @Test
    public void passwordChangeRefusals() {
        Activity change = changePassword(PASSWORD, "Newer@456", "Newer@457");
        shows("New Password and Confirm Password does not match.");
        click(R.id.txtOK);
        type(change, R.id.edtCurrentPasswordCP, "Wrong@123");
        type(change, R.id.edtConfirmPasswordCP, "Newer@456");
        change.findViewById(R.id.btnSavePasswordMP).performClick();
        shows("Your current password is incorrect");
    }

    /** Job 35: after confirming, the account is deleted: Welcome shows and the login fails. */
    @Test
    public void deletedAccountCannotLogIn() {
        Activity home = profile(signedIn(EMAIL));
        home.findViewById(R.id.btnDeleteMP).performClick();
        click(R.id.txtOK);
        Activity welcome = follow(home);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtUserIdLA, EMAIL);
        type(login, R.id.edtUserPasswordLA, PASSWORD);
        login.findViewById(R.id.btnSubmitLA).performClick();
        shows("No account found with this e-mail address");
    }
}
