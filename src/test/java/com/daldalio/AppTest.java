package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.activities.LoginActivity;
import com.daldalio.databinding.ActivityLoginBinding;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.viewModels.GetSpasListRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import spacloud.SpaCloudService;

/** Base of the app's tests: the stand-in spa service on 127.0.0.1, the host's part of moving between screens, and shared steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * SNA is 16 characters, the length the onboarding form requires.
     */
    public static final String PASSWORD = "Secret@123", SNA = "0123456789ABCDEF";

    /**
     * One service serves all test classes. It is started once per class and reset before each
     * test.
     */
    protected static SpaCloudService service;

    /**
     * This remembers the last message dialogMessage returned, so the next call waits for a new
     * dialog instead of reading the same one again.
     */
    private static TextView lastReadMessage;

    @BeforeClass
    public static void startService() {
        service = SpaCloudService.startShared();
    }

    @Before
    public void resetService() {
        service.reset();
        GetSpasListRequest.setDataTimeStamp = 0; // a new start of the app has made no change that Home's list waits out
        // the host's part: an installed app's package carries its signature (LoginActivity logs its hash)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("0a")};
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 10 seconds of wall-clock time. The service answers on its own threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round advances the main looper's clock by 100 ms and runs the tasks that fall
            // due, including delayed ones.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline test, so a condition that holds at the
            // last round still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                // The real 20 ms sleep gives the service's threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, as Android would, the activity that {@code from} started last (waiting for it). */
    public static Activity follow(Activity from) {
        return followControlled(from).get();
    }

    /** As {@link #follow}, keeping the controller that takes the activity through its lifecycle. */
    public static <T extends Activity> ActivityController<T> followControlled(Activity from) {
        // A one-element array lets the lambda hand the intent out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Each follow therefore takes the
        // next screen started, not the same one twice.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return controlled(next[0]);
    }

    public static Activity start(Intent intent) {
        return controlled(intent).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controlled(Intent intent) {
        try {
            // The intent must name a component, since the class is loaded from it. setup takes the
            // activity to created, started, resumed and visible.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding of an activity's layout. */
    public static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The first child of android.R.id.content is the root view that setContentView inflated.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A verified account on the service (signed up and verified as the app does it), password {@link #PASSWORD}. */
    public static void account(String email) {
        JsonObject signUp = new JsonObject();
        signUp.addProperty("emailAddress", email);
        signUp.addProperty("password", PASSWORD);
        signUp.addProperty("firstName", "Tess");
        signUp.addProperty("lastName", "Waters");
        signUp.addProperty("tncAccepted", true);
        call(null, "user/signup", signUp);
        JsonObject verify = new JsonObject();
        verify.addProperty("emailAddress", email);
        // The verification code is the one from the service's last mail to this address.
        verify.addProperty("verificationCode", service.lastCodeFor(email));
        call(null, "auth/verify-emailId", verify);
    }

    /** A new verified account, logged in over HTTP as the app's login does; returns its session token. */
    public static String accountToken(String email) {
        account(email);
        JsonObject login = new JsonObject();
        login.addProperty("emailAddress", email);
        login.addProperty("password", PASSWORD);
        // The token is the raw value of the login answer's authorization header.
        return request(null, "auth/login", login).getHeaderField("authorization");
    }

    /** The session token of the user logged in on this device. */
    public static String sessionToken() {
        return new SessionManagement(RuntimeEnvironment.getApplication()).getApiToken();
    }

    /** Types the e-mail and password into a new LoginActivity and submits them; returns that LoginActivity. */
    public static LoginActivity submitLogin(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = bindingOf(login);
        binding.edtUserIdLA.setText(email);
        binding.edtUserPasswordLA.setText(password);
        binding.btnSubmitLA.performClick();
        return login;
    }

    /** Logs in through LoginActivity and returns the screen it leads to (Home for a verified user). */
    public static Activity logIn(String email, String password) {
        return follow(submitLogin(email, password));
    }

    /** A new verified account, logged in on this device; returns its Home screen. */
    public static Activity signedIn(String email) {
        account(email);
        return logIn(email, PASSWORD);
    }

    /** Sends a request to the service with the session token (none if null): a POST of the body, or a GET without one; the answer must be HTTP 200. */
    public static HttpURLConnection request(String token, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            // With no body the connection stays a GET, HttpURLConnection's default.
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The path is the message, so a failure names the request that got a status other than
            // 200.
            assertEquals(path, 200, c.getResponseCode());
            return c;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The service's answer to {@link #request}, read as JSON; it must carry statusCode 200. */
    public static JsonObject call(String token, String path, JsonObject body) {
        try {
            JsonObject answer = JsonParser.parseString(new String(request(token, path, body).getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // HTTP 200 alone is not enough: the JSON's own statusCode must be 200 as well.
            assertEquals(answer.toString(), 200, answer.get("statusCode").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a spa with the body AddSpaRequest posts (a serial starting with "H" gives a Hawk box, HNA 12 characters); returns its id. */
    public static int addSpa(String token, String name, String serial, String hna) {
        JsonObject spa = new JsonObject();
        // The HNA gets a dash after its 6th character: "A1B2C3D4E5F6" becomes "A1B2C3-D4E5F6". An
        // HNA shorter than 6 characters throws.
        for (String[] field : new String[][]{{"city", "Dayton"}, {"address", "1 Main St"}, {"country", "United States"},
                {"hnaNumber", hna.substring(0, 6) + "-" + hna.substring(6)}, {"installationDate", "01-02-2024"}, {"postalCode", "45402"},
                {"snaNumber", SNA}, {"spaName", name}, {"spaSerialNumber", serial}, {"state", "Ohio"}}) {
            spa.addProperty(field[0], field[1]);
        }
        return call(token, "spa/register-spa-device", spa).getAsJsonObject("data").get("id").getAsInt();
    }

    /** The body that AddUserRequest and TransferSpaOwnershipRequest post: a person and a spa. */
    public static JsonObject personBody(int spaId, String email, String firstName, String lastName) {
        JsonObject body = new JsonObject();
        body.addProperty("emailAddress", email);
        body.addProperty("firstName", firstName);
        body.addProperty("lastName", lastName);
        body.addProperty("spaId", spaId);
        return body;
    }

    /** Invites the e-mail, as the guest Nina Guest, to the spa of the owner with this session token (AddUserRequest's body). */
    public static void invite(String ownerToken, int spaId, String email) {
        call(ownerToken, "spa/add-guest-user", personBody(spaId, email, "Nina", "Guest"));
    }

    /** Accepts the invitation mailed to the e-mail as AcceptSpaInvitationRequest does, with the link's token. */
    public static void acceptInvitation(String email, int spaId) {
        // This keeps the token query value up to the next "&" and URL-decodes it. A link without
        // "token=" is left whole.
        String token = URLDecoder.decode(service.lastLinkFor(email).replaceAll(".*token=([^&]*).*", "$1"), StandardCharsets.UTF_8);
        call(token, "spa/change-invitation-spa-status?spaId=" + spaId + "&status=ACCEPTED&notificationId=", null);
    }

    /** The screen (fragment) that Home shows; its menu's entries replace it. */
    public static Fragment screenOnHome(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.mainContairHomePage);
    }

    /** Opens an entry of Home's menu as the user does; if Home's dashboard is on screen, once it shows the spa list it asked for. */
    public static void openMenu(Activity home, int entry) {
        // Home's dashboard has its pager adapter only once the spa list answered. The menu is
        // opened only after that.
        if (screenOnHome(home) instanceof HomeFragment) {
            ViewPager spas = screenOnHome(home).requireView().findViewById(R.id.viewpagerSpas);
            waitFor(() -> spas.getAdapter() != null);
        }
        home.findViewById(R.id.imgHamburgerHA).performClick();
        click(home.findViewById(entry));
    }

    /** My spas on Home (opened from the menu or by a link), once it shows its list. */
    public static MySpasFragment mySpasShown(Activity home) {
        waitFor(() -> screenOnHome(home) instanceof MySpasFragment
                && ((MySpasFragment) screenOnHome(home)).mySpasBinding.mainContainer.getVisibility() == View.VISIBLE);
        return (MySpasFragment) screenOnHome(home);
    }

    /** Opens My spas from Home's menu and returns it once it shows its list. */
    public static MySpasFragment openMySpas(Activity home) {
        openMenu(home, R.id.txtMenuMySpas);
        return mySpasShown(home);
    }

    /** Clicks the view and runs what the click posted on the main looper. */
    public static void click(View view) {
        view.performClick();
        // A condition that is always true makes waitFor idle the main looper for one 100 ms round.
        waitFor(() -> true);
    }

    /** Clicks a view of the latest dialog. */
    public static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Sets the text of a text field. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text shown by a text view. */
    public static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of a message dialog on screen that was not read before (waiting for it). */
    public static String dialogMessage() {
        TextView[] shown = new TextView[1];
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing and has txtDialogMessage counts. A progress dialog
            // does not.
            shown[0] = latest != null && latest.isShowing() ? latest.findViewById(R.id.txtDialogMessage) : null;
            return shown[0] != null && shown[0] != lastReadMessage;
        });
        lastReadMessage = shown[0];
        return shown[0].getText().toString();
    }

    /** Waits until the latest dialog (a progress or a picker dialog) has closed. */
    public static void waitUntilDialogCloses() {
        // At least one dialog must have been shown before this is called.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the picker of a field (once its options are loaded) and takes the first option. */
    public static void pickFirstOption(Activity activity, int field) {
        waitFor(() -> {
            // Each round opens the picker again. While its options are not loaded it is cancelled
            // and retried; once loaded, submit takes the first option shown.
            activity.findViewById(field).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            View picker = shown != null && shown.isShowing() ? shown.getWindow().getDecorView().findViewWithTag("options1") : null;
            if (picker == null) return false;
            boolean loaded = ((NumberPicker) picker).getDisplayedValues() != null;
            shown.getWindow().getDecorView().findViewWithTag(loaded ? "submit" : "cancel").performClick();
            return loaded;
        });
    }

    /** The texts of the visible text views (buttons included) under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE, GONE or INVISIBLE, adds nothing from itself or its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped. The order is depth-first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
