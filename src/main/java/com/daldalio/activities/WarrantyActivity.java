/*
 * Collects spa warranty registration details on one form and sends them on. onCreate fills fields
 * from intent extras and the login session, and locks each field it fills. It then wires a date
 * picker for the delivery date, a two-country picker and a yes/no radio group. On submit, demo
 * mode skips straight ahead; otherwise the form is validated, built into a JSON payload and handed
 * to SpaWarrantyRequest. Between callbacks the radio choice lives in freshWaterSaltSystem, and the
 * picker's starting date lives in day, month and year.
 */
package com.daldalio.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityWarrentyBinding;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.SpaWarrantyRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WarrantyActivity extends AppCompatActivity {
    private ActivityWarrentyBinding binding;
    private MyOptionsPickerView<String> countryPicker;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Set to today's date just before the delivery-date dialog opens and used as that dialog's
     * initial selection.
     */
    private int day, month, year;
    /**
     * Stays empty until a radio button is checked, then holds "Yes" or "No". It decides the
     * freshWaterSaltSystem flag in the payload.
     */
    private String freshWaterSaltSystem = "";
    /**
     * Overwritten from intent extras in onCreate; getStringExtra returns null for a missing extra,
     * so these empty defaults do not survive a missing key.
     */
    private String spaId = "", hna = "", sna = "", spaName = "", spaSerialNo = "";
    private boolean isGuestUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, since every later step reads or writes views through binding.
        binding = DataBindingUtil.setContentView(WarrantyActivity.this, R.layout.activity_warrenty);

        binding.btnSubmitWA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        sharedPrefDemoMode = new SharedPrefDemoMode(WarrantyActivity.this);
        if (sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else
            binding.txtDemoMode.setVisibility(View.GONE);

        //country spinner-dropdown
        countryPicker = new MyOptionsPickerView<>(WarrantyActivity.this);
        // Must run after countryPicker is created, because it configures that instance and its
        // selection listener.
        setWarrantyCountrySpinner();

        //getting previous screen values
        spaId = getIntent().getStringExtra("spaId");
        hna = getIntent().getStringExtra("hna");
        sna = getIntent().getStringExtra("sna");
        spaName = getIntent().getStringExtra("spaName");
        spaSerialNo = getIntent().getStringExtra("spaSerialNo");
        String address = getIntent().getStringExtra("address");
        String state = getIntent().getStringExtra("state");
        String country = getIntent().getStringExtra("country");
        String postalCode = getIntent().getStringExtra("postalCode");
        isGuestUser = getIntent().getBooleanExtra("isGuestUser", false);

        // String.valueOf turns a null extra into "null", so this test skips both a missing extra
        // and a literal "null" string. A prefilled field is disabled so the passed value can't be
        // changed; the same pattern repeats for address, state, postal code and country.
        if (!String.valueOf(spaSerialNo).equalsIgnoreCase("null")) {
            binding.edtSpaSerialNoWA.setText(spaSerialNo);
            binding.edtSpaSerialNoWA.setEnabled(false);
        }
        if (!String.valueOf(address).equalsIgnoreCase("null")) {
            binding.edtAddressWA.setText(address);
            binding.edtAddressWA.setEnabled(false);
        }
        if (!String.valueOf(state).equalsIgnoreCase("null")) {
            binding.edtStateWA.setText(state);
            binding.edtStateWA.setEnabled(false);
        }
        if (!String.valueOf(postalCode).equalsIgnoreCase("null")) {
            binding.edtPostalCodeWA.setText(postalCode);
            binding.edtPostalCodeWA.setEnabled(false);
        }
        if (!String.valueOf(country).equalsIgnoreCase("null")) {
            binding.edtCountryWA.setText(country);
            binding.edtCountryWA.setEnabled(false);
        }

        SessionManagement management = new SessionManagement(WarrantyActivity.this);
        // For a logged-in user, email and first name always come from the session and are locked.
        // Last name is locked only when it is set.
        if (management.isLoggedIn()) {
            binding.edtEmailWA.setText(management.getUserEmail());
            binding.edtEmailWA.setEnabled(false);

            binding.edtFirstNameWA.setText(management.getUserFName());
            binding.edtFirstNameWA.setEnabled(false);

            if (!String.valueOf(management.getUserLName()).equalsIgnoreCase("null")) {
                binding.edtLastNameWA.setText(management.getUserLName());
                binding.edtLastNameWA.setEnabled(false);
            }
        }

        // All three date fields start at today in MM-dd-yyyy, the same layout the delivery picker
        // writes back. Only the delivery date gets a picker here.
        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date date = new Date();
        binding.edtTodayDateWA.setText("" + dateFormat.format(date));
        binding.edtDeliveryDateWA.setText("" + dateFormat.format(date));
        binding.edtSmartMonitorInstallDateWA.setText("" + dateFormat.format(date));

        //delivery date
        binding.edtDeliveryDateWA.setOnClickListener(view -> {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // The fields year, month and day get today's values. Inside the callback below, the
            // listener's own year parameter shadows the field.
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(WarrantyActivity.this,
                    (view1, year, monthOfYear, dayOfMonth) -> {
                        String day, month;
                        // Pads to two digits and shifts the zero-based month. For example,
                        // dayOfMonth 5 and monthOfYear 2 give "03-05-" followed by the year.
                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = "" + dayOfMonth;

                        if (monthOfYear + 1 < 10)
                            month = "0" + (monthOfYear + 1);
                        else
                            month = "" + (monthOfYear + 1);

                        String deliveryDate = month + "-" + day + "-" + year;
                        binding.edtDeliveryDateWA.setText(deliveryDate);
                    }, year, month, day);
            // Caps the selectable date at the current moment, so a delivery date can't be in the
            // future.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        //country
        binding.edtCountryWA.setOnClickListener(view -> {
            // The picker opens only while the field is empty; once a country is set by the extras
            // or the picker, taps do nothing.
            if (!binding.edtCountryWA.getText().toString().trim().isEmpty())
                return;
            countryPicker.show();
        });


        //select fresh water system
        binding.rgFreshWaterSaltSystem.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Any other checked id leaves the stored value unchanged.
            switch (checkedId) {
                case R.id.rdButtonYes:
                    freshWaterSaltSystem = "Yes";
                    break;
                case R.id.rdButtonNo:
                    freshWaterSaltSystem = "No";
                    break;
            }
        });

        binding.imgCloseSFS.setOnClickListener(view -> onBackPressed());

        binding.imgCloseSF.setOnClickListener(view -> onBackPressed());

        binding.txtSkip.setOnClickListener(view -> {
            // Skip leaves without submitting. Because of "" + spaId, the text "null" is sent when
            // no spaId extra came in.
            startActivity(new Intent(WarrantyActivity.this, FurtherStepsAfterSpaOnBoardingActivity.class)
                    .putExtra("spaId", "" + spaId)

            );
            // finishAffinity drops this activity and those below it in the task, so Back can't
            // return into the onboarding flow.
            finishAffinity();
        });

        //on submit click
        binding.btnSubmitWA.setOnClickListener(view -> {

            // Demo mode bypasses validation, the network check and the request, and moves straight
            // to the next step with isGuestUser false.
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(WarrantyActivity.this, FurtherStepsAfterSpaOnBoardingActivity.class)
                        .putExtra("spaId", "" + spaId)
                        .putExtra("isGuestUser", false));
                finishAffinity();
            } else {
                // The validator receives the whole binding plus the radio value; a false result
                // stops the submit here with nothing sent.
                if (!Validations.spaWarrantyCardValidations(WarrantyActivity.this, binding, freshWaterSaltSystem)) {
                    return;
                }
                try {
                    if (Utility.isNetworkConnected(WarrantyActivity.this)) {

                        //put data inside JSONObject
                        JSONObject jsonObjectData = new JSONObject();
                        try {
                            jsonObjectData.put("hnaNumber", hna);
                            jsonObjectData.put("spaSerialNumber", binding.edtSpaSerialNoWA.getText().toString().trim());
                            jsonObjectData.put("emailId", binding.edtEmailWA.getText().toString().trim());
                            jsonObjectData.put("deliveryDate", binding.edtDeliveryDateWA.getText().toString().trim());
                            jsonObjectData.put("installationDate", binding.edtSmartMonitorInstallDateWA.getText().toString().trim());
                            jsonObjectData.put("todaysDate", binding.edtTodayDateWA.getText().toString().trim());
                            // When no radio button was checked, the freshWaterSaltSystem key is
                            // left out of the payload entirely.
                            if (freshWaterSaltSystem.equalsIgnoreCase("yes")) {
                                jsonObjectData.put("freshWaterSaltSystem", true);
                            } else if (freshWaterSaltSystem.equalsIgnoreCase("no")) {
                                jsonObjectData.put("freshWaterSaltSystem", false);
                            }
                            jsonObjectData.put("firstName", binding.edtFirstNameWA.getText().toString().trim());
                            jsonObjectData.put("snaNumber", sna);
                            jsonObjectData.put("country", binding.edtCountryWA.getText().toString().trim());
                            jsonObjectData.put("spaId", "" + spaId);
                            jsonObjectData.put("address", binding.edtAddressWA.getText().toString().trim());
                            jsonObjectData.put("lastName", binding.edtLastNameWA.getText().toString().trim());
                            jsonObjectData.put("spaName", spaName);
                            jsonObjectData.put("state", binding.edtStateWA.getText().toString().trim());
                            jsonObjectData.put("postalCode", binding.edtPostalCodeWA.getText().toString().trim());

                            Log.e("ReqDataWarranty", "" + jsonObjectData.toString());

                            // Receives the activity, the demo-mode prefs, the payload and spaId;
                            // what happens after submitting is decided inside SpaWarrantyRequest.
                            new SpaWarrantyRequest().spaWarrenty(WarrantyActivity.this, sharedPrefDemoMode, jsonObjectData, spaId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without a connection, only a dialog is shown and no payload is built.
                        Utility.noNetworkDialog(WarrantyActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    //set warranty country spinner
    private void setWarrantyCountrySpinner() {
        // Order matters, because the selection listener maps the chosen index back into this list.
        ArrayList<String> nameList = new ArrayList<>();
        nameList.add("Canada");
        nameList.add("USA");

        countryPicker.setPicker(nameList);

        countryPicker.setCyclic(false);
        countryPicker.setTitle("Select Country");
        // Index 1 preselects "USA".
        countryPicker.setSelectOptions(1);   //default select
        countryPicker.setSubmitButtonText("Done");

        //sets the selected item name.
        countryPicker.setOnoptionsSelectListener((options1, option2, options3) -> binding.edtCountryWA.setText(nameList.get(options1)));
    }
}
