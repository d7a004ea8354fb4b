/*
 * Drives My spas from OWNER's Home: the owned and invited lists, renaming, the details page,
 * deleting and leaving, and screens meeting gateway error pages. ownerAndGuest builds the fixture
 * every test starts from: OTHER's two spas, with OWNER's invitations, are set up before OWNER logs
 * in, and Backyard is added through OWNER's session afterwards. row finds a spa's row by its text
 * among the RecyclerView's attached children, and tests click buttons inside it. Tests that switch
 * to the invited tab must click btnOwnSpas to return, because the fragment keeps whichever tab was
 * last chosen.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.RenameSpaActivity;
import com.daldalio.activities.SpaDetailsActivity;
import com.daldalio.fragments.MySpasFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My spas, renaming a spa, its details, deleting or leaving it. */
public class MySpasTest extends AppTest {

    /**
     * OWNER is the user whose screens are driven; OTHER owns Lake House and Pool and is Backyard's
     * guest.
     */
    private static final String OWNER = "tess@example.com", OTHER = "omar@example.com";

    /** My spas lists the user's own spas, and under Invited Spas the spas they are a guest of, a pending one marked. */
    @Test
    public void mySpasListsOwnedAndGuestSpas() {
        Activity home = ownerAndGuest();
        MySpasFragment mySpas = openMySpas(home);
        List<String> own = texts(mySpas.mySpasBinding.rvMySpas);
        // The Rename text appears only on owned rows, so its presence marks the own tab and its
        // absence the invited tab.
        assertTrue(own.toString(), own.contains("Backyard") && own.contains("Rename") && !own.contains("Lake House"));
        click(mySpas.mySpasBinding.btnInvitedSpas);
        List<String> invited = texts(mySpas.mySpasBinding.rvMySpas);
        // Pending marks Pool, whose invitation OWNER never accepted.
        assertTrue(invited.toString(), invited.contains("Lake House") && invited.contains("Pool") && invited.contains("Pending"));
        assertFalse(invited.toString(), invited.contains("Backyard") || invited.contains("Rename"));
    }

    /** An owner is offered the ownership transfer also when the list starts with a spa they are a guest of. */
    @Test
    public void anOwnerWhoseListStartsWithAGuestSpaMayTransfer() throws Exception {
        MySpasFragment mySpas = openMySpas(ownerAndGuest());
        // The endpoint is called directly with OWNER's session token to get the real JSON answer
        // for reordering.
        JsonObject answer = call(sessionToken(), "spa/my-spas", new JsonObject());
        JsonArray spas = answer.getAsJsonObject("data").getAsJsonArray("responseDto");
        // remove(0) returns the element it removes and add appends it, so a list [a, b, c] becomes
        // [b, c, a].
        spas.add(spas.remove(0)); // the owned Backyard last
        // The reordered answer is handed straight to the success handler, with no network call.
        mySpas.onSuccessfullyGetSpasList(new JSONObject(answer.toString()), 0);
        assertEquals(View.VISIBLE, mySpas.mySpasBinding.btnTransferSpaOwnerShipMU.getVisibility());
    }

    /** Renaming checks the name, then saves it and returns Home; My spas shows the new name. */
    @Test
    public void renameSpaValidatesAndSavesTheName() {
        Activity home = ownerAndGuest();
        click(row(openMySpas(home), "Backyard").findViewById(R.id.btnRenameSpa));
        Activity rename = follow(home);
        assertEquals(RenameSpaActivity.class, rename.getClass());
        TextView name = rename.findViewById(R.id.edtFirstNameSA);
        assertEquals("Backyard", name.getText().toString());
        // A single space counts as an empty name and gets the required-name message.
        name.setText(" ");
        click(rename.findViewById(R.id.btnSubmitRSA));
        assertEquals("The spa name is required.", dialogMessage());
        // Two letters fall below the three-character minimum named in the message.
        name.setText("Ab");
        click(rename.findViewById(R.id.btnSubmitRSA));
        assertEquals("Spa name must be at least 3 alpha only characters. Please correct and Submit.", dialogMessage());
        name.setText("Garden Spa");
        click(rename.findViewById(R.id.btnSubmitRSA));
        // Only a valid name leads from the rename screen on to Home.
        Activity next = follow(rename);
        assertEquals(HomeActivity.class, next.getClass());
        // A fresh My spas from the new Home must list the saved name.
        assertTrue(texts(openMySpas(next).mySpasBinding.rvMySpas).contains("Garden Spa"));
    }

    /** The details page shows the spa's numbers and its guest users with their status. */
    @Test
    public void spaDetailsShowTheSpaAndItsUsers() {
        Activity home = ownerAndGuest();
        click(row(openMySpas(home), "Backyard").findViewById(R.id.txtViewSpaDetails));
        Activity details = follow(home);
        assertEquals(SpaDetailsActivity.class, details.getClass());
        RecyclerView users = details.findViewById(R.id.rvUserSListSDA);
        // One row is awaited because OTHER is Backyard's only guest.
        waitFor(() -> users.getChildCount() == 1);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Backyard", OWNER, "Spa Serial No.: S100",
                "Spa HNA: A1B2C3D4E5F6", "Spa SNA: " + SNA, "Waters, Tess", OTHER, "Accepted")));
    }

    /** The owner deletes an owned spa and leaves a guest spa; neither is listed afterwards. */
    @Test
    public void deleteOwnedSpaAndLeaveGuestSpa() {
        Activity home = ownerAndGuest();
        MySpasFragment mySpas = openMySpas(home);
        click(row(mySpas, "Backyard").findViewById(R.id.deleteSpabutton));
        assertEquals("Are you sure you want to delete this spa?", dialogMessage());
        clickInDialog(R.id.txtYes);
        // The toast arrives only after the delete call answers, so the latest toast is polled.
        waitFor(() -> "Spa deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        click(mySpas.mySpasBinding.btnInvitedSpas);
        click(row(mySpas, "Lake House").findViewById(R.id.deleteSpabutton));
        clickInDialog(R.id.txtYes);
        waitFor(() -> "You have left the spa Lake House".equals(ShadowToast.getTextOfLatestToast()));
        MySpasFragment again = openMySpas(home);
        // With Backyard deleted, OWNER owns no spa, so the no-data view shows.
        assertEquals(View.VISIBLE, again.mySpasBinding.txtNoDataFound.getVisibility());
        click(again.mySpasBinding.btnInvitedSpas);
        List<String> invited = texts(again.mySpasBinding.rvMySpas);
        // Pool stays because it is still pending; only the left Lake House is gone.
        assertTrue(invited.toString(), invited.contains("Pool") && !invited.contains("Lake House"));
    }

    /** A gateway's HTML error page in place of the service's answer leaves each screen as it was. */
    @Test
    public void gatewayErrorPagesLeaveTheScreens() {
        Activity home = ownerAndGuest();
        MySpasFragment mySpas = openMySpas(home);
        // All four paths are armed before any action, so each later call meets an error page.
        for (String path : new String[]{"spa/delete-my-spa", "spa/revoke-my-guest-access", "spa/spa-details-page", "spa/rename-spa"}) {
            service.gatewayErrorOn(path);
        }
        click(row(mySpas, "Backyard").findViewById(R.id.deleteSpabutton));
        clickInDialog(R.id.txtYes);
        // Waiting for the request and then for the dialog to close ensures the failed answer was
        // handled before the next step.
        waitFor(() -> service.requestsTo("spa/delete-my-spa") == 1);
        waitUntilDialogCloses();
        click(mySpas.mySpasBinding.btnInvitedSpas);
        click(row(mySpas, "Lake House").findViewById(R.id.deleteSpabutton));
        clickInDialog(R.id.txtYes);
        waitFor(() -> service.requestsTo("spa/revoke-my-guest-access") == 1);
        waitUntilDialogCloses();
        // The earlier invited click left that tab selected, so the own tab is chosen again to
        // reach Backyard.
        click(mySpas.mySpasBinding.btnOwnSpas);
        click(row(mySpas, "Backyard").findViewById(R.id.txtViewSpaDetails));
        Activity details = follow(home);
        waitFor(() -> service.requestsTo("spa/spa-details-page") == 1);
        waitUntilDialogCloses();
        // The details screen stays open after its failed load.
        assertFalse(details.isFinishing());
        click(row(mySpas, "Backyard").findViewById(R.id.btnRenameSpa));
        Activity rename = follow(home);
        type(rename, R.id.edtFirstNameSA, "Garden Spa");
        click(rename.findViewById(R.id.btnSubmitRSA));
        waitUntilDialogCloses();
        // One rename request was sent, and the rename screen stays open instead of returning Home.
        assertEquals(1, service.requestsTo("spa/rename-spa"));
        assertFalse(rename.isFinishing());
    }

    /**
     * OWNER, logged in, owns "Backyard" (OTHER its accepted guest) and is the accepted guest of OTHER's "Lake House"
     * and the invited (pending) guest of OTHER's "Pool"; returns OWNER's Home.
     */
    private static Activity ownerAndGuest() {
        // OWNER's account exists before OTHER's invitations name it.
        account(OWNER);
        String other = accountToken(OTHER);
        int lakeHouse = addSpa(other, "Lake House", "S200", "B1B2C3D4E5F6");
        invite(other, lakeHouse, OWNER);
        // Only Lake House is accepted; Pool stays pending.
        acceptInvitation(OWNER, lakeHouse);
        invite(other, addSpa(other, "Pool", "S300", "C1B2C3D4E5F6"), OWNER);
        Activity home = logIn(OWNER, PASSWORD);
        // Backyard is added after login, so sessionToken() here is OWNER's and OWNER owns it.
        int backyard = addSpa(sessionToken(), "Backyard", "S100", "A1B2C3D4E5F6");
        invite(sessionToken(), backyard, OTHER);
        acceptInvitation(OTHER, backyard);
        return home;
    }

    /**
     * Only attached children are scanned, so a row scrolled out of layout is not found; the first
     * row containing the name wins, and the failure message lists every text.
     */
    private static View row(MySpasFragment mySpas, String spaName) {
        RecyclerView rv = mySpas.mySpasBinding.rvMySpas;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(spaName)) return rv.getChildAt(i);
        }
        throw new AssertionError("no spa " + spaName + " in " + texts(rv));
    }
}
