package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.RenameSpaActivity;
import com.daldalio.activities.SpaDetailsActivity;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs 22 to 25: My spas, renaming a spa, its details, deleting or leaving it. */
public class MySpasTest extends AppTest {

    private static final String OWNER = "tess@example.com", OTHER = "omar@example.com";

    /** Job 22: My spas lists the user's own spas, and under Invited Spas the spas they are a guest of, a pending one marked. */
    @Test
    public void mySpasListsOwnedAndGuestSpas() {
        Activity home = ownerAndGuest();
        MySpasFragment mySpas = mySpas(home);
        List<String> own = texts(mySpas.mySpasBinding.rvMySpas);
        assertTrue(own.toString(), own.contains("Backyard") && own.contains("Rename") && !own.contains("Lake House"));
        click(mySpas.mySpasBinding.btnInvitedSpas);
        List<String> invited = texts(mySpas.mySpasBinding.rvMySpas);
        assertTrue(invited.toString(), invited.contains("Lake House") && invited.contains("Pool") && invited.contains("Pending"));
        assertFalse(invited.toString(), invited.contains("Backyard") || invited.contains("Rename"));
    }

    /** Job 23: renaming checks the name, then saves it and returns Home; My spas shows the new name. */
    @Test
    public void renameSpaValidatesAndSavesTheName() {
        Activity home = ownerAndGuest();
        click(row(mySpas(home), "Backyard").findViewById(R.id.btnRenameSpa));
        Activity rename = follow(home);
        assertEquals(RenameSpaActivity.class, rename.getClass());
        TextView name = rename.findViewById(R.id.edtFirstNameSA);
        assertEquals("Backyard", name.getText().toString());
        name.setText(" ");
        click(rename.findViewById(R.id.btnSubmitRSA));
        assertEquals("The spa name is required.", dialogText());
        name.setText("Ab");
        click(rename.findViewById(R.id.btnSubmitRSA));
        assertEquals("Spa name must be at least 3 alpha only characters. Please correct and Submit.", dialogText());
        name.setText("Garden Spa");
        click(rename.findViewById(R.id.btnSubmitRSA));
        Activity next = follow(rename);
        assertEquals(HomeActivity.class, next.getClass());
        assertTrue(texts(mySpas(next).mySpasBinding.rvMySpas).contains("Garden Spa"));
    }

    /** Job 24: the details page shows the spa's numbers and its guest users with their status. */
    @Test
    public void spaDetailsShowTheSpaAndItsUsers() {
        Activity home = ownerAndGuest();
        click(row(mySpas(home), "Backyard").findViewById(R.id.txtViewSpaDetails));
        Activity details = follow(home);
        assertEquals(SpaDetailsActivity.class, details.getClass());
        RecyclerView users = details.findViewById(R.id.rvUserSListSDA);
        waitFor(() -> users.getChildCount() == 1);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Backyard", OWNER, "Spa Serial No.: S100",
                "Spa HNA: A1B2C3D4E5F6", "Spa SNA: 123456789123", "Waters, Tess", OTHER, "Accepted")));
    }

    /** Job 25: the owner deletes an owned spa and leaves a guest spa; neither is listed afterwards. */
    @Test
    public void deleteOwnedSpaAndLeaveGuestSpa() {
        Activity home = ownerAndGuest();
        MySpasFragment mySpas = mySpas(home);
        click(row(mySpas, "Backyard").findViewById(R.id.deleteSpabutton));
        assertEquals("Are you sure you want to delete this spa?", confirm());
        waitFor(() -> "Spa deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        click(mySpas.mySpasBinding.btnInvitedSpas);
        click(row(mySpas, "Lake House").findViewById(R.id.deleteSpabutton));
        confirm();
        waitFor(() -> "You have left the spa Lake House".equals(ShadowToast.getTextOfLatestToast()));
        MySpasFragment again = mySpas(home);
        assertEquals(View.VISIBLE, again.mySpasBinding.txtNoDataFound.getVisibility());
        click(again.mySpasBinding.btnInvitedSpas);
        List<String> invited = texts(again.mySpasBinding.rvMySpas);
        assertTrue(invited.toString(), invited.contains("Pool") && !invited.contains("Lake House"));
    }

    /**
     * OWNER, logged in, owns "Backyard" (OTHER its accepted guest) and is the accepted guest of OTHER's "Lake House"
     * and the invited (pending) guest of OTHER's "Pool"; returns OWNER's Home.
     */
    private static Activity ownerAndGuest() {
        account(OWNER);
        signedIn(OTHER);
        invite(addSpa("Lake House", "S200", "B1B2C3D4E5F6"), OWNER, true);
        invite(addSpa("Pool", "S300", "C1B2C3D4E5F6"), OWNER, false);
        Activity home = logIn(OWNER, PASSWORD);
        invite(addSpa("Backyard", "S100", "A1B2C3D4E5F6"), OTHER, true);
        return home;
    }

    /** Registers a spa for the logged-in user with the body AddSpaRequest sends; returns its id. */
    private static int addSpa(String name, String serial, String hna) {
        JsonObject body = new JsonObject();
        String[][] fields = {{"city", "Austin"}, {"address", "1 Main St"}, {"country", "United States"},
                {"hnaNumber", hna.substring(0, 6) + "-" + hna.substring(6)}, {"installationDate", "01/02/2024"},
                {"postalCode", "78701"}, {"snaNumber", "123456789123"}, {"spaName", name}, {"spaSerialNumber", serial}, {"state", "Texas"}};
        for (String[] f : fields) body.addProperty(f[0], f[1]);
        return call("spa/register-spa-device", null, body).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Invites the e-mail as the logged-in owner does (AddUserRequest's body), and accepts through the mailed link if asked. */
    private static void invite(int spaId, String email, boolean accept) {
        JsonObject body = new JsonObject();
        body.addProperty("emailAddress", email);
        body.addProperty("firstName", "Tess");
        body.addProperty("lastName", "Waters");
        body.addProperty("spaId", spaId);
        call("spa/add-guest-user", null, body);
        String token = URLDecoder.decode(service.lastLinkFor(email).replaceAll(".*token=([^&]*).*", "$1"), StandardCharsets.UTF_8);
        if (accept) call("spa/change-invitation-spa-status?spaId=" + spaId + "&status=ACCEPTED&notificationId=", token, null);
    }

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

    /** Opens My spas from Home's menu and waits for its list. */
    private static MySpasFragment mySpas(Activity home) {
        click(home.findViewById(R.id.txtMenuMySpas));
        MySpasFragment[] mySpas = new MySpasFragment[1];
        waitFor(() -> (mySpas[0] = (MySpasFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.mainContairHomePage)) != null
                && mySpas[0].mySpasBinding.mainContainer.getVisibility() == View.VISIBLE);
        return mySpas[0];
    }

    private static View row(MySpasFragment mySpas, String spaName) {
        RecyclerView rv = mySpas.mySpasBinding.rvMySpas;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(spaName)) return rv.getChildAt(i);
        }
        throw new AssertionError("no spa " + spaName + " in " + texts(rv));
    }

    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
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

    /** Answers Yes in the confirmation dialog; returns its question. */
    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.txtDialogMessage)).getText().toString();
        click(dialog.findViewById(R.id.txtYes));
        return text;
    }
}
