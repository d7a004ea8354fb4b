package com.daldalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.daldalio.activities.LoginActivity;
import com.daldalio.databinding.ActivityLoginBinding;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import spacloud.SpaCloudService;

/** Base of the app's tests: the stand-in spa service on 127.0.0.1, and the host's part of moving between screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String PASSWORD = "Secret@123";

    protected static SpaCloudService service;

    @BeforeClass
    public static void startService() {
        service = SpaCloudService.startShared();
    }

    @Before
    public void resetService() {
        service.reset();
        // the host's part: an installed app's package carries its signature (LoginActivity logs its hash)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("0a")};
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, as Android would, the activity that {@code from} started last (waiting for it). */
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A verified account on the service (signed up and verified as the app does it), password {@link #PASSWORD}. */
    public static void account(String email) {
        JsonObject signUp = new JsonObject();
        signUp.addProperty("emailAddress", email);
        signUp.addProperty("password", PASSWORD);
        signUp.addProperty("firstName", "Tess");
        signUp.addProperty("lastName", "Waters");
        signUp.addProperty("tncAccepted", true);
        post("user/signup", signUp);
        JsonObject verify = new JsonObject();
        verify.addProperty("emailAddress", email);
        verify.addProperty("verificationCode", service.lastCodeFor(email));
        post("auth/verify-emailId", verify);
    }

    /** Logs in through LoginActivity and returns the screen it leads to (Home for a verified user). */
    public static Activity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.edtUserIdLA.setText(email);
        binding.edtUserPasswordLA.setText(password);
        binding.btnSubmitLA.performClick();
        return follow(login);
    }

    /** A new verified account, logged in on this device; returns its Home screen. */
    public static Activity signedIn(String email) {
        account(email);
        return logIn(email, PASSWORD);
    }

    private static void post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) throw new AssertionError(path + ": HTTP " + c.getResponseCode());
            c.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible text views (buttons included) under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
