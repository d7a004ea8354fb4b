/*
 * Robolectric tests that drive the profile screens reached from Home's menu against the test
 * service, acting as a signed-in user of the fixture account. Each test opens the profile, edits
 * fields, clicks a button and checks the dialog text, the next started activity and what a fresh
 * login or reload then shows. The helpers profile, editEmail and changePassword carry the shared
 * path from a signed-in Home to a filled-in form. Each test starts again from signedIn, so the
 * account's state is not shared between tests.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.daldalio.activities.EditEmailActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.sharedPrefrence.SessionManagement;

import org.junit.Test;

/** My profile, change e-mail, change password, delete account. */
public class ProfileTest extends AppTest {

    /**
     * Fixture account used by signedIn and logIn; its stored names are expected to read Tess and
     * Waters.
     */
    private static final String EMAIL = "tess@example.com";

    /**
     * Returns the same Home activity because the profile form is found inside Home's views, not in
     * a new activity.
     */
    private static Activity profile(Activity home) {
        openMenu(home, R.id.txtMenuMyProfile);
        // The field exists only once the profile has been placed in Home, so reading it any
        // earlier would return null.
        waitFor(() -> home.findViewById(R.id.edtFirstNameSA) != null);
        // Waits for the profile's dialog to close so that the fields hold their loaded values
        // before any test reads them.
        waitUntilDialogCloses();
        return home;
    }

    /** The profile shows the user's names and saves new ones on the service. */
    @Test
    public void profileShowsAndSavesTheNames() {
        Activity home = profile(signedIn(EMAIL));
        assertEquals("Tess", textOf(home, R.id.edtFirstNameSA));
        assertEquals("Waters", textOf(home, R.id.edtLastNameSA));
        assertEquals(EMAIL, textOf(home, R.id.edtEmailSA));
        type(home, R.id.edtFirstNameSA, "marina");
        type(home, R.id.edtLastNameSA, "Brook");
        home.findViewById(R.id.btnSaveMP).performClick();
        assertEquals("Profile updated successfully", dialogMessage());
        // A fresh login and a reopened profile read the names again rather than the form just
        // edited, which proves the save reached the service.
        Activity again = profile(logIn(EMAIL, PASSWORD));
        assertEquals("Marina", textOf(again, R.id.edtFirstNameSA));
        assertEquals("Brook", textOf(again, R.id.edtLastNameSA));
    }

    /** A too short first name is refused before anything is sent. */
    @Test
    public void shortFirstNameIsRefused() {
        Activity home = profile(signedIn(EMAIL));
        // "Al" has two characters, one fewer than the three the message asks for.
        type(home, R.id.edtFirstNameSA, "Al");
        home.findViewById(R.id.btnSaveMP).performClick();
        assertEquals("The first name must contain at least 3 characters.", dialogMessage());
        // The reload still shows Tess, so the refused name was never stored.
        assertEquals("Tess", textOf(profile(logIn(EMAIL, PASSWORD)), R.id.edtFirstNameSA));
    }

    /**
     * Clicking the e-mail field opens EditEmailActivity. Both address fields are filled but Save
     * is not pressed, so callers can check Save's state first.
     */
    private static Activity editEmail(String email, String again) {
        Activity home = profile(signedIn(EMAIL));
        home.findViewById(R.id.edtEmailSA).performClick();
        Activity edit = follow(home);
        assertEquals(EditEmailActivity.class, edit.getClass());
        type(edit, R.id.edtEmailAddSA, email);
        type(edit, R.id.edtReenterEmailAddSA, again);
        return edit;
    }

    /** A new e-mail address is saved, the user logged out, and the new address logs in. */
    @Test
    public void changedEmailLogsIn() {
        Activity edit = editEmail("marina@example.com", "marina@example.com");
        edit.findViewById(R.id.btnSaveMP).performClick();
        // Save asks for confirmation first, and txtYes confirms it.
        clickInDialog(R.id.txtYes);
        assertEquals("E-mail address changed successfully. Please log in again.", dialogMessage());
        clickInDialog(R.id.txtOK);
        // After OK the next started activity is Welcome, meaning the user was logged out.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class, logIn("marina@example.com", PASSWORD).getClass());
    }

    /** Differing addresses keep Save off; an address in use shows the service's refusal. */
    @Test
    public void emailMismatchAndAddressInUse() {
        // The address must already belong to an account for the refusal checked at the end.
        account("taken@example.com");
        // The second address lacks the final "m", so the two fields differ.
        Activity edit = editEmail("taken@example.com", "taken@example.co");
        assertFalse(edit.findViewById(R.id.btnSaveMP).isEnabled());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.txtError).getVisibility());
        // With the fields now equal, the error no longer blocks Save.
        type(edit, R.id.edtReenterEmailAddSA, "taken@example.com");
        assertTrue(edit.findViewById(R.id.btnSaveMP).isEnabled());
        edit.findViewById(R.id.btnSaveMP).performClick();
        clickInDialog(R.id.txtYes);
        assertEquals("This e-mail address is already in use", dialogMessage());
    }

    /**
     * The link must be visible before it is clicked. It opens the password form full screen, and
     * the form is submitted at once, so callers only read the outcome.
     */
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

    /** The password is changed, the user logged out, and the new password logs in. */
    @Test
    public void changedPasswordLogsIn() {
        Activity change = changePassword(PASSWORD, "Newer@456", "Newer@456");
        assertEquals("Password changed successfully", dialogMessage());
        clickInDialog(R.id.txtOK);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class, logIn(EMAIL, "Newer@456").getClass());
    }

    /** A differing confirmation and a wrong current password are refused. */
    @Test
    public void passwordChangeRefusals() {
        // The confirmation differs from the new password in its last digit.
        Activity change = changePassword(PASSWORD, "Newer@456", "Newer@457");
        assertEquals("New Password and Confirm Password does not match.", dialogMessage());
        clickInDialog(R.id.txtOK);
        // The new password field still holds Newer@456, so once the confirmation is set to match
        // it, only the current password is wrong.
        type(change, R.id.edtCurrentPasswordCP, "Wrong@123");
        type(change, R.id.edtConfirmPasswordCP, "Newer@456");
        change.findViewById(R.id.btnSavePasswordMP).performClick();
        assertEquals("Your current password is incorrect", dialogMessage());
    }

    /** After confirming, the account is deleted: Welcome shows and the login fails. */
    @Test
    public void deletedAccountCannotLogIn() {
        Activity home = profile(signedIn(EMAIL));
        home.findViewById(R.id.btnDeleteMP).performClick();
        // txtOK confirms the deletion, after which Welcome is started.
        clickInDialog(R.id.txtOK);
        Activity welcome = follow(home);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        // The login is sent from Welcome, and the service no longer knows the address.
        submitLogin(EMAIL, PASSWORD);
        assertEquals("No account found with this e-mail address", dialogMessage());
    }

    /** A gateway's error page in answer to loading or saving the profile, changing the e-mail address or the password, or deleting the account leaves each screen and the session as they are. */
    @Test
    public void profileStepsSurviveAGatewayErrorPage() {
        // The user signs in before any error is set up, so the five gateway errors hit only the
        // profile steps.
        Activity home = signedIn(EMAIL);
        for (String path : new String[]{"user/get-user-profile", "user/edit-my-profile", "user/change-email", "auth/change-old-password", "user/delete-user"}) {
            service.gatewayErrorOn(path);
        }
        profile(home);
        // Tess still shows even though loading the profile fails.
        assertEquals("Tess", textOf(home, R.id.edtFirstNameSA));
        type(home, R.id.edtFirstNameSA, "Marina");
        home.findViewById(R.id.btnSaveMP).performClick();
        waitUntilDialogCloses();
        home.findViewById(R.id.edtEmailSA).performClick();
        Activity edit = follow(home);
        type(edit, R.id.edtEmailAddSA, "marina@example.com");
        type(edit, R.id.edtReenterEmailAddSA, "marina@example.com");
        edit.findViewById(R.id.btnSaveMP).performClick();
        clickInDialog(R.id.txtYes);
        waitUntilDialogCloses();
        // No activity is started, so the failed e-mail change does not log the user out as a
        // successful one would.
        assertNull(shadowOf(edit).getNextStartedActivity());
        home.findViewById(R.id.txtChangePasswordMP).performClick();
        Activity change = follow(home);
        type(change, R.id.edtCurrentPasswordCP, PASSWORD);
        type(change, R.id.edtNewPasswordCP, "Newer@456");
        type(change, R.id.edtConfirmPasswordCP, "Newer@456");
        change.findViewById(R.id.btnSavePasswordMP).performClick();
        waitUntilDialogCloses();
        assertNull(shadowOf(change).getNextStartedActivity());
        home.findViewById(R.id.btnDeleteMP).performClick();
        clickInDialog(R.id.txtOK);
        waitUntilDialogCloses();
        assertNull(shadowOf(home).getNextStartedActivity());
        // The session still holds Tess and the old address: the failed save and change stored
        // nothing, and the failed delete left the user logged in.
        SessionManagement session = new SessionManagement(home);
        assertTrue(session.isLoggedIn());
        assertEquals("Tess", session.getUserFName());
        assertEquals(EMAIL, session.getUserEmail());
    }
}
