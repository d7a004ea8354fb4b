package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Jobs 18 to 21: the spa settings screens in OpenFragmentInFullScreenActivity. */
public class SpaSettingsTest extends AppTest {

    /** Job 18: tools switches are read, changed, saved, and read back. */
    @Test
    public void toolsSettingsAreSavedAndReadBack() {
        JsonObject spa = ownSpa("S100");
        Activity tools = open("tools", spa);
        assertEquals(View.VISIBLE, tools.findViewById(R.id.containerST).getVisibility());
        assertFalse(checked(tools, R.id.switchTempLock));
        click(tools, R.id.switchTempLock);
        click(tools, R.id.switchCleanUpCycle);
        click(tools, R.id.btnNextTools);
        assertEquals("Tools settings saved successfully", dialogText());
        Activity again = open("tools", spa);
        assertTrue(checked(again, R.id.switchTempLock));
        assertTrue(checked(again, R.id.switchCleanUpCycle));
        assertFalse(checked(again, R.id.switchSpaLock));
    }

    /** Job 19: a Hawk spa's settings show its filter times and save its locks. */
    @Test
    public void hawkSettingsAreSavedAndReadBack() {
        JsonObject spa = ownSpa("H100");
        Activity hawk = open("hawk", spa);
        assertEquals("120 min", ((TextView) hawk.findViewById(R.id.txtFilter1)).getText().toString());
        assertEquals("OFF", ((TextView) hawk.findViewById(R.id.txtEconMode)).getText().toString());
        click(hawk, R.id.switchSpaLock);
        click(hawk, R.id.btnNextTools);
        assertEquals("Tools settings saved successfully", dialogText());
        Activity again = open("hawk", spa);
        assertTrue(checked(again, R.id.switchSpaLock));
        assertFalse(checked(again, R.id.switchTempLock));
    }

    /** Job 20: choosing ACE drops FreshWater (one salt system), and the choice is saved and read back. */
    @Test
    public void accessoriesAreSavedAndReadBack() {
        JsonObject spa = ownSpa("S100");
        Activity accessories = open("accessories", spa);
        assertTrue(accessory(accessories, "FreshWater").isChecked());
        accessory(accessories, "Audio").performClick();
        accessory(accessories, "ACE").performClick();
        assertFalse(accessory(accessories, "FreshWater").isChecked());
        click(accessories, R.id.btnNextAccessories);
        assertEquals("Accessories settings saved successfully", dialogText());
        Activity again = open("accessories", spa);
        assertFalse(accessory(again, "Audio").isChecked());
        assertTrue(accessory(again, "ACE").isChecked());
        assertFalse(accessory(again, "FreshWater").isChecked());
        assertTrue(accessory(again, "CoolZone").isChecked());
    }

    /** Job 21: notification choices are saved and read back; clearing both spa alert boxes turns spa alerts off. */
    @Test
    public void notificationSettingsAreSavedAndReadBack() {
        JsonObject spa = ownSpa("S100");
        Activity settings = open("notificationSettings", spa);
        assertTrue(checked(settings, R.id.switchSpaAlerts));
        assertFalse(checked(settings, R.id.switchMarketingPermotion));
        click(settings, R.id.switchMarketingPermotion);
        click(settings, R.id.chkBoxEmailAlertsOnMailMP);
        click(settings, R.id.chkBoxSpaAlertsOnMail);
        click(settings, R.id.chkBoxSpaAlertsInAppNoti);
        assertFalse(checked(settings, R.id.switchSpaAlerts));
        click(settings, R.id.btnNextNotifications);
        assertEquals("Notification settings saved successfully", dialogText());
        Activity again = open("notificationSettings", spa);
        assertFalse(checked(again, R.id.switchSpaAlerts));
        assertTrue(checked(again, R.id.switchMarketingPermotion));
        assertFalse(checked(again, R.id.chkBoxEmailAlertsOnMailMP));
        assertTrue(checked(again, R.id.chkBoxInAppNotiMP));
    }

    /** Job 20: a guest of the spa sees its accessories but can neither change nor save them. */
    @Test
    public void guestCannotChangeAccessories() {
        JsonObject spa = ownSpa("S100");
        account("guest@example.com");
        JsonObject invite = new JsonObject();
        invite.addProperty("emailAddress", "guest@example.com");
        invite.addProperty("spaId", spa.get("spaId").getAsInt());
        call("spa/add-guest-user", null, invite);
        String token = URLDecoder.decode(service.lastLinkFor("guest@example.com").replaceAll(".*token=([^&]*).*", "$1"), StandardCharsets.UTF_8);
        call("spa/change-invitation-spa-status?status=ACCEPTED&spaId=" + spa.get("spaId").getAsString(), token, null);
        logIn("guest@example.com", PASSWORD);
        Activity accessories = start(intent("accessories", spa).putExtra("isGuestUser", true));
        waitFor(() -> ((RecyclerView) accessories.findViewById(R.id.rvAccessories)).getChildCount() == 4);
        assertTrue(accessory(accessories, "Audio").isChecked());
        assertFalse(accessory(accessories, "Audio").isEnabled());
        assertFalse(accessories.findViewById(R.id.btnNextAccessories).isEnabled());
    }

    /** A logged-in owner of one spa (registered as AddSpaRequest does it); returns the spa as the user's spa list gives it. */
    private static JsonObject ownSpa(String serial) {
        signedIn("owner@example.com");
        JsonObject body = new JsonObject();
        String[][] fields = {{"city", "Austin"}, {"address", "1 Main St"}, {"country", "United States"},
                {"hnaNumber", "A1B2C3-D4E5F6"}, {"installationDate", "01/02/2024"}, {"postalCode", "78701"},
                {"snaNumber", "123456789123"}, {"spaName", "Backyard"}, {"spaSerialNumber", serial}, {"state", "Texas"}};
        for (String[] f : fields) body.addProperty(f[0], f[1]);
        call("spa/register-spa-device", null, body);
        return call("spa/my-spas", null, new JsonObject()).getAsJsonObject("data").getAsJsonArray("responseDto").get(0).getAsJsonObject();
    }

    /** A request to the service as the logged-in user (or with the given token): POST with a body, else GET. */
    private static JsonObject call(String path, String bearer, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + (bearer != null ? bearer
                    : new SessionManagement(RuntimeEnvironment.getApplication()).getApiToken()));
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("statusCode").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a settings screen with the extras that Home's settings sheet gives it, once its settings are read. */
    private static Activity open(String fragment, JsonObject spa) {
        Activity activity = start(intent(fragment, spa));
        int ready = fragment.equals("accessories") ? R.id.rvAccessories : fragment.equals("notificationSettings") ? R.id.llSettingsSwitches : R.id.llToolsSwitches;
        waitFor(() -> {
            View v = activity.findViewById(ready);
            return v != null && v.getVisibility() == View.VISIBLE && (!(v instanceof RecyclerView) || ((RecyclerView) v).getChildCount() == 4);
        });
        return activity;
    }

    private static Intent intent(String fragment, JsonObject spa) {
        return new Intent(RuntimeEnvironment.getApplication(), OpenFragmentInFullScreenActivity.class)
                .putExtra("openFragment", fragment).putExtra("isOpenFromSpaSetting", true)
                .putExtra("spaId", spa.get("spaId").getAsString()).putExtra("isGuestUser", false)
                .putExtra("liveSettings", spa.getAsJsonObject("isConnectedData").get("liveSettings").getAsString())
                .putExtra("hna", spa.get("hnaNumber").getAsString())
                .putExtra("thingWorxData", spa.getAsJsonObject("spaSettings").get("thingWorxData").getAsString());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /** The check box of the accessory row whose name starts with the given text. */
    private static CompoundButton accessory(Activity activity, String name) {
        waitFor(() -> true);
        RecyclerView rv = activity.findViewById(R.id.rvAccessories);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtAccessorieName)).getText().toString().startsWith(name)) {
                return row.findViewById(R.id.chkAccessorieName);
            }
        }
        throw new AssertionError("no accessory " + name + " in " + texts(rv));
    }

    /** The message of the app's message dialog, which is then closed. */
    private static String dialogText() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.txtDialogMessage)).getText().toString();
        dialog.dismiss();
        return text;
    }
}
