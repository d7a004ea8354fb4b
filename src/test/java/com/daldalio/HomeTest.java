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

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/** The Home dashboard and its settings sheet. */
public class HomeTest extends AppTest {

    /** Home pages through the user's spas with temperatures and ready state; a pull shows a new notification's badge. */
    @Test
    public void dashboardShowsTheSpasAndRefreshes() {
        home("owner@example.com", "E100", "H200");
        assertEquals(2, HomeFragment.binding.viewpagerSpas.getAdapter().getCount());
        // The pager opens on H200's page, although E100 was added first.
        assertEquals("Spa H200", HomeFragment.binding.txtSpaNameHF.getText().toString());
        // Only the first four texts of the page are compared. Later texts may change without
        // failing the test.
        assertEquals(List.of("Spa Ready", "98", "F", "100°"), texts(spa().getRoot()).subList(0, 4));
        assertEquals(View.GONE, spa().imgCoolzone.getVisibility());
        assertEquals(View.GONE, HomeActivity.imgBadge.getVisibility());
        String friend = accountToken("friend@example.com");
        // Another account invites the owner to one of its spas, which should raise the badge on
        // the next pull.
        invite(friend, addSpa(friend, "Spa E900", "E900", "00000000E900"), "owner@example.com");
        pull();
        assertEquals(View.VISIBLE, HomeActivity.imgBadge.getVisibility());
        // The invitation is not accepted, so the page count stays at 2.
        assertEquals(2, HomeFragment.binding.viewpagerSpas.getAdapter().getCount());
        HomeFragment.binding.viewpagerSpas.setCurrentItem(1);
        // The name label follows the page change asynchronously, so it is polled rather than read
        // at once.
        waitFor(() -> HomeFragment.binding.txtSpaNameHF.getText().toString().equals("Spa E100"));
        assertEquals(List.of("Spa Ready - Heat Saver", "98", "F", "100°"), texts(spa().getRoot()).subList(0, 4));
    }

    /** A pull that the service refuses for an ended session sends the user to Welcome, logged out. */
    @Test
    public void endedSessionLeadsBackToWelcome() {
        Activity home = home("owner@example.com", "E100");
        // The session is ended on the service while the app still holds its token. Only the next
        // pull finds out.
        call(sessionToken(), "auth/logout", new JsonObject());
        drag();
        assertEquals(WelcomeActivity.class, follow(home).getClass());
        assertFalse(new SessionManagement(home).isLoggedIn());
    }

    /** Pulls of the spa's page and of Home that meet a gateway's error page fail without a crash, and the user stays logged in. */
    @Test
    public void pullsOutliveAGatewayErrorPage() {
        Activity home = home("owner@example.com", "E100");
        service.gatewayErrorOn("setting/is-device-connected");
        drag(spa().swipeContainer);
        waitFor(() -> service.requestsTo("setting/is-device-connected") == 1);
        waitUntilDialogCloses();
        // The failed connection check leaves the page's texts as they were.
        assertEquals(List.of("Spa Ready - Heat Saver", "98", "F", "100°"), texts(spa().getRoot()).subList(0, 4));
        service.gatewayErrorOn("spa/my-spas");
        // Earlier loads have already counted requests to this path, so the test waits for the
        // count to grow, not for a fixed number.
        int lists = service.requestsTo("spa/my-spas");
        drag();
        waitFor(() -> service.requestsTo("spa/my-spas") > lists);
        waitUntilDialogCloses();
        assertTrue(new SessionManagement(home).isLoggedIn());
    }

    /** The water care and jets controls open their screens again after the user closes them. */
    @Test
    public void waterAndJetsOpenAgainAfterTheirScreensClose() {
        Activity home = home("owner@example.com", "E100");
        // The second round shows that closing each screen leaves its control able to open it
        // again.
        for (int i = 0; i < 2; i++) {
            tap(spa().imgWater);
            follow(home).findViewById(R.id.imgCloseWaterFlow).performClick();
            tap(spa().imgWindJetsControl);
            follow(home).findViewById(R.id.imgCloseJetPump).performClick();
        }
    }

    /** The settings sheet opens tools (Hawk settings on a Hawk box), accessories and notifications of the spa on screen. */
    @Test
    public void settingsSheetOpensTheSettingsOfTheSpaOnScreen() {
        Activity home = home("owner@example.com", "E100", "H200");
        // The first page is H200's and gets the Hawk settings; E100's page below gets the plain
        // tools.
        assertTrue(sheet(home, R.id.txtTools) instanceof SpaHawkSettingFragment);
        HomeFragment.binding.viewpagerSpas.setCurrentItem(1);
        waitFor(() -> HomeFragment.binding.txtSpaNameHF.getText().toString().equals("Spa E100"));
        assertTrue(sheet(home, R.id.txtTools) instanceof SpaToolsSettingFragment);
        Fragment accessories = sheet(home, R.id.txtAccessories);
        assertTrue(accessories instanceof AccessoriesSettingFragment);
        // The extra is a string, so the id is compared as text.
        assertEquals("" + page().spaDataBean.getSpaId(), accessories.requireActivity().getIntent().getStringExtra("spaId"));
        Fragment notifications = sheet(home, R.id.txtNotificationSetting);
        assertTrue(notifications instanceof SpaNotificationSettingFragment);
        assertEquals("" + page().spaDataBean.getSpaId(), notifications.requireActivity().getIntent().getStringExtra("spaId"));
    }

    /**
     * Opens the settings sheet and picks one item. Returns the fragment placed in the full-screen
     * container of the activity that opens.
     */
    private static Fragment sheet(Activity home, int item) {
        HomeActivity.llSettings.performClick();
        clickInDialog(item);
        return ((AppCompatActivity) follow(home)).getSupportFragmentManager().findFragmentById(R.id.containerOpenFragmentFullScreen);
    }

    /** A verified account owning spas with these serial numbers, logged in: its Home once the spas show. */
    static Activity home(String email, String... serials) {
        String token = accountToken(email);
        // Left-pads the serial with zeros to its last twelve characters, e.g. "E100" gives
        // "00000000E100". A longer serial keeps only its last twelve.
        for (String serial : serials) addSpa(token, "Spa " + serial, serial, ("000000000000" + serial).substring(serial.length()));
        Activity home = logIn(email, PASSWORD);
        // A set point ending in "°" means the page was filled from the service, not just inflated.
        waitFor(() -> HomeFragment.binding.viewpagerSpas.getAdapter() != null && spa() != null
                && spa().txtSetTemprature.getText().toString().endsWith("°"));
        return home;
    }

    /** The spa page on screen. */
    static SpaFragmentVP page() {
        ViewPager pager = HomeFragment.binding.viewpagerSpas;
        // The cast holds only while every page of this pager is a SpaFragmentVP.
        return (SpaFragmentVP) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static FragmentSpaVpBinding spa() {
        View view = page().getView();
        // Null until the page's view exists, so callers poll until it is non-null.
        return view == null ? null : DataBindingUtil.getBinding(view);
    }

    /** Pulls Home down and returns the spa page built from the list read again. */
    static FragmentSpaVpBinding pull() {
        FragmentSpaVpBinding before = spa();
        drag();
        // Compares by identity: only a rebuilt binding with its set point filled counts as the
        // pull's result.
        waitFor(() -> spa() != null && spa() != before && spa().txtSetTemprature.getText().toString().endsWith("°"));
        return spa();
    }

    /** The pull gesture on Home. */
    private static void drag() {
        drag(HomeFragment.binding.swipeContainer);
    }

    /** The pull gesture; the host draws no frames, so the listener that the spinner's finished animation calls is called here. */
    private static void drag(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, ten moves 30 px apart at 10 ms steps, then up at y 310. This gives a 300
        // px pull over 110 ms.
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 310, 0));
        // A pull too short to trigger refreshing stops the test here.
        assertTrue(swipe.isRefreshing());
        try {
            // Reads a private field of the library. If the field is missing, the test fails with
            // an AssertionError instead of waiting forever.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap, which a disabled view ignores. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at (1, 1), which lies inside any view of at least 2 by 2 px.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
