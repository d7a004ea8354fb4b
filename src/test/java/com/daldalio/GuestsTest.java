package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.SplashActivity;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.fragments.MyUsersFragment;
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
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs 27 to 31: guests, invitations, ownership transfers, notifications and invitation links. */
public class GuestsTest extends AppTest {

    private static final String OWNER = "owner@example.com", GUEST = "nina@example.com", NEW = "newowner@example.com";

    /** Job 27: My users lists the owner's guest, and removing it leaves no users. */
    @Test
    public void myUsersListsAGuestAndRemovesIt() {
        Activity home = signedIn(OWNER);
        String token = new SessionManagement(home).getApiToken();
        invite(token, addSpa(token, "Garden Spa", "A1B2C3D4E5F6"), GUEST);
        home.findViewById(R.id.txtMenuMyUsers).performClick();
        waitFor(() -> fragment(home) instanceof MyUsersFragment && fragment(home).getView() != null
                && ((RecyclerView) home.findViewById(R.id.rvMyUsers)).getChildCount() == 1);
        RecyclerView users = home.findViewById(R.id.rvMyUsers);
        List<String> row = texts(users.getChildAt(0));
        assertTrue(row.toString(), row.contains("Guest, Nina") && row.contains("Garden Spa") && row.contains(" Pending"));
        users.getChildAt(0).findViewById(R.id.deletebuttonUCV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        waitFor(() -> "User deleted successfully".equals(ShadowToast.getTextOfLatestToast()) && users.getChildCount() == 0);
        home.findViewById(R.id.txtMenuMyUsers).performClick();
        waitFor(() -> home.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
    }

    /** Job 28: inviting a guest needs a chosen spa, then the service mails the invitation link. */
    @Test
    public void addUserInvitesAGuestToTheChosenSpa() {
        Activity home = signedIn(OWNER);
        addSpa(new SessionManagement(home).getApiToken(), "Garden Spa", "A1B2C3D4E5F6");
        home.findViewById(R.id.txtMenuMyUsers).performClick();
        waitFor(() -> fragment(home) instanceof MyUsersFragment);
        home.findViewById(R.id.btnAddUserMU).performClick();
        Activity add = follow(home);
        type(add, R.id.edtFirstNameAU, "nina");
        type(add, R.id.edtLastNameAU, "guest");
        type(add, R.id.edtEmailAU, GUEST);
        add.findViewById(R.id.btnSendInvite).performClick();
        assertEquals("Please select spa.", message());
        pick(add, R.id.edtChooseFromSpaList);
        add.findViewById(R.id.btnSendInvite).performClick();
        assertEquals("Invitation sent successfully to " + GUEST, message());
        assertTrue(service.lastLinkFor(GUEST).startsWith("daldalio://spa-maker.example/SpaInvitationAccepted?token="));
    }

    /** Job 29: the owner's spa is offered for transfer, and the service mails the transfer link. */
    @Test
    public void transferOwnershipSendsTheLinkToTheNewOwner() {
        Activity home = signedIn(OWNER);
        addSpa(new SessionManagement(home).getApiToken(), "Garden Spa", "A1B2C3D4E5F6");
        home.findViewById(R.id.txtMenuMySpas).performClick();
        waitFor(() -> fragment(home) instanceof MySpasFragment && home.findViewById(R.id.btnTransferSpaOwnerShipMU).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnTransferSpaOwnerShipMU).performClick();
        Activity transfer = follow(home);
        waitFor(() -> "Garden Spa".equals(((TextView) transfer.findViewById(R.id.txtSpaName)).getText().toString()));
        type(transfer, R.id.edtFnameTSF, "nora");
        type(transfer, R.id.edtLnameTSF, "new");
        type(transfer, R.id.edtEmailTSF, NEW);
        transfer.findViewById(R.id.btnSendLinkToOwner).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        assertEquals("Spa ownership transfer request sent to " + NEW, message());
        assertTrue(service.lastLinkFor(NEW).startsWith("daldalio://spa-maker.example/SpaTransferAccepted?token="));
    }

    /** Job 30: the invitee sees the invitation among the notifications and accepts it: the spa is then theirs as guest. */
    @Test
    public void anInvitationIsAcceptedFromTheNotifications() {
        Activity home = signedIn(GUEST);
        String owner = login(OWNER);
        invite(owner, addSpa(owner, "Garden Spa", "A1B2C3D4E5F6"), GUEST);
        RecyclerView list = notifications(home, 1);
        assertTrue(texts(list).contains("Tess Waters has invited you to be a guest user of spa: Garden Spa"));
        list.getChildAt(0).findViewById(R.id.btnAccept).performClick();
        List<String> invited = spas(follow((Activity) list.getContext()), true);
        assertTrue(invited.toString(), invited.contains("Garden Spa") && !invited.contains("Pending"));
    }

    /** Job 30: declining a transfer removes it; clearing empties the notifications. */
    @Test
    public void aTransferIsDeclinedAndTheNotificationsCleared() {
        Activity home = signedIn(GUEST);
        String owner = login(OWNER);
        invite(owner, addSpa(owner, "Garden Spa", "A1B2C3D4E5F6"), GUEST);
        transfer(owner, addSpa(owner, "Pool Spa", "B1B2C3D4E5F6"), GUEST);
        RecyclerView list = notifications(home, 2);
        assertTrue(texts(list.getChildAt(0)).contains("Tess Waters wants to transfer the ownership of spa: Pool Spa to you"));
        list.getChildAt(0).findViewById(R.id.btnDecline).performClick();
        waitFor(() -> "Spa ownership transfer declined".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 1);
        Activity notes = (Activity) list.getContext();
        notes.findViewById(R.id.txtClearAllNotification).performClick();
        assertEquals("All notifications cleared", message());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.txtNoNotifications).getVisibility());
    }

    /** Job 31: the mailed invitation link, opened by the invitee, makes them the spa's guest. */
    @Test
    public void anInvitationLinkAcceptsForTheLoggedInUser() {
        signedIn(GUEST);
        String owner = login(OWNER);
        invite(owner, addSpa(owner, "Garden Spa", "A1B2C3D4E5F6"), GUEST);
        List<String> invited = spas(openLink(service.lastLinkFor(GUEST)), true);
        assertTrue(invited.toString(), invited.contains("Garden Spa") && !invited.contains("Pending"));
    }

    /** Job 31: a transfer link does nothing for another logged-in user, and makes its addressee the owner. */
    @Test
    public void aTransferLinkIsAcceptedOnlyByItsAddressee() {
        account(NEW);
        String owner = login(OWNER);
        transfer(owner, addSpa(owner, "Garden Spa", "A1B2C3D4E5F6"), NEW);
        signedIn(GUEST);
        assertEquals(HomeActivity.class, openLink(service.lastLinkFor(NEW)).getClass());
        logIn(NEW, PASSWORD);
        List<String> owned = spas(openLink(service.lastLinkFor(NEW)), false);
        assertTrue(owned.toString(), owned.contains("Garden Spa"));
    }

    private static Fragment fragment(Activity home) {
        return ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.mainContairHomePage);
    }

    /** The texts of My spas' own (or invited) spas, on a Home that shows My spas. */
    private static List<String> spas(Activity home, boolean invited) {
        waitFor(() -> fragment(home) instanceof MySpasFragment && ((MySpasFragment) fragment(home)).mySpasBinding.mainContainer.getVisibility() == View.VISIBLE);
        MySpasFragment mySpas = (MySpasFragment) fragment(home);
        if (invited) mySpas.mySpasBinding.btnInvitedSpas.performClick();
        waitFor(() -> mySpas.mySpasBinding.rvMySpas.getChildCount() > 0);
        return texts(mySpas.mySpasBinding.rvMySpas);
    }

    /** Opens the notifications from Home's menu and waits for that many to show. */
    private static RecyclerView notifications(Activity home, int count) {
        home.findViewById(R.id.txtMenuNotifications).performClick();
        RecyclerView list = follow(home).findViewById(R.id.rvNotificationsList);
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    /** Opens a mailed link as the phone would (the link's intent to SplashActivity) and returns the screen it leads to. */
    private static Activity openLink(String link) {
        return follow(start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the picker of a field (once its options are loaded) and takes the first option. */
    private static void pick(Activity activity, int field) {
        waitFor(() -> {
            activity.findViewById(field).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            View picker = shown != null && shown.isShowing() ? shown.getWindow().getDecorView().findViewWithTag("options1") : null;
            if (picker == null) return false;
            boolean loaded = ((NumberPicker) picker).getDisplayedValues() != null;
            shown.getWindow().getDecorView().findViewWithTag(loaded ? "submit" : "cancel").performClick();
            return loaded;
        });
    }

    /** The message of the next message dialog shown (waiting for it), which is then closed. */
    private static String message() {
        TextView[] shown = new TextView[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (shown[0] = ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)) != null);
        ShadowDialog.getLatestDialog().dismiss();
        return shown[0].getText().toString();
    }

    /** A session of this (new, verified) account on the service, as the login answer's authorization header gives it. */
    private static String login(String email) {
        account(email);
        JsonObject body = new JsonObject();
        body.addProperty("emailAddress", email);
        body.addProperty("password", PASSWORD);
        return open(null, "auth/login", body).getHeaderField("authorization");
    }

    /** Registers a spa with the body AddSpaRequest posts; returns its id. */
    private static int addSpa(String token, String name, String hna) {
        JsonObject spa = new JsonObject();
        for (String[] kv : new String[][]{{"city", "Dayton"}, {"address", "1 Main St"}, {"country", "United States"},
                {"hnaNumber", hna.substring(0, 6) + "-" + hna.substring(6)}, {"installationDate", "01-02-2024"}, {"postalCode", "45402"},
                {"snaNumber", "0123456789ABCDEF"}, {"spaName", name}, {"spaSerialNumber", "SN-" + hna}, {"state", "Ohio"}}) {
            spa.addProperty(kv[0], kv[1]);
        }
        return send(token, "spa/register-spa-device", spa).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Invites (AddUserRequest's body) the guest Nina Guest to the spa. */
    private static void invite(String token, int spaId, String email) {
        send(token, "spa/add-guest-user", person(spaId, email, "Nina", "Guest"));
    }

    /** Offers (TransferSpaOwnershipRequest's body) the spa to Nora New. */
    private static void transfer(String token, int spaId, String email) {
        send(token, "spa/transfer-spa-ownerShip", person(spaId, email, "Nora", "New"));
    }

    private static JsonObject person(int spaId, String email, String first, String last) {
        JsonObject body = new JsonObject();
        body.addProperty("emailAddress", email);
        body.addProperty("firstName", first);
        body.addProperty("lastName", last);
        body.addProperty("spaId", spaId);
        return body;
    }

    private static JsonObject send(String token, String path, JsonObject body) {
        try {
            JsonObject reply = JsonParser.parseString(new String(open(token, path, body).getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("statusCode").getAsInt());
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection open(String token, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            return c;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
