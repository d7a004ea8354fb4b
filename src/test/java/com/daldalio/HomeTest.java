package com.daldalio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.SpaFragmentVP;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs 10 and 17: the Home dashboard and its settings sheet. */
public class HomeTest extends AppTest {

    @Test
    public void explore() {
        Activity home = signedIn("owner@example.com");
        addSpa(home, "E100", "A1B2C3D4E5F6");
        home = start(new android.content.Intent(home, com.daldalio.activities.HomeActivity.class));
        waitFor(() -> HomeFragment.binding.viewpagerSpas.getAdapter() != null && HomeFragment.binding.viewpagerSpas.getAdapter().getCount() == 1);
        waitFor(() -> SpaFragmentVP.fragmentSpaVpBinding != null);
        Object adapter = HomeFragment.binding.viewpagerSpas.getAdapter();
        System.out.println("ENABLED " + HomeFragment.binding.swipeContainer.isEnabled() + " " + HomeFragment.binding.swipeContainer.getHeight());
        long t0 = SystemClock.uptimeMillis();
        pull(home);
        waitFor(() -> HomeFragment.binding.viewpagerSpas.getAdapter() != adapter);
        System.out.println("VIRTUAL " + (SystemClock.uptimeMillis() - t0));
        waitFor(() -> SpaFragmentVP.fragmentSpaVpBinding.txtSetTemprature.getText().toString().equals("100°"));
        me.tankery.lib.circularseekbar.CircularSeekBar g = SpaFragmentVP.fragmentSpaVpBinding.tempGuage;
        System.out.println("GAUGE " + g.getWidth() + " " + g.getHeight() + " max " + g.getMax() + " p " + g.getProgress());
        touch(g, 102);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + (d == null ? null : texts(d.getWindow().getDecorView())));
        touch(g, 70);
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + (d == null ? null : texts(d.getWindow().getDecorView())));
    }

    static void touch(me.tankery.lib.circularseekbar.CircularSeekBar g, int temp) {
        double a = Math.toRadians(270 + (temp - 60 + 0.5) * 360 / g.getMax());
        float r = g.getWidth() / 2f - 20;
        float x = (float) (g.getWidth() / 2f + r * Math.cos(a)), y = (float) (g.getHeight() / 2f + r * Math.sin(a));
        long t = SystemClock.uptimeMillis();
        g.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    static void pull(Activity home) {
        View v = HomeFragment.binding.swipeContainer;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 410, 0));
        System.out.println("REFRESHING " + ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v).isRefreshing());
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) { waitFor(() -> true); v.draw(c); }
        System.out.println("REFRESHING2 " + ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v).isRefreshing());
    }

    static void addSpa(Activity home, String serial, String hna) {
        JsonObject spa = new JsonObject();
        spa.addProperty("city", "Springfield");
        spa.addProperty("address", "1 Main St");
        spa.addProperty("country", "US");
        spa.addProperty("hnaNumber", hna.substring(0, 6) + "-" + hna.substring(6));
        spa.addProperty("installationDate", "2024-05-01");
        spa.addProperty("postalCode", "12345");
        spa.addProperty("snaNumber", "SNA" + serial);
        spa.addProperty("spaName", "Spa " + serial);
        spa.addProperty("spaSerialNumber", serial);
        spa.addProperty("state", "IL");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + "spa/register-spa-device").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + new SessionManagement(home).getApiToken());
            c.getOutputStream().write(spa.toString().getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
            System.out.println(new String(c.getInputStream().readAllBytes()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
