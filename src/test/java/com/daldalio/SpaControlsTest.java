package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.AudioSettingActivity;
import com.daldalio.databinding.FragmentSpaVpBinding;
import com.daldalio.fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/** The spa's controls on Home and the control screens they open. */
public class SpaControlsTest extends AppTest {

    /**
     * LIVE is the path each control screen polls, COMMAND the path every spa setting is sent to;
     * the tests count requests to each.
     */
    private static final String LIVE = "setting/is-device-connected", COMMAND = "setting/send-my-spa-settings-to-thingWorx";

    /** A confirmed gauge change is sent; gauge (greyed) and pull stay locked until Home reads the spa again, which shows it. */
    @Test
    public void gaugeSetsTheTemperature() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        CircularSeekBar gauge = HomeTest.spa().tempGuage;
        touch(gauge, 102);
        assertEquals("You are setting the temperature to 102° F", dialogMessage());
        clickInDialog(R.id.txtYes);
        // A grey progress ring marks the gauge as locked after the command is sent.
        waitFor(() -> gauge.getCircleProgressColor() == home.getColor(R.color.colorLightGrey));
        // Kept so the next wait can tell when Home has rebuilt the binding by reading the spa
        // again.
        FragmentSpaVpBinding locked = HomeTest.spa();
        assertFalse(HomeFragment.binding.swipeContainer.isEnabled());
        // A new binding alone is not enough: its temperature text ends in "°" only once the
        // reading has filled it.
        waitFor(() -> HomeTest.spa() != locked && HomeTest.spa().txtSetTemprature.getText().toString().endsWith("°"));
        assertEquals("102°", HomeTest.spa().txtSetTemprature.getText().toString());
        assertTrue(HomeFragment.binding.swipeContainer.isEnabled());
    }

    /** The gauge refuses the temperature already set and one below the minimum. */
    @Test
    public void gaugeRefusesTheSetTemperatureAndOneBelowTheMinimum() {
        HomeTest.home("owner@example.com", "E100");
        CircularSeekBar gauge = HomeTest.spa().tempGuage;
        touch(gauge, 100);
        assertEquals("Temperature is already set to 100° F", dialogMessage());
        clickInDialog(R.id.txtOK);
        touch(gauge, 70);
        assertEquals("Temperature cannot be set below 80° F", dialogMessage());
    }

    /** The light switches on at the spa. */
    @Test
    public void lightSwitchesOn() {
        HomeTest.home("owner@example.com", "E100");
        assertEquals(R.drawable.ic_light_grey, art(HomeTest.spa().imgLight));
        HomeTest.spa().imgLight.performClick();
        waitUntilDialogCloses();
        // Waits over 3 s of wall time before pulling Home to read the light state again.
        long sent = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - sent > 3000);
        assertEquals(R.drawable.ic_light_blue, art(HomeTest.pull().imgLight));
    }

    /** A light switch and a confirmed temperature that meet a gateway's error page fail without a crash; the gauge then asks for the next change. */
    @Test
    public void lightAndGaugeOutliveAGatewayErrorPage() {
        HomeTest.home("owner@example.com", "E100");
        service.gatewayErrorOn(COMMAND);
        HomeTest.spa().imgLight.performClick();
        waitUntilDialogCloses();
        CircularSeekBar gauge = HomeTest.spa().tempGuage;
        touch(gauge, 102);
        assertEquals("You are setting the temperature to 102° F", dialogMessage());
        clickInDialog(R.id.txtYes);
        waitUntilDialogCloses();
        // Both the light and the temperature reached the service despite the error pages: two
        // commands.
        assertEquals(2, service.requestsTo(COMMAND));
        // A further touch still raises a confirmation, so the failed change left the gauge
        // unlocked.
        touch(gauge, 103);
        assertEquals("You are setting the temperature to 103° F", dialogMessage());
    }

    /** The jets screen lists the spa's pumps and sets a pump's speed. */
    @Test
    public void jetsListThePumpsAndSetASpeed() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity jets = open(home, HomeTest.spa().imgWindJetsControl);
        RecyclerView pumps = jets.findViewById(R.id.rvJetPumps);
        // The spa under test has three pumps.
        waitFor(() -> pumps.getChildCount() == 3);
        assertEquals("Jet 1", ((TextView) pumps.getChildAt(0).findViewById(R.id.txtJetsJCC)).getText().toString());
        assertEquals(R.drawable.ic_jet_1_blue, art(pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel1)));
        pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2).performClick();
        waitUntilDialogCloses();
        waitFor(() -> art(pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2)) == R.drawable.ic_jet_2_blue);
        jets.findViewById(R.id.imgCloseJetPump).performClick();
        // Reopened after pulling Home, so the level-2 art shows the speed read back from the
        // service.
        RecyclerView again = open(home, HomeTest.pull().imgWindJetsControl).findViewById(R.id.rvJetPumps);
        waitFor(() -> again.getChildCount() == 3);
        assertEquals(R.drawable.ic_jet_2_blue, art(again.getChildAt(0).findViewById(R.id.imgJetControlLevel2)));
    }

    /** Stopped, the jets screen polls no more, though a poll or a speed command is answered after it stopped; back on screen it polls again. */
    @Test
    public void jetsPollOnlyOnScreen() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        ActivityController<Activity> jets = openControlled(home, HomeTest.spa().imgWindJetsControl);
        untilPollSent();
        stopAndExpectNoPoll(jets);
        // Brings the stopped screen back on screen; polling must resume.
        jets.restart().resume();
        untilPollSent();
        RecyclerView pumps = jets.get().findViewById(R.id.rvJetPumps);
        waitFor(() -> pumps.getChildCount() == 3);
        // The speed command is sent just before the stop, so its answer arrives after the screen
        // stopped.
        pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2).performClick();
        stopAndExpectNoPoll(jets);
    }

    /** When the service answers the speed command and the polls with a gateway's error page, the jets screen stays and polls on. */
    @Test
    public void jetsStayOnAGatewayErrorPage() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity jets = open(home, HomeTest.spa().imgWindJetsControl);
        RecyclerView pumps = jets.findViewById(R.id.rvJetPumps);
        waitFor(() -> pumps.getChildCount() == 3);
        service.gatewayErrorOn(COMMAND);
        service.gatewayErrorOn(LIVE);
        pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2).performClick();
        waitUntilDialogCloses();
        expectPollsGoOn(jets);
    }

    /** Water care reads and sets the output level and the boost. */
    @Test
    public void waterCareSetsOutputLevelAndBoost() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity water = open(home, HomeTest.spa().imgWater);
        assertEquals("3", textOf(water, R.id.txtOutputLevel));
        water.findViewById(R.id.outputArrowLayout).performClick();
        pick(5);
        waitUntilDialogCloses();
        assertEquals("5", textOf(water, R.id.txtOutputLevel));
        water.findViewById(R.id.switchBoost).performClick();
        waitUntilDialogCloses();
        water.findViewById(R.id.imgCloseWaterFlow).performClick();
        Activity again = open(home, HomeTest.pull().imgWater);
        assertEquals("5", textOf(again, R.id.txtOutputLevel));
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchBoost)).isChecked());
    }

    /** Stopped, water care polls no more, though a poll, a command or the wait after a test command ends after it stopped; back on screen it polls again. */
    @Test
    public void waterCarePollsOnlyOnScreen() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        ActivityController<Activity> water = openControlled(home, HomeTest.spa().imgWater);
        untilPollSent();
        stopAndExpectNoPoll(water);
        water.restart().resume();
        untilPollSent();
        // The picked level is sent just before the stop.
        water.get().findViewById(R.id.outputArrowLayout).performClick();
        pick(5);
        stopAndExpectNoPoll(water);
        water.restart().resume();
        untilPollSent();
        // The test switch starts a wait that ends only after the stop.
        water.get().findViewById(R.id.switchTest).performClick();
        waitUntilDialogCloses();
        stopAndExpectNoPoll(water);
    }

    /** When the service answers the output level and the polls with a gateway's error page, water care stays and polls on. */
    @Test
    public void waterCareStaysOnAGatewayErrorPage() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity water = open(home, HomeTest.spa().imgWater);
        service.gatewayErrorOn(COMMAND);
        service.gatewayErrorOn(LIVE);
        water.findViewById(R.id.outputArrowLayout).performClick();
        pick(5);
        waitUntilDialogCloses();
        expectPollsGoOn(water);
    }

    /** Audio is enabled and a source picked; the screens show that source when read again and when audio is re-enabled. */
    @Test
    public void audioIsEnabledAndASourcePicked() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        AudioSettingActivity audio = open(home, HomeTest.spa().imgMusic);
        audio.findViewById(R.id.switchEnableAudio).performClick();
        waitFor(() -> audio.audioSourcePicker.isShowing());
        pick(1);
        waitUntilDialogCloses();
        assertEquals("Selected Audio Source: Wireless Monitor", textOf(audio, R.id.txtSelectedAudioSource));
        audio.findViewById(R.id.imgCloseAudio).performClick();
        AudioSettingActivity again = open(home, HomeTest.pull().imgMusic);
        SwitchCompat power = again.findViewById(R.id.switchEnableAudio);
        TextView source = again.findViewById(R.id.txtSelectedAudioSource);
        assertTrue(power.isChecked());
        assertEquals("Selected Audio Source: Wireless Monitor", source.getText().toString());
        power.performClick();
        waitUntilDialogCloses();
        assertEquals(View.GONE, source.getVisibility());
        power.performClick();
        waitFor(() -> again.audioSourcePicker.isShowing());
        assertEquals("Selected Audio Source: Wireless Monitor", source.getText().toString());
    }

    /** Stopped, the audio screen polls no more, though a poll or a source command is answered after it stopped; back on screen it polls again. */
    @Test
    public void audioPollsOnlyOnScreen() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        ActivityController<AudioSettingActivity> audio = openControlled(home, HomeTest.spa().imgMusic);
        untilPollSent();
        stopAndExpectNoPoll(audio);
        audio.restart().resume();
        untilPollSent();
        audio.get().findViewById(R.id.switchEnableAudio).performClick();
        waitFor(() -> audio.get().audioSourcePicker.isShowing());
        pick(1);
        stopAndExpectNoPoll(audio);
    }

    /** When the service answers the audio command and the polls with a gateway's error page, the audio screen stays and polls on. */
    @Test
    public void audioStaysOnAGatewayErrorPage() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        AudioSettingActivity audio = open(home, HomeTest.spa().imgMusic);
        service.gatewayErrorOn(COMMAND);
        service.gatewayErrorOn(LIVE);
        audio.findViewById(R.id.switchEnableAudio).performClick();
        waitUntilDialogCloses();
        expectPollsGoOn(audio);
    }

    /** CoolZone sets the heat pump mode, which Home then shows. */
    @Test
    public void coolZoneSetsTheMode() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity coolZone = open(home, HomeTest.spa().imgCoolzone);
        TextView mode = coolZone.findViewById(R.id.txtSelectedCoolzone);
        assertEquals("Selected CoolZone: Heat Saver", mode.getText().toString());
        coolZone.findViewById(R.id.selectCoolZoneLayout).performClick();
        pick(2);
        waitUntilDialogCloses();
        assertEquals("Selected CoolZone: Chill", mode.getText().toString());
        coolZone.findViewById(R.id.imgCloseCoolZone).performClick();
        FragmentSpaVpBinding spa = HomeTest.pull();
        assertEquals("Spa Ready - Chill", spa.txtSpaReadyNotReadyLabel.getText().toString());
    }

    /** CoolZone polls on after a poll answered just after a setting; closed, it polls no more, waiting or with a poll answered after. */
    @Test
    public void coolZonePollsUntilClosed() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        ActivityController<Activity> coolZone = openControlled(home, HomeTest.spa().imgCoolzone);
        coolZone.get().findViewById(R.id.selectCoolZoneLayout).performClick();
        pick(2);
        int sent = service.requestsTo(LIVE);
        // Eight seconds of looper time with the setting's answer in flight, then 20 s more; at
        // least two polls must follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        pass(20);
        assertTrue(service.requestsTo(LIVE) >= sent + 2);
        // Closing with a poll just sent, so that poll's answer comes after the close.
        untilPollSent();
        close(coolZone, R.id.imgCloseCoolZone);
        // Reopened and closed at once, while the screen is still waiting for its first poll.
        ActivityController<Activity> again = openControlled(home, HomeTest.spa().imgCoolzone);
        close(again, R.id.imgCloseCoolZone);
    }

    /** When the service answers a CoolZone setting with a gateway's error page, the screen stays. */
    @Test
    public void coolZoneStaysOnAGatewayErrorPage() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity coolZone = open(home, HomeTest.spa().imgCoolzone);
        service.gatewayErrorOn(COMMAND);
        coolZone.findViewById(R.id.selectCoolZoneLayout).performClick();
        pick(2);
        waitUntilDialogCloses();
        assertFalse(coolZone.isFinishing());
    }

    /** Opens a control screen from Home as open() does, keeping the controller that takes it through its lifecycle. */
    private static <T extends Activity> ActivityController<T> openControlled(Activity home, View control) {
        control.performClick();
        return followControlled(home);
    }

    /** Runs the main looper until the screen's next poll of the live data has reached the service, its answer not yet handled. */
    private static void untilPollSent() {
        int sent = service.requestsTo(LIVE);
        // Up to 100 rounds, each moving the looper 100 ms and then spinning up to 50 ms of wall
        // time so the service thread can record the request: at most 10 s of looper time. The
        // looper is not idled after the count rises, so the answer stays unhandled.
        for (int i = 0; i < 100 && service.requestsTo(LIVE) == sent; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            long end = System.currentTimeMillis() + 50;
            while (service.requestsTo(LIVE) == sent && System.currentTimeMillis() < end) Thread.yield();
        }
        assertTrue(service.requestsTo(LIVE) > sent);
    }

    /** Lets the seconds pass on the main looper while the service answers. */
    private static void pass(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each second ends when the looper clock has moved 1000 ms, so 20 passes mean 20 s of
            // looper time rather than wall time.
            long end = SystemClock.uptimeMillis() + 1000;
            waitFor(() -> SystemClock.uptimeMillis() >= end);
        }
    }

    /** Stops the screen, as leaving it does; what it had sent is answered, and for 20 s it sends no poll. */
    private static void stopAndExpectNoPoll(ActivityController<?> screen) {
        // Pause comes before stop, as the lifecycle requires.
        screen.pause().stop();
        expectNoPoll();
    }

    /** Closes the screen with its close button, as Android then takes it to its end; for 20 s it sends no poll. */
    private static void close(ActivityController<?> screen, int closeButton) {
        screen.get().findViewById(closeButton).performClick();
        // The button must finish the screen; the controller then takes it through stop and
        // destroy.
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        expectNoPoll();
    }

    /** For 20 s, while the service answers what was sent, no poll of the live data is sent. */
    private static void expectNoPoll() {
        int sent = service.requestsTo(LIVE);
        pass(20);
        assertEquals(sent, service.requestsTo(LIVE));
    }

    /** The screen, on screen still, polls at least twice more in 20 s. */
    private static void expectPollsGoOn(Activity screen) {
        int sent = service.requestsTo(LIVE);
        pass(20);
        assertFalse(screen.isFinishing());
        // Two polls in 20 s is the least a screen still polling must send.
        assertTrue(service.requestsTo(LIVE) >= sent + 2);
    }

    /**
     * The caller picks T; a wrong choice fails with a ClassCastException where the result is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity home, View control) {
        control.performClick();
        return (T) follow(home);
    }

    private static void touch(CircularSeekBar gauge, int temperature) {
        // 270° points to the top of the ring, where 60° F sits. Each degree F is one step of 360 /
        // getMax() degrees clockwise, and the 0.5 aims at the middle of that step. For 102 the
        // touch lands 42.5 steps past the top.
        double angle = Math.toRadians(270 + (temperature - 60 + 0.5) * 360 / gauge.getMax());
        // Keeps the touch 20 px inside the gauge's edge.
        float radius = gauge.getWidth() / 2f - 20;
        float x = (float) (gauge.getWidth() / 2f + radius * Math.cos(angle));
        float y = (float) (gauge.getHeight() / 2f + radius * Math.sin(angle));
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        gauge.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Lifting at the same point 50 ms after the press makes a tap.
        gauge.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    private static void pick(int option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(option);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    private static int art(View image) {
        // Compares images by the resource id the drawable was created from.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
