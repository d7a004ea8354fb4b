package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The spa settings screens in OpenFragmentInFullScreenActivity. */
public class SpaSettingsTest extends AppTest {

    /** Tools switches are read, changed, saved, and read back. */
    @Test
    public void toolsSettingsAreSavedAndReadBack() {
        // A new spa starts with the temperature lock off, so the click below turns it on.
        JsonObject spa = ownSpa("S100");
        Activity tools = open("tools", spa);
        assertEquals(View.VISIBLE, tools.findViewById(R.id.containerST).getVisibility());
        assertFalse(checked(tools, R.id.switchTempLock));
        click(tools.findViewById(R.id.switchTempLock));
        click(tools.findViewById(R.id.switchCleanUpCycle));
        click(tools.findViewById(R.id.btnNextTools));
        assertEquals("Tools settings saved successfully", dialogMessage());
        // This spa object still holds what the list gave before the save, so the states asserted
        // below must come from the screen's fresh read of the service.
        Activity again = open("tools", spa);
        assertTrue(checked(again, R.id.switchTempLock));
        assertTrue(checked(again, R.id.switchCleanUpCycle));
        // A switch that was not touched stays off: saving two switches must not change the others.
        assertFalse(checked(again, R.id.switchSpaLock));
    }

    /** A Celsius spa without the summer timer judges its filter by Celsius thresholds (a difference of 5 is yellow). */
    @Test
    public void celsiusSpaFilterStatusUsesCelsiusThresholds() {
        JsonObject spa = ownSpa("S100");
        JsonObject celsius = new JsonObject();
        // The service takes param as JSON text inside a string, not as a nested object. The
        // thingWorxData below is sent the same way.
        celsius.addProperty("param", "{\"feature_configuration_degree_celcius\":\"True\",\"temp_diff\":\"5\"}");
        call(sessionToken(), "setting/send-my-spa-settings-to-thingWorx?hnaNo=" + spa.get("hnaNumber").getAsString(), celsius);
        JsonObject noSummerTimer = new JsonObject();
        noSummerTimer.addProperty("spaIds", spa.get("spaId").getAsInt());
        noSummerTimer.addProperty("thingWorxData", "{\"Summer_Timer\":\"false\"}");
        call(sessionToken(), "setting/set-my-accessories-settings", noSummerTimer);
        // The spa is read again after both changes, so the extras carry the Celsius and
        // summer-timer values. The object from ownSpa was read before those changes.
        Activity tools = open("tools", listedSpa("S100"));
        assertEquals(View.VISIBLE, tools.findViewById(R.id.imgFilterStatusYellow).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.imgFilterStatusGreen).getVisibility());
    }

    /** A Hawk spa's settings show its filter times and save its locks. */
    @Test
    public void hawkSettingsAreSavedAndReadBack() {
        JsonObject spa = ownSpa("H100");
        Activity hawk = open("hawk", spa);
        // These are the filter time and economy mode the service gives a freshly added H100 spa.
        assertEquals("120 min", textOf(hawk, R.id.txtFilter1));
        assertEquals("OFF", textOf(hawk, R.id.txtEconMode));
        click(hawk.findViewById(R.id.switchSpaLock));
        click(hawk.findViewById(R.id.btnNextTools));
        assertEquals("Tools settings saved successfully", dialogMessage());
        Activity again = open("hawk", spa);
        assertTrue(checked(again, R.id.switchSpaLock));
        assertFalse(checked(again, R.id.switchTempLock));
    }

    /** On a gateway's HTML error page the tools and Hawk screens stay, whether reading, saving or setting CoolZone. */
    @Test
    public void toolsAndHawkScreensStayOnAGatewayErrorPage() {
        JsonObject spa = ownSpa("S100");
        // This is a second spa. ownSpa takes the first entry of the list, so this one is found by
        // serial with listedSpa.
        addSpa(sessionToken(), "Hawk", "H100", "F6E5D4C3B2A1");
        JsonObject hawkSpa = listedSpa("H100");
        // a spa whose live settings the service does not give (Home passes "null") shows the CoolZone row
        Activity tools = start(intent("tools", spa).putExtra("liveSettings", "null"));
        Activity hawk = start(intent("hawk", hawkSpa).putExtra("liveSettings", "null"));
        // Both screens were started with start rather than open, so both are waited for here.
        waitFor(() -> tools.findViewById(R.id.llToolsSwitches).getVisibility() == View.VISIBLE
                && hawk.findViewById(R.id.llToolsSwitches).getVisibility() == View.VISIBLE);
        // From here on, the service answers this path with an HTML error page instead of JSON.
        service.gatewayErrorOn("setting/set-my-tools-settings");
        for (Activity screen : new Activity[]{tools, hawk}) {
            click(screen.findViewById(R.id.btnNextTools));
            // The isFinishing check in the next loop also covers this save, since a finishing
            // screen stays finishing.
            waitUntilDialogCloses();
        }
        service.gatewayErrorOn("setting/send-my-spa-settings-to-thingWorx");
        for (Activity screen : new Activity[]{tools, hawk}) {
            // Picking a CoolZone option sends the request that is now failing.
            pickFirstOption(screen, R.id.txtCoolzoneSelected);
            waitUntilDialogCloses();
            assertFalse(screen.isFinishing());
        }
        service.gatewayErrorOn("setting/my-spa-tools-settings");
        // With the read failing, llToolsSwitches never becomes visible, so open would wait in
        // vain. start is used instead, and the row is asserted gone.
        for (Intent reopen : new Intent[]{intent("tools", spa), intent("hawk", hawkSpa)}) {
            Activity again = start(reopen);
            waitUntilDialogCloses();
            assertFalse(again.isFinishing());
            assertEquals(View.GONE, again.findViewById(R.id.llToolsSwitches).getVisibility());
        }
    }

    /** Choosing ACE drops FreshWater (one salt system), and the choice is saved and read back. */
    @Test
    public void accessoriesAreSavedAndReadBack() {
        JsonObject spa = ownSpa("S100");
        Activity accessories = open("accessories", spa);
        // A new spa has FreshWater checked, and Audio as well, so the click below unchecks Audio.
        assertTrue(accessory(accessories, "FreshWater").isChecked());
        accessory(accessories, "Audio").performClick();
        // Checking ACE unchecks FreshWater at once, before any save.
        accessory(accessories, "ACE").performClick();
        assertFalse(accessory(accessories, "FreshWater").isChecked());
        click(accessories.findViewById(R.id.btnNextAccessories));
        assertEquals("Accessories settings saved successfully", dialogMessage());
        Activity again = open("accessories", spa);
        assertFalse(accessory(again, "Audio").isChecked());
        assertTrue(accessory(again, "ACE").isChecked());
        assertFalse(accessory(again, "FreshWater").isChecked());
        // CoolZone was not touched and keeps its checked state.
        assertTrue(accessory(again, "CoolZone").isChecked());
    }

    /** After Select All an accessory can still be unchecked. */
    @Test
    public void anAccessoryCanBeUncheckedAfterSelectAll() {
        Activity accessories = open("accessories", ownSpa("S100"));
        // Select All checks every row, as the ACE assertion shows.
        click(accessories.findViewById(R.id.chkSelectAllName));
        assertTrue(accessory(accessories, "ACE").isChecked());
        accessory(accessories, "Audio").performClick();
        // Unchecking one row clears Select All but leaves the other rows checked.
        assertFalse(accessory(accessories, "Audio").isChecked());
        assertFalse(checked(accessories, R.id.chkSelectAllName));
        assertTrue(accessory(accessories, "CoolZone").isChecked());
    }

    /** Notification choices are saved and read back; clearing both spa alert boxes turns spa alerts off. */
    @Test
    public void notificationSettingsAreSavedAndReadBack() {
        JsonObject spa = ownSpa("S100");
        Activity settings = open("notificationSettings", spa);
        // A new spa starts with spa alerts on and marketing off.
        assertTrue(checked(settings, R.id.switchSpaAlerts));
        assertFalse(checked(settings, R.id.switchMarketingPermotion));
        click(settings.findViewById(R.id.switchMarketingPermotion));
        // Turning the marketing switch on checks its boxes, so this click turns email off. The
        // in-app box stays checked, as the read-back below shows.
        click(settings.findViewById(R.id.chkBoxEmailAlertsOnMailMP));
        click(settings.findViewById(R.id.chkBoxSpaAlertsOnMail));
        click(settings.findViewById(R.id.chkBoxSpaAlertsInAppNoti));
        assertFalse(checked(settings, R.id.switchSpaAlerts));
        click(settings.findViewById(R.id.btnNextNotifications));
        assertEquals("Notification settings saved successfully", dialogMessage());
        Activity again = open("notificationSettings", spa);
        assertFalse(checked(again, R.id.switchSpaAlerts));
        assertTrue(checked(again, R.id.switchMarketingPermotion));
        assertFalse(checked(again, R.id.chkBoxEmailAlertsOnMailMP));
        assertTrue(checked(again, R.id.chkBoxInAppNotiMP));
    }

    /** On a gateway's HTML error page the accessories and notification screens stay, whether reading or saving, also on Save after a failed read. */
    @Test
    public void accessoriesAndNotificationScreensStayOnAGatewayErrorPage() {
        JsonObject spa = ownSpa("S100");
        Activity accessories = open("accessories", spa);
        Activity settings = open("notificationSettings", spa);
        service.gatewayErrorOn("setting/set-my-accessories-settings");
        click(accessories.findViewById(R.id.btnNextAccessories));
        waitUntilDialogCloses();
        service.gatewayErrorOn("setting/set-my-notification-settings");
        click(settings.findViewById(R.id.btnNextNotifications));
        waitUntilDialogCloses();
        service.gatewayErrorOn("setting/my-spa-accessories-tools-settings");
        // The accessories screen reads two paths, and each is made to fail in turn.
        assertFalse(startAnswered(intent("accessories", spa), "setting/my-spa-accessories-tools-settings").isFinishing());
        service.gatewayErrorOn("setting/my-spa-accessories-settings");
        Activity unread = startAnswered(intent("accessories", spa), "setting/my-spa-accessories-settings");
        // Saving after a failed read must still leave the screen open.
        click(unread.findViewById(R.id.btnNextAccessories));
        assertFalse(unread.isFinishing());
        service.gatewayErrorOn("setting/my-notifications-settings");
        // start is used, not open, because with the read failing llSettingsSwitches stays gone.
        Activity again = start(intent("notificationSettings", spa));
        waitUntilDialogCloses();
        assertEquals(View.GONE, again.findViewById(R.id.llSettingsSwitches).getVisibility());
        // The screens opened first survived the failed saves above.
        assertFalse(accessories.isFinishing() || settings.isFinishing());
    }

    /** A guest of the spa sees its accessories but can neither change nor save them. */
    @Test
    public void guestCannotChangeAccessories() {
        JsonObject spa = ownSpa("S100");
        // The invitation is sent with the owner's session, so logging in as the guest must come
        // after invite and accept.
        account("guest@example.com");
        invite(sessionToken(), spa.get("spaId").getAsInt(), "guest@example.com");
        acceptInvitation("guest@example.com", spa.get("spaId").getAsInt());
        logIn("guest@example.com", PASSWORD);
        // putExtra replaces the isGuestUser value of false that intent sets.
        Activity accessories = start(intent("accessories", spa).putExtra("isGuestUser", true));
        // open cannot pass the guest extra, so the four rows are awaited here.
        waitFor(() -> ((RecyclerView) accessories.findViewById(R.id.rvAccessories)).getChildCount() == 4);
        // The guest sees the state of a new spa, with Audio checked.
        assertTrue(accessory(accessories, "Audio").isChecked());
        assertFalse(accessory(accessories, "Audio").isEnabled());
        assertFalse(accessories.findViewById(R.id.btnNextAccessories).isEnabled());
    }

    /** A logged-in owner of one spa (registered as AddSpaRequest does it); returns the spa as the user's spa list gives it. */
    private static JsonObject ownSpa(String serial) {
        // The owner is signed in before the spa is added under that session.
        signedIn("owner@example.com");
        addSpa(sessionToken(), "Backyard", serial, "A1B2C3D4E5F6");
        // This takes the first spa in the list, which is right only while it is the user's only
        // spa. Spas added later need listedSpa.
        return call(sessionToken(), "spa/my-spas", new JsonObject()).getAsJsonObject("data").getAsJsonArray("responseDto").get(0).getAsJsonObject();
    }

    /** The user's spa with the given serial number, as the user's spa list gives it now. */
    private static JsonObject listedSpa(String serial) {
        for (JsonElement spa : call(sessionToken(), "spa/my-spas", new JsonObject()).getAsJsonObject("data").getAsJsonArray("responseDto")) {
            if (spa.getAsJsonObject().get("spaSerialNumber").getAsString().equals(serial)) return spa.getAsJsonObject();
        }
        throw new AssertionError("no spa " + serial);
    }

    /** Starts a screen and runs the main looper until the path has answered its request (it shows no progress to wait for). */
    private static Activity startAnswered(Intent intent, String path) {
        // The count is taken before start, so a request made earlier cannot end the wait.
        int before = service.requestsTo(path);
        Activity activity = start(intent);
        waitFor(() -> service.requestsTo(path) > before);
        // A sent request is not yet answered. A further 1000 ms of looper time lets the answer
        // posted to the main looper run.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        return activity;
    }

    /** Opens a settings screen with the extras that Home's settings sheet gives it, once its settings are read. */
    private static Activity open(String fragment, JsonObject spa) {
        Activity activity = start(intent(fragment, spa));
        // This picks the view that shows a screen has read its settings: the accessories list, the
        // notification switches, or otherwise (tools, hawk) the tools switches.
        int ready = fragment.equals("accessories") ? R.id.rvAccessories : fragment.equals("notificationSettings") ? R.id.llSettingsSwitches : R.id.llToolsSwitches;
        waitFor(() -> {
            View v = activity.findViewById(ready);
            // The view is null until the fragment is attached. For the list, being visible is not
            // enough: its four rows must be bound as well.
            return v != null && v.getVisibility() == View.VISIBLE && (!(v instanceof RecyclerView) || ((RecyclerView) v).getChildCount() == 4);
        });
        return activity;
    }

    private static Intent intent(String fragment, JsonObject spa) {
        // getAsString throws when liveSettings or thingWorxData is JSON null. A caller that needs
        // another value overrides the extra with putExtra, as the gateway test does.
        return new Intent(RuntimeEnvironment.getApplication(), OpenFragmentInFullScreenActivity.class)
                .putExtra("openFragment", fragment).putExtra("isOpenFromSpaSetting", true)
                .putExtra("spaId", spa.get("spaId").getAsString()).putExtra("isGuestUser", false)
                .putExtra("liveSettings", spa.getAsJsonObject("isConnectedData").get("liveSettings").getAsString())
                .putExtra("hna", spa.get("hnaNumber").getAsString())
                .putExtra("thingWorxData", spa.getAsJsonObject("spaSettings").get("thingWorxData").getAsString());
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /** The check box of the accessory row whose name starts with the given text. */
    private static CompoundButton accessory(Activity activity, String name) {
        // This runs pending main-looper work first, so a click just made has rebound the rows.
        waitFor(() -> true);
        RecyclerView rv = activity.findViewById(R.id.rvAccessories);
        // Only attached rows are searched, and the first whose name starts with the text wins.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtAccessorieName)).getText().toString().startsWith(name)) {
                return row.findViewById(R.id.chkAccessorieName);
            }
        }
        throw new AssertionError("no accessory " + name + " in " + texts(rv));
    }
}
