package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.FurtherStepsAfterSpaOnBoardingActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.WarrantyActivity;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.CongratuLationFragment;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 26: adding a spa. */
public class AddSpaTest extends AppTest {

    private static final String OWNER = "owner@example.com", HNA = "A1B2C3D4E5F6", SNA = "0123456789ABCDEF";

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Job 26: a scanned serial and typed numbers register the spa; warranty and the steps lead Home to it. */
    @Test
    public void addsAScannedSpaThroughWarrantyAndStepsToHome() {
        Activity onboard = follow(powerDown(signedIn(OWNER)));
        onboard.findViewById(R.id.imgScanSpaSerialNo).performClick();
        Intent scanRequest = shadowOf(onboard).getNextStartedActivity();
        Activity scan = start(scanRequest);
        ((BarcodeCallback) scan).barcodeResult(new BarcodeResult(new Result("SN-4411", null, null, BarcodeFormat.CODE_128), null));
        shadowOf(onboard).receiveResult(scanRequest, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        fill(onboard, HNA, SNA, "Garden Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        Activity warranty = follow(onboard);
        assertEquals(WarrantyActivity.class, warranty.getClass());
        assertEquals("SN-4411", text(warranty, R.id.edtSpaSerialNoWA));
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        assertEquals("Select FreshWater Salt System?", message());
        warranty.findViewById(R.id.rdButtonYes).performClick();
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        AppCompatActivity steps = (AppCompatActivity) follow(warranty);
        while (!(step(steps) instanceof AccessoriesSettingFragment)) {
            Fragment was = step(steps);
            View next = was.requireView().findViewById(R.id.btnConfirm);
            (next != null ? next : was.requireView().findViewById(R.id.btnNext)).performClick();
            waitFor(() -> step(steps) != was && step(steps).getView() != null);
        }
        AccessoriesSettingFragment accessories = (AccessoriesSettingFragment) step(steps);
        waitFor(() -> accessories.thingWorxData != null);
        accessories.requireView().findViewById(R.id.btnNextAccessories).performClick();
        waitFor(() -> step(steps) instanceof CongratuLationFragment && step(steps).getView() != null);
        step(steps).requireView().findViewById(R.id.txtLabelTakeMeTOHome).performClick();
        assertEquals(HomeActivity.class, follow(steps).getClass());
        waitFor(() -> "Garden Spa".equals(HomeFragment.binding.txtSpaNameHF.getText().toString()));
    }

    /** Job 26: a spa the user deleted is offered again, prefilled, and is added without the warranty form. */
    @Test
    public void aDeletedSpaIsOfferedAgainAndSkipsTheWarranty() {
        Activity home = signedIn(OWNER);
        String token = new SessionManagement(home).getApiToken();
        int id = addSpa(token, "Old Spa");
        send(token, "GET", "spa/delete-my-spa?spaId=" + id, null);
        Activity timeToConnect = powerDown(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYesAES).performClick();
        RecyclerView oldSpas = ShadowDialog.getLatestDialog().findViewById(R.id.rvOldSpas);
        waitFor(() -> oldSpas.getChildCount() == 1);
        assertEquals("Serial no - SN-1", ((TextView) oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo)).getText().toString());
        oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo).performClick();
        Activity onboard = follow(timeToConnect);
        assertEquals("SN-1", text(onboard, R.id.edtSpaSerialNoSA));
        assertFalse(onboard.findViewById(R.id.edtHNA).isEnabled());
        fill(onboard, null, null, "Old Spa Again");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals(FurtherStepsAfterSpaOnBoardingActivity.class, follow(onboard).getClass());
    }

    /** Job 26: the onboarding form refuses a short SNA, and the service an HNA that is already registered. */
    @Test
    public void onboardingRefusesAShortSnaAndAnHnaAlreadyRegistered() {
        Activity home = signedIn(OWNER);
        addSpa(new SessionManagement(home).getApiToken(), "First Spa");
        Activity onboard = follow(powerDown(home));
        ((EditText) onboard.findViewById(R.id.edtSpaSerialNoSA)).setText("SN-2");
        fill(onboard, HNA.substring(0, 6) + "-" + HNA.substring(6), "12345", "Second Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("Please enter 16 digit Spa SNA.", message());
        ((EditText) onboard.findViewById(R.id.edtSNA)).setText("FEDCBA9876543210");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("A spa with this HNA number is already registered", message());
    }

    /** From Home's menu to My spas, "add new spa", and the power-down dialog's Next. */
    private static Activity powerDown(Activity home) {
        home.findViewById(R.id.txtMenuMySpas).performClick();
        MySpasFragment[] mySpas = new MySpasFragment[1];
        waitFor(() -> (mySpas[0] = (MySpasFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.mainContairHomePage)) != null && mySpas[0].mySpasBinding.mainContainer.getVisibility() == View.VISIBLE);
        mySpas[0].mySpasBinding.btnAddNewSpa.performClick();
        Activity timeToConnect = follow(home);
        timeToConnect.findViewById(R.id.btnGetStarted).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNextPDS).performClick();
        return timeToConnect;
    }

    /** Types the onboarding form (HNA and SNA unless null) and picks the first country of the service's list. */
    private static void fill(Activity onboard, String hna, String sna, String name) {
        if (hna != null) ((EditText) onboard.findViewById(R.id.edtHNA)).setText(hna);
        if (sna != null) ((EditText) onboard.findViewById(R.id.edtSNA)).setText(sna);
        ((EditText) onboard.findViewById(R.id.edtSpaName)).setText(name);
        ((EditText) onboard.findViewById(R.id.edtSpaAddress)).setText("1 Main St");
        ((EditText) onboard.findViewById(R.id.edtCityWA)).setText("Dayton");
        ((EditText) onboard.findViewById(R.id.edtSpaState)).setText("Ohio");
        waitFor(() -> {
            onboard.findViewById(R.id.edtSpaCountry).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            boolean loaded = ((NumberPicker) picker.findViewWithTag("options1")).getDisplayedValues() != null;
            picker.findViewWithTag(loaded ? "submit" : "cancel").performClick();
            return loaded;
        });
        assertEquals("United States", text(onboard, R.id.edtSpaCountry));
        ((EditText) onboard.findViewById(R.id.edtSpaPostalCode)).setText("45402");
    }

    private static Fragment step(AppCompatActivity steps) {
        return steps.getSupportFragmentManager().findFragmentById(R.id.container_furtherSteps);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the next message dialog shown (waiting for it), which is then closed. */
    private static String message() {
        TextView[] shown = new TextView[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (shown[0] = ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)) != null);
        ShadowDialog.getLatestDialog().dismiss();
        return shown[0].getText().toString();
    }

    /** Registers a spa (serial SN-1, HNA and SNA above) with the body AddSpaRequest posts; returns its id. */
    private static int addSpa(String token, String name) {
        JsonObject spa = new JsonObject();
        for (String[] kv : new String[][]{{"city", "Dayton"}, {"address", "1 Main St"}, {"country", "United States"},
                {"hnaNumber", HNA.substring(0, 6) + "-" + HNA.substring(6)}, {"installationDate", "01-02-2024"}, {"postalCode", "45402"},
                {"snaNumber", SNA}, {"spaName", name}, {"spaSerialNumber", "SN-1"}, {"state", "Ohio"}}) {
            spa.addProperty(kv[0], kv[1]);
        }
        return send(token, "POST", "spa/register-spa-device", spa).getAsJsonObject("data").get("id").getAsInt();
    }

    private static JsonObject send(String token, String method, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("statusCode").getAsInt());
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
