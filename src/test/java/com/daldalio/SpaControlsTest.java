package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/** Jobs 11 to 16: the spa's controls on Home and the control screens they open. */
public class SpaControlsTest extends AppTest {

    /** Job 11: a confirmed gauge change is sent; gauge (greyed) and pull stay locked until Home reads the spa again, which shows it. */
    @Test
    public void gaugeSetsTheTemperature() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        CircularSeekBar gauge = HomeTest.spa().tempGuage;
        touch(gauge, 102);
        assertEquals("You are setting the temperature to 102° F", dialogMessage());
        clickInDialog(R.id.txtYes);
        waitFor(() -> gauge.getCircleProgressColor() == home.getColor(R.color.colorLightGrey));
        FragmentSpaVpBinding locked = HomeTest.spa();
        assertFalse(HomeFragment.binding.swipeContainer.isEnabled());
        waitFor(() -> HomeTest.spa() != locked && HomeTest.spa().txtSetTemprature.getText().toString().endsWith("°"));
        assertEquals("102°", HomeTest.spa().txtSetTemprature.getText().toString());
        assertTrue(HomeFragment.binding.swipeContainer.isEnabled());
    }

    /** Job 11: the gauge refuses the temperature already set and one below the minimum. */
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

    /** Job 12: the light switches on at the spa. */
    @Test
    public void lightSwitchesOn() {
        HomeTest.home("owner@example.com", "E100");
        assertEquals(R.drawable.ic_light_grey, art(HomeTest.spa().imgLight));
        HomeTest.spa().imgLight.performClick();
        waitUntilDialogCloses();
        long sent = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - sent > 3000);
        assertEquals(R.drawable.ic_light_blue, art(HomeTest.pull().imgLight));
    }

    /** Jobs 11 and 12: a light switch and a confirmed temperature that meet a gateway's error page fail without a crash; the gauge then asks for the next change. */
    @Test
    public void lightAndGaugeOutliveAGatewayErrorPage() {
        HomeTest.home("owner@example.com", "E100");
        service.gatewayErrorOn("setting/send-my-spa-settings-to-thingWorx");
        HomeTest.spa().imgLight.performClick();
        waitUntilDialogCloses();
        CircularSeekBar gauge = HomeTest.spa().tempGuage;
        touch(gauge, 102);
        assertEquals("You are setting the temperature to 102° F", dialogMessage());
        clickInDialog(R.id.txtYes);
        waitUntilDialogCloses();
        assertEquals(2, service.requestsTo("setting/send-my-spa-settings-to-thingWorx"));
        touch(gauge, 103);
        assertEquals("You are setting the temperature to 103° F", dialogMessage());
    }

    /** Job 13: the jets screen lists the spa's pumps and sets a pump's speed. */
    @Test
    public void jetsListThePumpsAndSetASpeed() {
        Activity home = HomeTest.home("owner@example.com", "E100");
        Activity jets = open(home, HomeTest.spa().imgWindJetsControl);
        RecyclerView pumps = jets.findViewById(R.id.rvJetPumps);
        waitFor(() -> pumps.getChildCount() == 3);
        assertEquals("Jet 1", ((TextView) pumps.getChildAt(0).findViewById(R.id.txtJetsJCC)).getText().toString());
        assertEquals(R.drawable.ic_jet_1_blue, art(pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel1)));
        pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2).performClick();
        waitUntilDialogCloses();
        waitFor(() -> art(pumps.getChildAt(0).findViewById(R.id.imgJetControlLevel2)) == R.drawable.ic_jet_2_blue);
        jets.findViewById(R.id.imgCloseJetPump).performClick();
        RecyclerView again = open(home, HomeTest.pull().imgWindJetsControl).findViewById(R.id.rvJetPumps);
        waitFor(() -> again.getChildCount() == 3);
        assertEquals(R.drawable.ic_jet_2_blue, art(again.getChildAt(0).findViewById(R.id.imgJetControlLevel2)));
    }

    /** Job 14: water care reads and sets the output level and the boost. */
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

    /** Job 15: audio is enabled and a source picked; the screens show that source when read again and when audio is re-enabled. */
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

    /** Job 16: CoolZone sets the heat pump mode, which Home then shows. */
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

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity home, View control) {
        control.performClick();
        return (T) follow(home);
    }

    private static void touch(CircularSeekBar gauge, int temperature) {
        double angle = Math.toRadians(270 + (temperature - 60 + 0.5) * 360 / gauge.getMax());
        float radius = gauge.getWidth() / 2f - 20;
        float x = (float) (gauge.getWidth() / 2f + radius * Math.cos(angle));
        float y = (float) (gauge.getHeight() / 2f + radius * Math.sin(angle));
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        gauge.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        gauge.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    private static void pick(int option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(option);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    private static int art(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
