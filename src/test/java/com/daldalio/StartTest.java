/*
 * Drives the app from its launcher intent under Robolectric and checks which screen it lands on:
 * Welcome for a new user, Home once signedIn() has run, and Home with the demo spa after the
 * Welcome demo button is clicked. Each test starts from launch(), which sets up SplashActivity and
 * hands it to follow(). The demo test calls follow() a second time, on the Welcome screen, after
 * the click.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.SplashActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start, and demo mode. */
public class StartTest extends AppTest {

    private static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
    }

    @Test
    public void newUserReachesWelcomeAndLoggedInUserReachesHome() {
        assertEquals(WelcomeActivity.class, launch().getClass());
        signedIn("owner@example.com");
        assertEquals(HomeActivity.class, launch().getClass());
    }

    @Test
    public void demoButtonShowsTheDemoSpaOnHome() {
        Activity welcome = launch();
        welcome.findViewById(R.id.btnDemoModeWA).performClick();
        Activity home = follow(welcome);
        assertEquals(HomeActivity.class, home.getClass());
        // getCount() below would throw on a null adapter, so the main looper runs until the pager
        // has one.
        waitFor(() -> HomeFragment.binding.viewpagerSpas.getAdapter() != null);
        assertEquals(View.VISIBLE, HomeFragment.binding.txtDemoMode.getVisibility());
        assertTrue(HomeFragment.binding.viewpagerSpas.getAdapter().getCount() > 0);
        // The failure message lists Home's texts, so a failing run shows what the screen held
        // instead of a spa name.
        assertTrue(texts(home.getWindow().getDecorView()).toString(), !HomeFragment.binding.txtSpaNameHF.getText().toString().isEmpty());
    }
}
