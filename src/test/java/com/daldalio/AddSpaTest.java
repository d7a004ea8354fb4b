package com.daldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.daldalio.activities.WarrantyActivity;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.CongratuLationFragment;
import com.daldalio.fragments.HomeFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: adding a spa. */
public class AddSpaTest extends AppTest {

    private static final String OWNER = "owner@example.com", HNA = "A1B2C3D4E5F6";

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
        assertEquals("SN-4411", textOf(warranty, R.id.edtSpaSerialNoWA));
        warranty.findViewById(R.id.btnSubmitWA).performClick();
        assertEquals("Select FreshWater Salt System?", dialogMessage());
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
        call(sessionToken(), "spa/delete-my-spa?spaId=" + addSpa(sessionToken(), "Old Spa", "SN-1", HNA), null);
        Activity timeToConnect = powerDown(home);
        clickInDialog(R.id.btnYesAES);
        RecyclerView oldSpas = ShadowDialog.getLatestDialog().findViewById(R.id.rvOldSpas);
        waitFor(() -> oldSpas.getChildCount() == 1);
        assertEquals("Serial no - SN-1", ((TextView) oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo)).getText().toString());
        oldSpas.getChildAt(0).findViewById(R.id.txtSpaSerialNo).performClick();
        Activity onboard = follow(timeToConnect);
        assertEquals("SN-1", textOf(onboard, R.id.edtSpaSerialNoSA));
        assertFalse(onboard.findViewById(R.id.edtHNA).isEnabled());
        fill(onboard, null, null, "Old Spa Again");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals(FurtherStepsAfterSpaOnBoardingActivity.class, follow(onboard).getClass());
    }

    /** Job 26: the onboarding form refuses a short SNA, and the service an HNA that is already registered. */
    @Test
    public void onboardingRefusesAShortSnaAndAnHnaAlreadyRegistered() {
        Activity home = signedIn(OWNER);
        addSpa(sessionToken(), "First Spa", "SN-1", HNA);
        Activity onboard = follow(powerDown(home));
        type(onboard, R.id.edtSpaSerialNoSA, "SN-2");
        fill(onboard, HNA.substring(0, 6) + "-" + HNA.substring(6), "12345", "Second Spa");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("Please enter 16 digit Spa SNA.", dialogMessage());
        type(onboard, R.id.edtSNA, "FEDCBA9876543210");
        onboard.findViewById(R.id.btnSubmitSpaOnBoard).performClick();
        assertEquals("A spa with this HNA number is already registered", dialogMessage());
    }

    /** From Home's menu to My spas, "add new spa", and the power-down dialog's Next. */
    private static Activity powerDown(Activity home) {
        openMySpas(home).mySpasBinding.btnAddNewSpa.performClick();
        Activity timeToConnect = follow(home);
        timeToConnect.findViewById(R.id.btnGetStarted).performClick();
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
        pickFirstOption(onboard, R.id.edtSpaCountry);
        assertEquals("United States", textOf(onboard, R.id.edtSpaCountry));
        type(onboard, R.id.edtSpaPostalCode, "45402");
    }

    private static Fragment step(AppCompatActivity steps) {
        return steps.getSupportFragmentManager().findFragmentById(R.id.container_furtherSteps);
    }
}
