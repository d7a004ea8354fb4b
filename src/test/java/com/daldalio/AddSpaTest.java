/*
 * Robolectric tests that drive the add-spa screens end to end against the shared spa service that
 * AppTest resets before each test. Each test signs in through the app, opens My spas, confirms the
 * power-down dialog and reaches the onboarding form, then follows each started activity with
 * AppTest's follow. After the warranty, the further-steps activity swaps fragments in one
 * container, and step reads whichever fragment is there. Some tests register or delete spas over
 * HTTP first, or make the service answer a path with a gateway error page, then check which screen
 * the app reaches or keeps.
 */
package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.activities.FurtherStepsAfterSpaOnBoardingActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.SpaONBoardActivity;
import com.daldalio.activities.WarrantyActivity;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.CongratuLationFragment;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.SpaToolsSettingFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Adding a spa. */
public class AddSpaTest extends AppTest {

    /**
     * HNA has 12 characters; the helpers post it split six and six with a dash, so "A1B2C3D4E5F6"
     * becomes "A1B2C3-D4E5F6".
     */
    private static final String OWNER = "owner@example.com", HNA = "A1B2C3D4E5F6";

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A scanned serial and typed numbers register the spa; warranty and the steps lead Home to it. */
    @Test
    public void addsAScannedSpaThroughWarrantyAndStepsToHome() {
        Activity onboard = follow(powerDown(signedIn(OWNER)));
        onboard.findViewById(R.id.imgScanSpaSerialNo).performClick();
        Intent scanRequest = shadowOf(onboard).getNextStartedActivity();
        Activity scan = start(scanRequest);
        ((BarcodeCallback) scan).barcodeResult(new BarcodeResult(new Result("SN-4411", null, null, BarcodeFormat.CODE_128), null));
        // Robolectric does not pass results between activities by itself, so the scan activity's
        // result code and intent are delivered to the onboarding screen by hand.
        shadowOf(onboard).receiveResult(scanRequest, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        fill(onboard, HNA, SNA, "Garden Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        Activity warranty = follow(onboard);
        assertEquals(WarrantyActivity.class, warranty.getClass());
        assertEquals("SN-4411", textOf(warranty, R.id.edtSpaSerialNoWA));
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        // The first submit has no radio button chosen and must raise this question; the Yes choice
        // and the second submit then move on.
        assertEquals("Select FreshWater Salt System?", dialogMessage());
        warranty.findViewById(R.id.rdButtonYes).performClick();
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        AppCompatActivity steps = (AppCompatActivity) follow(warranty);
        // Each further step shows either btnConfirm or btnNext; the loop clicks the one it finds
        // until the accessories fragment is current.
        while (!(step(steps) instanceof AccessoriesSettingFragment)) {
            Fragment was = step(steps);
            View next = was.requireView().findViewById(R.id.btnConfirm);
            (next != null ? next : was.requireView().findViewById(R.id.btnNext)).performClick();
            // The fragment swap runs later on the main looper, so the loop waits for a new
            // instance that has its view before clicking again.
            waitFor(() -> step(steps) != was && step(steps).getView() != null);
        }
        AccessoriesSettingFragment accessories = (AccessoriesSettingFragment) step(steps);
        // Waits until the accessories fragment's thingWorxData field is set before pressing its
        // Next.
        waitFor(() -> accessories.thingWorxData != null);
        accessories.requireView().findViewById(R.id.btnNextAccessories).performClick();
        waitFor(() -> step(steps) instanceof CongratuLationFragment && step(steps).getView() != null);
        step(steps).requireView().findViewById(R.id.txtLabelTakeMeTOHome).performClick();
        assertEquals(HomeActivity.class, follow(steps).getClass());
        // Home's spa name is read through HomeFragment's static binding and may fill in after Home
        // starts, hence the wait.
        waitFor(() -> "Garden Spa".equals(HomeFragment.binding.txtSpaNameHF.getText().toString()));
    }

    /** A spa the user deleted is offered again, prefilled, and is added without the warranty form. */
    @Test
    public void aDeletedSpaIsOfferedAgainAndSkipsTheWarranty() {
        Activity home = signedIn(OWNER);
        // A null body makes call send a GET, so the delete uses only the spa id in the query.
        call(sessionToken(), "spa/delete-my-spa?spaId=" + addSpa(sessionToken(), "Old Spa", "SN-1", HNA), null);
        Activity timeToConnect = powerDown(home);
        clickInDialog(R.id.btnYesAES);
        // The dialog that opens after the Yes holds rvOldSpas; it fills asynchronously, so the
        // test waits for its single row.
        RecyclerView oldSpas = ShadowDialog.getLatestDialog().findViewById(R.id.rvOldSpas);
        waitFor(() -> oldSpas.getChildCount() == 1);
        assertEquals("Serial no - SN-1", ((TextView) oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo)).getText().toString());
        oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo).performClick();
        Activity onboard = follow(timeToConnect);
        assertEquals("SN-1", textOf(onboard, R.id.edtSpaSerialNoSA));
        // The prefilled spa keeps its HNA, so the field must be disabled and fill is given null
        // for HNA and SNA.
        assertFalse(onboard.findViewById(R.id.edtHNA).isEnabled());
        fill(onboard, null, null, "Old Spa Again");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        // The re-added spa goes straight to the further steps, with no WarrantyActivity in
        // between.
        assertEquals(FurtherStepsAfterSpaOnBoardingActivity.class, follow(onboard).getClass());
    }

    /** The onboarding form refuses a short SNA, and the service an HNA that is already registered. */
    @Test
    public void onboardingRefusesAShortSnaAndAnHnaAlreadyRegistered() {
        Activity home = signedIn(OWNER);
        addSpa(sessionToken(), "First Spa", "SN-1", HNA);
        Activity onboard = follow(powerDown(home));
        type(onboard, R.id.edtSpaSerialNoSA, "SN-2");
        fill(onboard, HNA.substring(0, 6) + "-" + HNA.substring(6), "12345", "Second Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("Please enter 16 digit Spa SNA.", dialogMessage());
        // With a 16-character SNA the form passes, and the refusal comes from the service because
        // the HNA is taken.
        type(onboard, R.id.edtSNA, "FEDCBA9876543210");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("A spa with this HNA number is already registered", dialogMessage());
    }

    /** Each step, re-created with its activity, is shown again and still leads on for its spa. */
    @Test
    public void eachStepSurvivesRecreationWithItsSpa() {
        Activity onboard = follow(powerDown(signedIn(OWNER)));
        type(onboard, R.id.edtSpaSerialNoSA, "SN-4411");
        fill(onboard, HNA, SNA, "Garden Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        Activity warranty = follow(onboard);
        warranty.findViewById(R.id.rdButtonYes).performClick();
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        // The controller is kept so each step's activity can be recreated.
        ActivityController<FurtherStepsAfterSpaOnBoardingActivity> steps = followControlled(warranty);
        while (!(step(steps.get()) instanceof AccessoriesSettingFragment)) {
            Class<?> was = step(steps.get()).getClass();
            // recreate destroys and rebuilds the activity; the same fragment class must come back,
            // though as a new instance.
            steps.recreate();
            waitFor(() -> step(steps.get()).getView() != null);
            assertEquals(was, step(steps.get()).getClass());
            // Read after the recreate, because the fragment seen before it is gone.
            Fragment shown = step(steps.get());
            View next = shown.requireView().findViewById(R.id.btnConfirm);
            (next != null ? next : shown.requireView().findViewById(R.id.btnNext)).performClick();
            waitFor(() -> step(steps.get()) != shown && step(steps.get()).getView() != null);
        }
        AccessoriesSettingFragment accessories = (AccessoriesSettingFragment) step(steps.get());
        waitFor(() -> accessories.thingWorxData != null);
        accessories.requireView().findViewById(R.id.btnNextAccessories).performClick();
        waitFor(() -> step(steps.get()) instanceof CongratuLationFragment && step(steps.get()).getView() != null);
        steps.recreate();
        waitFor(() -> step(steps.get()) instanceof CongratuLationFragment && step(steps.get()).getView() != null);
        // After a recreate on the congratulation step, its other link must lead to the spa tools
        // settings.
        step(steps.get()).requireView().findViewById(R.id.txtReviewMoreSpaSetting).performClick();
        waitFor(() -> step(steps.get()) instanceof SpaToolsSettingFragment);
    }

    /** Without a serial from the onboarding, the warranty registers the serial the user types. */
    @Test
    public void theWarrantyRegistersATypedSerial() throws ReflectiveOperationException {
        signedIn(OWNER);
        // The spa was registered with serial SN-4411, and the warranty screen opens with no serial
        // extra, so the typed SN-7722 must be what gets stored.
        Activity warranty = warrantyWithoutSerial(addSpa(sessionToken(), "Garden Spa", "SN-4411", HNA));
        type(warranty, R.id.edtSpaSerialNoWA, "SN-7722");
        warranty.findViewById(R.id.rdButtonYes).performClick();
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        assertEquals(FurtherStepsAfterSpaOnBoardingActivity.class, follow(warranty).getClass());
        assertEquals("SN-7722", storedWarranty().get("spaSerialNumber").getAsString());
    }

    /** The country list, the registration and the warranty answered by a gateway's error page leave their screens in place. */
    @Test
    public void gatewayErrorPagesLeaveTheAddSpaScreensInPlace() {
        Activity onboard = follow(powerDown(signedIn(OWNER)));
        // A second HNA is used so the app's own registration below is not refused as already
        // registered.
        int spaId = addSpa(sessionToken(), "Garden Spa", "SN-4411", "F6E5D4C3B2A1");
        type(onboard, R.id.edtSpaSerialNoSA, "SN-5533");
        fill(onboard, HNA, SNA, "Patio Spa");
        service.gatewayErrorOn("spa/register-spa-device");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        waitFor(() -> service.requestsTo("spa/register-spa-device") == 2);
        waitUntilDialogCloses();
        assertNull(shadowOf(onboard).getNextStartedActivity());
        Activity warranty = warrantyWithoutSerial(spaId);
        type(warranty, R.id.edtSpaSerialNoWA, "SN-4411");
        warranty.findViewById(R.id.rdButtonYes).performClick();
        service.gatewayErrorOn("spa/register-warranty-for-new-spa");
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        // Only the app posts to this path, so one request is enough.
        waitFor(() -> service.requestsTo("spa/register-warranty-for-new-spa") == 1);
        waitUntilDialogCloses();
        assertNull(shadowOf(warranty).getNextStartedActivity());
        service.gatewayErrorOn("admin/get-country-list");
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), SpaONBoardActivity.class));
        // The first onboarding screen loaded the country list once for fill's picker, so 2 means
        // the new screen has asked as well.
        waitFor(() -> service.requestsTo("admin/get-country-list") == 2);
        waitUntilDialogCloses();
        assertFalse(again.isFinishing());
    }

    /** From Home's menu to My spas, "add new spa", and the power-down dialog's Next. */
    private static Activity powerDown(Activity home) {
        // openMySpas returns only once My spas shows its list, so the button is present.
        openMySpas(home).mySpasBinding.btnAddNewSpa.performClick();
        Activity timeToConnect = follow(home);
        timeToConnect.findViewById(R.id.btnGetStarted).performClick();
        // Next is clicked in the latest dialog, the power-down dialog that Get started opened.
        clickInDialog(R.id.btnNextPDS);
        return timeToConnect;
    }

    /** Types the onboarding form (HNA and SNA unless null) and picks the first country of the service's list. */
    private static void fill(Activity onboard, String hna, String sna, String name) {
        if (hna != null) type(onboard, R.id.edtHNA, hna);
        if (sna != null) type(onboard, R.id.edtSNA, sna);
        type(onboard, R.id.edtSpaName, name);
        type(onboard, R.id.edtSpaAddress, "1 Main St");
        type(onboard, R.id.edtCityWA, "Dayton");
        type(onboard, R.id.edtSpaState, "Ohio");
        // The service's first country must be the one addSpa and warrantyWithoutSerial also send.
        pickFirstOption(onboard, R.id.edtSpaCountry);
        assertEquals("United States", textOf(onboard, R.id.edtSpaCountry));
        type(onboard, R.id.edtSpaPostalCode, "45402");
    }

    /** WarrantyActivity for a registered spa, opened as AddSpaRequest opens it but with no serial number. */
    private static Activity warrantyWithoutSerial(int spaId) {
        // The spa id goes in as a string extra and the HNA in its dashed form, matching what the
        // onboarding passes on.
        return start(new Intent(RuntimeEnvironment.getApplication(), WarrantyActivity.class).putExtra("spaId", "" + spaId)
                .putExtra("hna", HNA.substring(0, 6) + "-" + HNA.substring(6)).putExtra("sna", SNA).putExtra("spaName", "Garden Spa")
                .putExtra("address", "1 Main St").putExtra("state", "Ohio").putExtra("country", "United States").putExtra("postalCode", "45402"));
    }

    /** The warranty form that the service stored for its one spa. */
    private static JsonObject storedWarranty() throws ReflectiveOperationException {
        // Reads the service's private spas list by reflection; index 0 holds because the reset
        // leaves only the spa this test added.
        Field spas = service.getClass().getDeclaredField("spas");
        spas.setAccessible(true);
        Object spa = ((List<?>) spas.get(service)).get(0);
        Field warranty = spa.getClass().getDeclaredField("warranty");
        warranty.setAccessible(true);
        return (JsonObject) warranty.get(spa);
    }

    /**
     * Returns null while no fragment is attached to the container; callers pass either the
     * activity or a controller's current activity.
     */
    private static Fragment step(AppCompatActivity steps) {
        return steps.getSupportFragmentManager().findFragmentById(R.id.container_furtherSteps);
    }
}
