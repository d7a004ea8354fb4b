/*
 * Robolectric tests drive the account screens end to end by clicking real views, then following
 * the activity each click starts. They talk to a service object from AppTest that gives a base
 * URL, the last code sent to an address, and gateway error pages on chosen paths. Each test checks
 * the next activity, the SessionManagement state, dialog or toast text, or the codes the service
 * recorded. Google sign-in is simulated by returning a result to LoginActivity. Facebook sign-in
 * uses a test account set on LoginManager, which is cleared after each test.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daldalio.activities.ForgotPasswordActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.LoginActivity;
import com.daldalio.activities.ProfileBuildUpActivity;
import com.daldalio.activities.ResetPasswordActivity;
import com.daldalio.activities.SignUpActivity;
import com.daldalio.activities.TimeToConnectSpaActivity;
import com.daldalio.activities.VerifyOTPFBActivity;
import com.daldalio.activities.VerifyOtpActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.databinding.ActivityForgotPasswordBinding;
import com.daldalio.databinding.ActivityProfileBuildUpBinding;
import com.daldalio.databinding.ActivityResetPasswordBinding;
import com.daldalio.databinding.ActivitySignUpBinding;
import com.daldalio.databinding.ActivityVerifyOtpfbBinding;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Sign up, e-mail verification, log in, forgotten password, Google and Facebook sign-in, log out. */
public class AccountTest extends AppTest {

    /**
     * Clears the Facebook test account after each test, so a profile set by facebookSignIn does
     * not carry over into the next test.
     */
    @After
    public void takeBackFacebookAccount() {
        LoginManager.getInstance().setTestAccount(null);
    }

    /**
     * Waits until the latest dialog is open and the texts collected from its decor view contain
     * message. Only the latest dialog counts, so an older dialog with the same text is not enough.
     */
    private static void waitForMessage(String message) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
    }

    /**
     * An exact match against the latest toast; an earlier toast with the same text is not enough
     * if another toast followed it.
     */
    private static void waitForToast(String message) {
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Overwrites every sign-up field and both checkboxes, so each validation case starts from a
     * full set of inputs and not from the previous case's values.
     */
    private static void fill(ActivitySignUpBinding b, String first, String last, String email, String password, String confirm, boolean terms, boolean age) {
        b.edtFirstNameSA.setText(first);
        b.edtLastNameSA.setText(last);
        b.edtEmailSA.setText(email);
        b.edtPasswordSA.setText(password);
        b.edtConfirmPasswrdSA.setText(confirm);
        b.chkTermsConditions.setChecked(terms);
        b.chkAgeRestriction.setChecked(age);
    }

    /**
     * Submits a valid sign-up with lowercase names and the shared PASSWORD, then casts the
     * activity reached through follow. A ClassCastException here means sign-up led somewhere other
     * than VerifyOtpActivity.
     */
    private static VerifyOtpActivity signUp(String email) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ActivitySignUpBinding b = bindingOf(signUp);
        fill(b, "tess", "waters", email, PASSWORD, PASSWORD, true, true);
        b.btnSubmitSA.performClick();
        return (VerifyOtpActivity) follow(signUp);
    }

    /** Signs in with Google: the sign-in screen's answer for this account goes back to LoginActivity. */
    private static LoginActivity googleSignIn(String email, String givenName, String familyName) throws Exception {
        // The Google button starts the sign-in screen. Its intent is captured so that a result can
        // be delivered back as that screen's answer.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnGoogleLoginLA).performClick();
        Intent signInScreen = shadowOf(login).getNextStartedActivity();
        // Account JSON with an expiry 3600 s after the current time in seconds. A null familyName
        // leaves that key out, because JSONObject.put with a null value removes the key.
        JSONObject account = new JSONObject().put("id", "g-" + email).put("tokenId", "google-id-token").put("email", email)
                .put("displayName", givenName).put("givenName", givenName).put("familyName", familyName)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("email").put("profile")).put("obfuscatedIdentifier", "g-" + email);
        // zaa's result for the JSON string goes back under the googleSignInAccount extra with
        // RESULT_OK, as if the user had picked this account.
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
        shadowOf(login).receiveResult(signInScreen, Activity.RESULT_OK, result);
        return login;
    }

    /**
     * me is set on LoginManager before LoginActivity is built, then the Facebook button is tapped.
     * The caller follows whatever starts next.
     */
    private static LoginActivity facebookSignIn(JSONObject me) {
        LoginManager.getInstance().setTestAccount(me);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnFBLoginLA).performClick();
        return login;
    }

    /**
     * Asks the service directly for path, sending the token as a Bearer header, and returns the
     * HTTP status, e.g. 200 while the session lives and 401 after logout.
     */
    private static int status(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return c.getResponseCode();
    }

    @Test
    public void signUpMailsACodeAndOpensEmailVerification() {
        VerifyOtpActivity verify = signUp("new@example.com");
        assertEquals("new@example.com", verify.binding.edtEmailVOTPA.getText().toString());
        assertEquals(verify.getString(R.string.email_verification), verify.binding.txtLabelForgotPasswrd.getText().toString());
        // A recorded code shows that sign-up made the service send one to this address.
        assertNotNull(service.lastCodeFor("new@example.com"));
    }

    @Test
    public void resentCodeVerifiesTheEmailAndLogsIn() {
        VerifyOtpActivity verify = signUp("new@example.com");
        // Moves the main looper clock 61 s ahead before resend is pressed; the test expects resend
        // to work after that wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.binding.btnResendVOTPA.performClick();
        waitForToast("A new verification code has been sent to your e-mail address");
        // Uses the newest code for the address, which after the resend is the resent one.
        verify.binding.edtOtpVOTPA.setText(service.lastCodeFor("new@example.com"));
        verify.binding.btnSubmitVOTPA.performClick();
        assertEquals(TimeToConnectSpaActivity.class, follow(verify).getClass());
        SessionManagement session = new SessionManagement(verify);
        assertTrue(session.isLoggedIn());
        // Sign-up typed tess in lowercase, but the session must hold Tess, so the first name is
        // expected to be capitalized when saved.
        assertEquals("Tess", session.getUserFName());
    }

    @Test
    public void verifiedUserLogsInToHomeWithTheSessionSaved() throws Exception {
        account("tess@example.com");
        Activity home = follow(submitLogin("tess@example.com", PASSWORD));
        assertEquals(HomeActivity.class, home.getClass());
        SessionManagement session = new SessionManagement(home);
        assertTrue(session.isLoggedIn());
        assertEquals("tess@example.com", session.getUserEmail());
        // 200 shows that the service accepts the saved token, not only that the token was stored.
        assertEquals(200, status("user/get-user-profile", session.getApiToken()));
    }

    /** A wrong password shows the service's message; an unverified user is sent to verify the e-mail. */
    @Test
    public void wrongPasswordIsRefusedAndUnverifiedUserMustVerify() {
        account("tess@example.com");
        // With the wrong password Wrong@123, the dialog must show the service's message and no
        // activity may start.
        LoginActivity login = submitLogin("tess@example.com", "Wrong@123");
        waitForMessage("Invalid e-mail address or password");
        assertNull(shadowOf(login).getNextStartedActivity());
        // A signed-up but unverified address logs in with the right password and must land on
        // verification with no session saved.
        signUp("new@example.com");
        VerifyOtpActivity verify = (VerifyOtpActivity) follow(submitLogin("new@example.com", PASSWORD));
        assertEquals("new@example.com", verify.binding.edtEmailVOTPA.getText().toString());
        assertFalse(new SessionManagement(verify).isLoggedIn());
    }

    /** Validations.validateLogin. */
    @Test
    public void loginValidationNamesWhatIsMissing() {
        // Each row holds an e-mail, a password and the expected message resource. Both the empty
        // pair and a bad e-mail with no password give the combined message, so a missing password
        // is reported before the e-mail format is checked. A password of two spaces counts as
        // invalid.
        Object[][] cases = {{"", "", R.string.please_enter_email_id_and_password}, {"tess@", "", R.string.please_enter_email_id_and_password},
                {"tess@", PASSWORD, R.string.please_enter_valid_email_id}, {"tess@example.com", "  ", R.string.please_enter_valid_password}};
        for (Object[] c : cases) {
            // A fresh LoginActivity for each case, so a dialog or a started activity from an
            // earlier case cannot be counted.
            LoginActivity login = submitLogin((String) c[0], (String) c[1]);
            waitForMessage(login.getString((Integer) c[2]));
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    /** Validations.validateSignUp. */
    @Test
    public void signUpValidationNamesWhatIsWrong() {
        // One activity serves all cases. fill rewrites every field each time, and each case waits
        // for its own message on the newest dialog.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ActivitySignUpBinding b = bindingOf(signUp);
        // Each row holds first name, last name, e-mail, password, confirmation, terms, age and the
        // expected message, and breaks one rule. Examples are a two-letter first name, a blank
        // last name, tess@example with no dot after the domain, secret@123 with no uppercase
        // letter, and a confirmation one digit off.
        Object[][] cases = {
                {"", "Waters", "tess@example.com", PASSWORD, PASSWORD, true, true, signUp.getString(R.string.the_first_name_is_required)},
                {"Te", "Waters", "tess@example.com", PASSWORD, PASSWORD, true, true, signUp.getString(R.string.the_first_name_which_must_contain)},
                {"Tess", " ", "tess@example.com", PASSWORD, PASSWORD, true, true, signUp.getString(R.string.the_last_name_is_required)},
                {"Tess", "Waters", "tess@example", PASSWORD, PASSWORD, true, true, signUp.getString(R.string.please_enter_valid_email_address)},
                {"Tess", "Waters", "tess@example.com", "secret@123", "secret@123", true, true, "The password should be between 6 to 20 characters with at least 1 Uppercase Alphabet, 1 Lowercase Alphabet, 1 Number, and 1 Special Character."},
                {"Tess", "Waters", "tess@example.com", PASSWORD, "Secret@124", true, true, signUp.getString(R.string.password_and_confirm_password_does_not_match)},
                {"Tess", "Waters", "tess@example.com", PASSWORD, PASSWORD, false, true, signUp.getString(R.string.please_accept_terms_and_conditions)},
                {"Tess", "Waters", "tess@example.com", PASSWORD, PASSWORD, true, false, signUp.getString(R.string.please_accept_age_limit_policy)}};
        for (Object[] c : cases) {
            fill(b, (String) c[0], (String) c[1], (String) c[2], (String) c[3], (String) c[4], (Boolean) c[5], (Boolean) c[6]);
            b.btnSubmitSA.performClick();
            waitForMessage((String) c[7]);
        }
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertNull(service.lastCodeFor("tess@example.com"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        account("tess@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnForgotPasswordLA).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) follow(login);
        ActivityForgotPasswordBinding fb = bindingOf(forgot);
        fb.edEmailFPA.setText("tess@example.com");
        fb.btnSubmitFP.performClick();
        waitForMessage("A verification code has been sent to your e-mail address");
        // The OK button of the sent-code dialog leads on to verification.
        clickInDialog(R.id.txtOK);
        VerifyOtpActivity verify = (VerifyOtpActivity) follow(forgot);
        // This is the same VerifyOtpActivity as in sign-up, told apart only by the reset label.
        assertEquals(verify.getString(R.string.reset_forget_password), verify.binding.txtLabelForgotPasswrd.getText().toString());
        verify.binding.edtOtpVOTPA.setText(service.lastCodeFor("tess@example.com"));
        verify.binding.btnSubmitVOTPA.performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) follow(verify);
        ActivityResetPasswordBinding rb = bindingOf(reset);
        rb.edtNewPasswordRPA.setText("Fresh#456");
        rb.edtConfirmPasswordRPA.setText("Fresh#456");
        rb.btnSubmitRPA.performClick();
        waitForMessage("Password reset successfully");
        // The login button of the dialog from Dialogs.showPasswordResetMessage, which returns to
        // LoginActivity.
        clickInDialog(R.id.btnLoginPRS);
        assertEquals(LoginActivity.class, follow(reset).getClass());
        // The new password Fresh#456 must now log in.
        assertEquals(HomeActivity.class, logIn("tess@example.com", "Fresh#456").getClass());
    }

    @Test
    public void googleSignInReachesHome() throws Exception {
        // Given and family names are both present, so Google sign-in goes straight to home with
        // GOOGLE as the social type.
        Activity home = follow(googleSignIn("gina@example.com", "Gina", "Moss"));
        assertEquals(HomeActivity.class, home.getClass());
        SessionManagement session = new SessionManagement(home);
        assertEquals("gina@example.com", session.getUserEmail());
        assertEquals("GOOGLE", session.getUserSocialType());
    }

    /** Without a family name the profile is completed first (SocialSignUpRequest). */
    @Test
    public void googleSignInWithoutFamilyNameBuildsTheProfile() throws Exception {
        // A null familyName drops the key, so the profile screen opens with the first name filled
        // in and the e-mail field disabled.
        ProfileBuildUpActivity profile = (ProfileBuildUpActivity) follow(googleSignIn("gina@example.com", "Gina", null));
        ActivityProfileBuildUpBinding b = bindingOf(profile);
        assertEquals("Gina", b.edtFirstNamePBA.getText().toString());
        assertFalse(b.edtEmailPBA.isEnabled());
        // The lowercase moss typed here must be saved as Moss.
        b.edtLastNamePBA.setText("moss");
        b.chkTermsConditionsPBA.setChecked(true);
        b.chkAgeRestriction.setChecked(true);
        b.btnSubmitPBA.performClick();
        assertEquals(TimeToConnectSpaActivity.class, follow(profile).getClass());
        SessionManagement session = new SessionManagement(profile);
        assertEquals("gina@example.com", session.getUserEmail());
        assertEquals("Moss", session.getUserLName());
    }

    @Test
    public void facebookSignInLogsIn() throws Exception {
        // A profile that includes an e-mail. This login leads to TimeToConnectSpaActivity, with
        // FACEBOOK as the social type.
        JSONObject me = new JSONObject().put("id", "fb-1").put("name", "Ann Lee").put("first_name", "Ann").put("last_name", "Lee").put("email", "ann@example.com");
        Activity next = follow(facebookSignIn(me));
        assertEquals(TimeToConnectSpaActivity.class, next.getClass());
        SessionManagement session = new SessionManagement(next);
        assertEquals("ann@example.com", session.getUserEmail());
        assertEquals("FACEBOOK", session.getUserSocialType());
    }

    /** Facebook gives no e-mail, so the typed address is verified with a mailed code (VerifyOTPFBActivity). */
    @Test
    public void facebookSignInWithoutEmailVerifiesTheTypedAddress() throws Exception {
        // The same profile without email, so the profile screen must leave the e-mail field
        // editable.
        JSONObject me = new JSONObject().put("id", "fb-2").put("name", "Ann Lee").put("first_name", "Ann").put("last_name", "Lee");
        ProfileBuildUpActivity profile = (ProfileBuildUpActivity) follow(facebookSignIn(me));
        ActivityProfileBuildUpBinding b = bindingOf(profile);
        assertTrue(b.edtEmailPBA.isEnabled());
        b.edtEmailPBA.setText("ann@example.com");
        b.chkTermsConditionsPBA.setChecked(true);
        b.chkAgeRestriction.setChecked(true);
        b.btnSubmitPBA.performClick();
        VerifyOTPFBActivity verify = (VerifyOTPFBActivity) follow(profile);
        ActivityVerifyOtpfbBinding vb = bindingOf(verify);
        assertEquals("ann@example.com", vb.edtEmailVOTPA.getText().toString());
        vb.edtOtpVOTPA.setText(service.lastCodeFor("ann@example.com"));
        vb.btnSubmitVOTPA.performClick();
        assertEquals(TimeToConnectSpaActivity.class, follow(verify).getClass());
        assertEquals("ann@example.com", new SessionManagement(verify).getUserEmail());
    }

    /** A gateway's error page in answer to sign-up, a resent code, a forgotten password, its reset or Facebook's e-mail check leaves each screen as it is. */
    @Test
    public void accountStepsSurviveAGatewayErrorPage() throws Exception {
        // The verification screen and the account are prepared before any error is set, so their
        // own requests still succeed.
        VerifyOtpActivity verify = signUp("new@example.com");
        account("tess@example.com");
        // From here on, each listed path answers with a gateway error page.
        for (String path : new String[]{"user/signup", "user/resent-verification-code", "auth/forgot-password", "auth/reset-password", "user/verify-email-for-facebook"}) {
            service.gatewayErrorOn(path);
        }
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ActivitySignUpBinding sb = bindingOf(signUp);
        fill(sb, "ann", "lee", "ann@example.com", PASSWORD, PASSWORD, true, true);
        sb.btnSubmitSA.performClick();
        // Each step waits for the dialog to close, then checks that the screen started nothing.
        waitUntilDialogCloses();
        assertNull(shadowOf(signUp).getNextStartedActivity());
        // The same 61 s advance as before, so that resend can be pressed on the earlier
        // verification screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.binding.btnResendVOTPA.performClick();
        waitUntilDialogCloses();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ActivityForgotPasswordBinding fb = bindingOf(forgot);
        fb.edEmailFPA.setText("tess@example.com");
        fb.btnSubmitFP.performClick();
        waitUntilDialogCloses();
        assertNull(shadowOf(forgot).getNextStartedActivity());
        // ResetPasswordActivity is built directly with email and Token extras, since the
        // forgot-password step above cannot lead to it.
        Intent resetIntent = new Intent().putExtra("email", "tess@example.com").putExtra("Token", "reset-token");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetIntent).setup().get();
        ActivityResetPasswordBinding rb = bindingOf(reset);
        rb.edtNewPasswordRPA.setText("Fresh#456");
        rb.edtConfirmPasswordRPA.setText("Fresh#456");
        rb.btnSubmitRPA.performClick();
        waitUntilDialogCloses();
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The same Facebook profile without an e-mail, now submitting the typed address to the
        // failing e-mail check.
        ProfileBuildUpActivity profile = (ProfileBuildUpActivity) follow(facebookSignIn(new JSONObject().put("id", "fb-2").put("name", "Ann Lee").put("first_name", "Ann").put("last_name", "Lee")));
        ActivityProfileBuildUpBinding b = bindingOf(profile);
        b.edtEmailPBA.setText("ann@example.com");
        b.chkTermsConditionsPBA.setChecked(true);
        b.chkAgeRestriction.setChecked(true);
        b.btnSubmitPBA.performClick();
        waitUntilDialogCloses();
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToWelcome() throws Exception {
        // The token is read before logout so it can be tried against the service afterwards.
        HomeActivity home = (HomeActivity) signedIn("tess@example.com");
        String token = new SessionManagement(home).getApiToken();
        openMenu(home, R.id.txtMenuLogout);
        assertEquals(WelcomeActivity.class, follow(home).getClass());
        assertFalse(new SessionManagement(home).isLoggedIn());
        // The old token now gets 401, so logout ended the session at the service as well as on the
        // device.
        assertEquals(401, status("user/get-user-profile", token));
    }

    /** A gateway's error page in answer to the logout still ends the session on this device. */
    @Test
    public void logoutAnsweredByAGatewayErrorPageStillEndsTheSession() {
        HomeActivity home = (HomeActivity) signedIn("tess@example.com");
        // Only the logout path fails; the app must still clear the local session and return to
        // WelcomeActivity.
        service.gatewayErrorOn("auth/logout");
        openMenu(home, R.id.txtMenuLogout);
        assertEquals(WelcomeActivity.class, follow(home).getClass());
        assertFalse(new SessionManagement(home).isLoggedIn());
    }
}
