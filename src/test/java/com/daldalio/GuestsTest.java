package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.LoginActivity;
import com.daldalio.activities.SignUpActivity;
import com.daldalio.activities.SplashActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.fragments.MyUsersFragment;
import com.daldalio.fragments.TransferOwnerShipFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Guests, invitations, ownership transfers, notifications and invitation links. */
public class GuestsTest extends AppTest {

    /**
     * Three addresses: the spa owner, the invited guest, and the new owner of a transfer.
     */
    private static final String OWNER = "owner@example.com", GUEST = "nina@example.com", NEW = "newowner@example.com";

    /** My users lists the owner's guest, and removing it leaves no users. */
    @Test
    public void myUsersListsAGuestAndRemovesIt() {
        Activity home = signedIn(OWNER);
        invite(sessionToken(), addSpa(sessionToken(), "Garden Spa", "S100", "A1B2C3D4E5F6"), GUEST);
        RecyclerView users = myUsers(home);
        List<String> row = texts(users.getChildAt(0));
        // " Pending" is matched with its leading space, as the row shows it.
        assertTrue(row.toString(), row.contains("Guest, Nina") && row.contains("Garden Spa") && row.contains(" Pending"));
        users.getChildAt(0).findViewById(R.id.deletebuttonUCV).performClick();
        clickInDialog(R.id.txtYes);
        // Both the toast and an empty list are awaited, since the list updates after the answer
        // arrives.
        waitFor(() -> "User deleted successfully".equals(ShadowToast.getTextOfLatestToast()) && users.getChildCount() == 0);
        openMenu(home, R.id.txtMenuMyUsers);
        // Opening My users again must show that no users are left.
        waitFor(() -> home.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
    }

    /** Inviting a guest needs a chosen spa, then the service mails the invitation link. */
    @Test
    public void addUserInvitesAGuestToTheChosenSpa() {
        Activity home = signedIn(OWNER);
        addSpa(sessionToken(), "Garden Spa", "S100", "A1B2C3D4E5F6");
        openMenu(home, R.id.txtMenuMyUsers);
        waitFor(() -> screenOnHome(home) instanceof MyUsersFragment);
        home.findViewById(R.id.btnAddUserMU).performClick();
        Activity add = follow(home);
        type(add, R.id.edtFirstNameAU, "nina");
        type(add, R.id.edtLastNameAU, "guest");
        type(add, R.id.edtEmailAU, GUEST);
        add.findViewById(R.id.btnSendInvite).performClick();
        // A submit before a spa is chosen is refused by the form.
        assertEquals("Please select spa.", dialogMessage());
        pickFirstOption(add, R.id.edtChooseFromSpaList);
        add.findViewById(R.id.btnSendInvite).performClick();
        assertEquals("Invitation sent successfully to " + GUEST, dialogMessage());
        // The link must carry the app's scheme and host and the invitation path, with its token.
        assertTrue(service.lastLinkFor(GUEST).startsWith("daldalio://spa-maker.example/SpaInvitationAccepted?token="));
    }

    /** The owner's spa is offered for transfer, and the service mails the transfer link. */
    @Test
    public void transferOwnershipSendsTheLinkToTheNewOwner() {
        Activity home = signedIn(OWNER);
        addSpa(sessionToken(), "Garden Spa", "S100", "A1B2C3D4E5F6");
        Activity transfer = transferToNew(home);
        transfer.findViewById(R.id.btnSendLinkToOwner).performClick();
        clickInDialog(R.id.txtYes);
        assertEquals("Spa ownership transfer request sent to " + NEW, dialogMessage());
        assertTrue(service.lastLinkFor(NEW).startsWith("daldalio://spa-maker.example/SpaTransferAccepted?token="));
    }

    /** The spa offered is the owner's own one, also when the list starts with a spa they are a guest of. */
    @Test
    public void transferOwnershipOffersTheOwnedSpaOfAListStartingWithAGuestSpa() throws Exception {
        // Here GUEST owns Pool Spa and invites OWNER. OWNER's list therefore holds a guest spa and
        // an own spa.
        String other = accountToken(GUEST);
        Activity home = signedIn(OWNER);
        invite(other, addSpa(other, "Pool Spa", "S200", "B1B2C3D4E5F6"), OWNER);
        addSpa(sessionToken(), "Garden Spa", "S100", "A1B2C3D4E5F6");
        openMenu(home, R.id.txtMenuMySpas);
        waitFor(() -> screenOnHome(home) instanceof MySpasFragment && home.findViewById(R.id.btnTransferSpaOwnerShipMU).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnTransferSpaOwnerShipMU).performClick();
        Activity transfer = follow(home);
        waitFor(() -> "Garden Spa".equals(textOf(transfer, R.id.txtSpaName)));
        JsonObject mySpas = call(sessionToken(), "spa/my-spas", new JsonObject());
        JsonArray spas = mySpas.getAsJsonObject("data").getAsJsonArray("responseDto");
        spas.add(spas.remove(0)); // the guest spa Pool Spa first
        ((TransferOwnerShipFragment) ((FragmentActivity) transfer).getSupportFragmentManager()
                .findFragmentById(R.id.containerOpenFragmentFullScreen)).onSuccessfullyGetSpasList(new JSONObject(mySpas.toString()), 0);
        // Garden Spa is still offered, though a guest spa now comes first.
        assertEquals("Garden Spa", textOf(transfer, R.id.txtSpaName));
        type(transfer, R.id.edtFnameTSF, "nora");
        type(transfer, R.id.edtLnameTSF, "new");
        type(transfer, R.id.edtEmailTSF, NEW);
        transfer.findViewById(R.id.btnSendLinkToOwner).performClick();
        clickInDialog(R.id.txtYes);
        assertEquals("Spa ownership transfer request sent to " + NEW, dialogMessage());
    }

    /** While the gateway answers its HTML error page, deleting a guest, inviting, transferring and listing the users fail without a crash. */
    @Test
    public void ownerStepsGoOnWhileTheGatewayFails() {
        Activity home = signedIn(OWNER);
        invite(sessionToken(), addSpa(sessionToken(), "Garden Spa", "S100", "A1B2C3D4E5F6"), GUEST);
        RecyclerView users = myUsers(home);
        failing("spa/delete-my-guest-user", () -> {
            users.getChildAt(0).findViewById(R.id.deletebuttonUCV).performClick();
            clickInDialog(R.id.txtYes);
        });
        // The guest is still listed after the failed delete.
        assertEquals(1, users.getChildCount());
        home.findViewById(R.id.btnAddUserMU).performClick();
        Activity add = follow(home);
        type(add, R.id.edtFirstNameAU, "nora");
        type(add, R.id.edtLastNameAU, "new");
        type(add, R.id.edtEmailAU, NEW);
        pickFirstOption(add, R.id.edtChooseFromSpaList);
        failing("spa/add-guest-user", () -> add.findViewById(R.id.btnSendInvite).performClick());
        // The form keeps what was typed after the failed invite.
        assertEquals(NEW, textOf(add, R.id.edtEmailAU));
        Activity transfer = transferToNew(home);
        failing("spa/transfer-spa-ownerShip", () -> {
            transfer.findViewById(R.id.btnSendLinkToOwner).performClick();
            clickInDialog(R.id.txtYes);
        });
        assertEquals("Garden Spa", textOf(transfer, R.id.txtSpaName));
        failing("spa/my-spa-guests", () -> openMenu(home, R.id.txtMenuMyUsers));
        // My users stays on Home's screen after the failed listing.
        assertTrue(screenOnHome(home) instanceof MyUsersFragment);
    }

    /** The invitee sees the invitation among the notifications and accepts it: the spa is then theirs as guest. */
    @Test
    public void anInvitationIsAcceptedFromTheNotifications() {
        // GUEST is logged in before OWNER invites, so the invitation arrives as a notification.
        Activity home = guestHome(true, false);
        RecyclerView list = notifications(home, 1);
        assertTrue(texts(list).contains("Tess Waters has invited you to be a guest user of spa: Garden Spa"));
        list.getChildAt(0).findViewById(R.id.btnAccept).performClick();
        // Accepting leads to Home with My spas. The invited spas must show Garden Spa and no
        // "Pending".
        List<String> invited = spas(follow((Activity) list.getContext()), true);
        assertTrue(invited.toString(), invited.contains("Garden Spa") && !invited.contains("Pending"));
    }

    /** Accepting a transfer among the notifications makes the user the spa's owner. */
    @Test
    public void aTransferIsAcceptedFromTheNotifications() {
        Activity home = guestHome(false, true);
        RecyclerView list = notifications(home, 1);
        list.getChildAt(0).findViewById(R.id.btnAccept).performClick();
        List<String> owned = spas(follow((Activity) list.getContext()), false);
        assertTrue(owned.toString(), owned.contains("Pool Spa"));
    }

    /** Declining an invitation among the notifications removes it, and the spa stays the owner's alone (marked rejected). */
    @Test
    public void anInvitationIsDeclinedFromTheNotifications() {
        Activity home = guestHome(true, false);
        RecyclerView list = notifications(home, 1);
        list.getChildAt(0).findViewById(R.id.btnDecline).performClick();
        waitFor(() -> "Spa invitation declined".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 0);
        openMenu(home, R.id.txtMenuMySpas);
        List<String> invited = spas(home, true);
        // The declined spa is still listed as OWNER's, marked "Rejected".
        assertTrue(invited.toString(), invited.contains("Garden Spa") && invited.contains("Rejected"));
    }

    /** Declining a transfer removes it; clearing empties the notifications. */
    @Test
    public void aTransferIsDeclinedAndTheNotificationsCleared() {
        Activity home = guestHome(true, true);
        // With both offers there are two notifications. The transfer comes first.
        RecyclerView list = notifications(home, 2);
        assertTrue(texts(list.getChildAt(0)).contains("Tess Waters wants to transfer the ownership of spa: Pool Spa to you"));
        list.getChildAt(0).findViewById(R.id.btnDecline).performClick();
        // Only the invitation remains after the decline.
        waitFor(() -> "Spa ownership transfer declined".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 1);
        Activity notes = (Activity) list.getContext();
        notes.findViewById(R.id.txtClearAllNotification).performClick();
        assertEquals("All notifications cleared", dialogMessage());
        // Clearing must leave the no-notifications text visible.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.txtNoNotifications).getVisibility());
    }

    /** The mailed invitation link, opened by the invitee, makes them the spa's guest. */
    @Test
    public void anInvitationLinkAcceptsForTheLoggedInUser() {
        guestHome(true, false);
        List<String> invited = spas(openLink(service.lastLinkFor(GUEST)), true);
        assertTrue(invited.toString(), invited.contains("Garden Spa") && !invited.contains("Pending"));
    }

    /** An invitation link mailed before the invitee had an account makes them the guest once they signed up and logged in. */
    @Test
    public void anInvitationLinkToSomeoneWithoutAnAccountAcceptsOnceSignedUp() {
        String owner = accountToken(OWNER);
        invite(owner, addSpa(owner, "Garden Spa", "S100", "A1B2C3D4E5F6"), GUEST);
        // GUEST signs up only after the invitation was mailed.
        signedIn(GUEST);
        List<String> invited = spas(openLink(service.lastLinkFor(GUEST)), true);
        assertTrue(invited.toString(), invited.contains("Garden Spa") && !invited.contains("Pending"));
    }

    /** A transfer link does nothing for another logged-in user, and makes its addressee the owner. */
    @Test
    public void aTransferLinkIsAcceptedOnlyByItsAddressee() {
        // NEW has an account before the transfer is offered to it.
        account(NEW);
        String owner = accountToken(OWNER);
        transfer(owner, addSpa(owner, "Garden Spa", "S100", "A1B2C3D4E5F6"), NEW);
        signedIn(GUEST);
        // Opened by GUEST, NEW's link only leads to Home and changes no owner.
        assertEquals(HomeActivity.class, openLink(service.lastLinkFor(NEW)).getClass());
        // Logging in as NEW replaces GUEST on this device, so the same link opened again is
        // accepted.
        logIn(NEW, PASSWORD);
        List<String> owned = spas(openLink(service.lastLinkFor(NEW)), false);
        assertTrue(owned.toString(), owned.contains("Garden Spa"));
    }

    /** A link whose token is malformed or missing leads to the start that comes without a link, whose login and sign-up open. */
    @Test
    public void aLinkWithABadTokenLeadsToTheStart() {
        // A token that cannot be read leads to WelcomeActivity, as a start without a link does.
        Activity welcome = openLink("daldalio://spa-maker.example/SpaInvitationAccepted?token=not-a-token&spaId=7");
        assertEquals(WelcomeActivity.class, welcome.getClass());
        welcome.findViewById(R.id.btnLoginWA).performClick();
        assertEquals(LoginActivity.class, follow(welcome).getClass());
        welcome.findViewById(R.id.btnCreateAccountWA).performClick();
        assertEquals(SignUpActivity.class, follow(welcome).getClass());
        signedIn(GUEST);
        // A link with no token, opened while logged in, leads to Home.
        assertEquals(HomeActivity.class, openLink("daldalio://spa-maker.example/SpaTransferAccepted").getClass());
    }

    /** While the gateway answers its HTML error page, declining, clearing, accepting (in the notifications or by a link) and listing the notifications fail without a crash. */
    @Test
    public void notificationsAndLinksGoOnWhileTheGatewayFails() {
        String owner = accountToken(OWNER);
        invite(owner, addSpa(owner, "Garden Spa", "S100", "A1B2C3D4E5F6"), GUEST);
        String invitationLink = service.lastLinkFor(GUEST); // mailed before the invitee had an account
        Activity home = signedIn(GUEST);
        // The transfer is offered after GUEST has an account. The invitation was mailed before.
        transfer(owner, addSpa(owner, "Pool Spa", "S200", "B1B2C3D4E5F6"), GUEST);
        // There are two notifications: the transfer at index 0 and the invitation at index 1.
        RecyclerView list = notifications(home, 2);
        Activity notes = (Activity) list.getContext();
        service.gatewayErrorOn("spa/spa-transfer-invitation-Rejection");
        list.getChildAt(0).findViewById(R.id.btnDecline).performClick();
        // The gateway's error page is answered with this message, not a crash.
        assertEquals("Something went wrong.", dialogMessage());
        service.gatewayErrorOn("spa/change-invitation-spa-status-to-reject");
        list.getChildAt(1).findViewById(R.id.btnDecline).performClick();
        assertEquals("Something went wrong.", dialogMessage());
        failing("notification/clear-notification", () -> notes.findViewById(R.id.txtClearAllNotification).performClick());
        // Both notifications stay after the failed clear.
        assertEquals(2, list.getChildCount());
        service.gatewayErrorOn("spa/change-invitation-spa-status");
        list.getChildAt(1).findViewById(R.id.btnAccept).performClick();
        // A failed acceptance still leads to Home.
        assertEquals(HomeActivity.class, follow(notes).getClass());
        service.gatewayErrorOn("spa/spa-transfer-invitation-acceptance");
        assertEquals(HomeActivity.class, openLink(service.lastLinkFor(GUEST)).getClass());
        service.gatewayErrorOn("spa/change-invitation-spa-status-unRegistered-user");
        // This invitation link was mailed before GUEST had an account, so it goes through the
        // unregistered-user path.
        Activity again = openLink(invitationLink);
        assertEquals(HomeActivity.class, again.getClass());
        Activity[] shown = new Activity[1];
        failing("notification/any-notification", () -> {
            openMenu(again, R.id.txtMenuNotifications);
            shown[0] = follow(again);
        });
        // With the listing failing, the notifications screen opens with an empty list.
        assertEquals(0, ((RecyclerView) shown[0].findViewById(R.id.rvNotificationsList)).getChildCount());
    }

    /** GUEST, logged in, invited by OWNER to "Garden Spa" and/or offered OWNER's "Pool Spa"; returns GUEST's Home. */
    private static Activity guestHome(boolean invitation, boolean transfer) {
        // GUEST signs in before OWNER acts, so both offers reach an existing account.
        Activity home = signedIn(GUEST);
        String owner = accountToken(OWNER);
        if (invitation) invite(owner, addSpa(owner, "Garden Spa", "S100", "A1B2C3D4E5F6"), GUEST);
        if (transfer) transfer(owner, addSpa(owner, "Pool Spa", "S200", "B1B2C3D4E5F6"), GUEST);
        return home;
    }

    /** The texts of My spas' own (or invited) spas, on a Home that shows My spas. */
    private static List<String> spas(Activity home, boolean invited) {
        MySpasFragment mySpas = mySpasShown(home);
        if (invited) mySpas.mySpasBinding.btnInvitedSpas.performClick();
        waitFor(() -> mySpas.mySpasBinding.rvMySpas.getChildCount() > 0);
        return texts(mySpas.mySpasBinding.rvMySpas);
    }

    /** Opens the notifications from Home's menu and waits for that many to show. */
    private static RecyclerView notifications(Activity home, int count) {
        openMenu(home, R.id.txtMenuNotifications);
        // follow takes the notifications screen that the menu started.
        RecyclerView list = follow(home).findViewById(R.id.rvNotificationsList);
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    /** Opens the ownership transfer from My spas once it offers Garden Spa, with the new owner Nora New typed in. */
    private static Activity transferToNew(Activity home) {
        openMenu(home, R.id.txtMenuMySpas);
        waitFor(() -> screenOnHome(home) instanceof MySpasFragment && home.findViewById(R.id.btnTransferSpaOwnerShipMU).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnTransferSpaOwnerShipMU).performClick();
        Activity transfer = follow(home);
        waitFor(() -> "Garden Spa".equals(textOf(transfer, R.id.txtSpaName)));
        type(transfer, R.id.edtFnameTSF, "nora");
        type(transfer, R.id.edtLnameTSF, "new");
        type(transfer, R.id.edtEmailTSF, NEW);
        return transfer;
    }

    /** Opens My users from Home's menu and returns its list once it shows the one user. */
    private static RecyclerView myUsers(Activity home) {
        openMenu(home, R.id.txtMenuMyUsers);
        // The list must have been created and hold exactly the one invited user.
        waitFor(() -> screenOnHome(home) instanceof MyUsersFragment && screenOnHome(home).getView() != null
                && ((RecyclerView) home.findViewById(R.id.rvMyUsers)).getChildCount() == 1);
        return home.findViewById(R.id.rvMyUsers);
    }

    /** Opens a mailed link as the phone would (the link's intent to SplashActivity) and returns the screen it leads to. */
    private static Activity openLink(String link) {
        // The explicit class name lets start build SplashActivity. follow then takes the screen it
        // started.
        return follow(start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())));
    }

    /** Lets the gateway answer the path with its HTML error page, takes the step, and waits until the app has had that answer. */
    private static void failing(String path, Runnable step) {
        service.gatewayErrorOn(path);
        // The count is taken before the step, so the wait needs a new request to the path. Its
        // progress dialog must also have closed.
        int before = service.requestsTo(path);
        step.run();
        waitFor(() -> service.requestsTo(path) > before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Offers (TransferSpaOwnershipRequest's body) the spa to Nora New. */
    private static void transfer(String token, int spaId, String email) {
        call(token, "spa/transfer-spa-ownerShip", personBody(spaId, email, "Nora", "New"));
    }
}
