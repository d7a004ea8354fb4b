package com.daldalio;

import android.app.Activity;
import android.content.Intent;

import com.daldalio.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): the host's part only. It starts SplashActivity from the launcher intent under
 * Robolectric, against the stand-in service, lets the splash delay pass and prints the screen that follows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        // The launcher intent starts the splash the way a cold start from the home screen would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Activity screen = follow(splash);
        System.out.println("Spa service: " + service.baseUrl());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The visible texts show where the run landed.
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
