package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.databinding.FragmentSpaVpBinding;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.SpaFragmentVP;
import com.daldalio.fragments.SpaHawkSettingFragment;
import com.daldalio.fragments.SpaNotificationSettingFragment;
import com.daldalio.fragments.SpaToolsSettingFragment;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs 10 and 17: the Home dashboard and its settings sheet. */
public class HomeTest extends AppTest {

    /** Job 10: Home pages through the user's spas with temperatures and ready state; a pull shows a new notification's badge. */
    @Test
    public void dashboardShowsTheSpasAndRefreshes() throws IOException {
        home("owner@example.com", "E100", "H200");
        assertEquals(2, HomeFragment.binding.viewpagerSpas.getAdapter().getCount());
        assertEquals("Spa H200", HomeFragment.binding.txtSpaNameHF.getText().toString());
        assertEquals(List.of("Spa Ready", "98", "F", "100°"), texts(spa().getRoot()));
        assertEquals(View.GONE, spa().imgCoolzone.getVisibility());
        assertEquals(View.GONE, HomeActivity.imgBadge.getVisibility());
        account("friend@example.com");
        String friend = token("friend@example.com");
        JsonObject invite = new JsonObject();
        invite.addProperty("spaId", addSpa(friend, "E900"));
        invite.addProperty("emailAddress", "owner@example.com");
        invite.addProperty("firstName", "Tess");
        invite.addProperty("lastName", "Waters");
        send(friend, "spa/add-guest-user", invite).getInputStream().close();
        pull();
        assertEquals(View.VISIBLE, HomeActivity.imgBadge.getVisibility());
        assertEquals(2, HomeFragment.binding.viewpagerSpas.getAdapter().getCount());
        HomeFragment.binding.viewpagerSpas.setCurrentItem(1);
        waitFor(() -> HomeFragment.binding.txtSpaNameHF.getText().toString().equals("Spa E100"));
        assertEquals(List.of("Spa Ready - Heat Saver", "98", "F", "100°"), texts(spa().getRoot()));
    }

    /** Job 10: a pull that the service refuses for an ended session sends the user to Welcome, logged out. */
    @Test
    public void endedSessionLeadsBackToWelcome() throws IOException {
        Activity home = home("owner@example.com", "E100");
        send(new SessionManagement(home).getApiToken(), "auth/logout", new JsonObject()).getInputStream().close();
        drag();
        assertEquals(WelcomeActivity.class, follow(home).getClass());
        assertFalse(new SessionManagement(home).isLoggedIn());
    }

    /** Job 17: the settings sheet opens tools (Hawk settings on a Hawk box), accessories and notifications of the spa on screen. */
    @Test
    public void settingsSheetOpensTheSettingsOfTheSpaOnScreen() throws IOException {
        Activity home = home("owner@example.com", "E100", "H200");
        assertTrue(sheet(home, R.id.txtTools) instanceof SpaHawkSettingFragment);
        HomeFragment.binding.viewpagerSpas.setCurrentItem(1);
        waitFor(() -> HomeFragment.binding.txtSpaNameHF.getText().toString().equals("Spa E100"));
        assertTrue(sheet(home, R.id.txtTools) instanceof SpaToolsSettingFragment);
        Fragment accessories = sheet(home, R.id.txtAccessories);
        assertTrue(accessories instanceof AccessoriesSettingFragment);
        assertEquals("" + page().spaDataBean.getSpaId(), accessories.requireActivity().getIntent().getStringExtra("spaId"));
        Fragment notifications = sheet(home, R.id.txtNotificationSetting);
        assertTrue(notifications instanceof SpaNotificationSettingFragment);
        assertEquals("" + page().spaDataBean.getSpaId(), notifications.requireActivity().getIntent().getStringExtra("spaId"));
    }

    private static Fragment sheet(Activity home, int item) {
        HomeActivity.llSettings.performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return ((AppCompatActivity) follow(home)).getSupportFragmentManager().findFragmentById(R.id.containerOpenFragmentFullScreen);
    }

    /** A verified account owning spas with these serial numbers, logged in: its Home once the spas show. */
    static Activity home(String email, String... serials) throws IOException {
        account(email);
        String token = token(email);
        for (String serial : serials) addSpa(token, serial);
        Activity home = logIn(email, PASSWORD);
        waitFor(() -> HomeFragment.binding.viewpagerSpas.getAdapter() != null && spa() != null
                && spa().txtSetTemprature.getText().toString().endsWith("°"));
        return home;
    }

    /** The spa page on screen. */
    static SpaFragmentVP page() {
        ViewPager pager = HomeFragment.binding.viewpagerSpas;
        return (SpaFragmentVP) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static FragmentSpaVpBinding spa() {
        View view = page().getView();
        return view == null ? null : DataBindingUtil.getBinding(view);
    }

    /** Pulls Home down and returns the spa page built from the list read again. */
    static FragmentSpaVpBinding pull() {
        FragmentSpaVpBinding before = spa();
        drag();
        waitFor(() -> spa() != null && spa() != before && spa().txtSetTemprature.getText().toString().endsWith("°"));
        return spa();
    }

    /** The pull gesture; the host draws no frames, so the listener that the spinner's finished animation calls is called here. */
    private static void drag() {
        SwipeRefreshLayout swipe = HomeFragment.binding.swipeContainer;
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 310, 0));
        assertTrue(swipe.isRefreshing());
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String token(String email) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("emailAddress", email);
        login.addProperty("password", PASSWORD);
        return send(null, "auth/login", login).getHeaderField("authorization");
    }

    /** Registers a spa with the body AddSpaRequest sends (a serial starting with "H" gives a Hawk box); returns its id. */
    static int addSpa(String token, String serial) throws IOException {
        String hna = ("000000000000" + serial).substring(serial.length());
        JsonObject spa = new JsonObject();
        spa.addProperty("city", "Springfield");
        spa.addProperty("address", "1 Main St");
        spa.addProperty("country", "United States");
        spa.addProperty("hnaNumber", hna.substring(0, 6) + "-" + hna.substring(6));
        spa.addProperty("installationDate", "2024-05-01");
        spa.addProperty("postalCode", "62701");
        spa.addProperty("snaNumber", "SNA" + serial);
        spa.addProperty("spaName", "Spa " + serial);
        spa.addProperty("spaSerialNumber", serial);
        spa.addProperty("state", "IL");
        String reply = new String(send(token, "spa/register-spa-device", spa).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    private static HttpURLConnection send(String token, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return c;
    }
}
