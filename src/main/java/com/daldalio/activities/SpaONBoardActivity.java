/*
 * Collects the data to register a spa (serial number, HNA, SNA, country, postal code and
 * onboarding date) and submits it through AddSpaRequest. The country list is requested in
 * onCreate, and this activity receives it as the CountriesCallback to fill the country picker. The
 * scan buttons request camera permission and start BarCodeScanActivity with one request code per
 * field, and onActivityResult copies the scanned text into that field. When an existing user's
 * data arrives in the "oldUserSpaData" extra, fields are prefilled and locked, scanning is ignored
 * and the warranty flag is false. In demo mode, submit skips validation and opens
 * WarrantyActivity.
 */
package com.daldalio.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivitySpaOnboardBinding;
import com.daldalio.models.CountryBean;
import com.daldalio.models.OldUsersDataModel;
import com.daldalio.myInterface.CountriesCallback;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.AddSpaRequest;
import com.daldalio.viewModels.GetCountryListRequest;
import com.daldalio.viewModels.SerialNoVerificationRequest;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

public class SpaONBoardActivity extends AppCompatActivity implements CountriesCallback {

    private ActivitySpaOnboardBinding binding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private GetCountryListRequest getCountryListRequest;
    private AddSpaRequest addSpaRequest;
    private SerialNoVerificationRequest serialNoVerificationRequest;
    /**
     * The picker gets its options only in setSpaCountrySpinner, after the country list has loaded.
     */
    private MyOptionsPickerView countryPicker;
    /**
     * Starts empty and is replaced by the country names once the list arrives. The picker's
     * selection indexes into it.
     */
    private ArrayList<String> countries = new ArrayList<>();
    /**
     * Null for a new onboarding. Non-null means the form is prefilled from an existing user's spa.
     */
    private OldUsersDataModel oldUsersDataModel;
    /**
     * Passed to AddSpaRequest on submit. It is true only when no existing user data was supplied.
     */
    private boolean isWarrentyOpen;
    private static final String CANADA = "canada";
    private final static int LENGTH_SIX = 6;
    private final static int LENGTH_FIVE = 5;
    /**
     * Filled with today's date in openDatePicker to seed the dialog. The dialog callback's own
     * year parameter shadows this field.
     */
    private int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SpaONBoardActivity.this, R.layout.activity_spa_onboard);
        binding.btnSubmitSpaOnBoard.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        sharedPrefDemoMode = new SharedPrefDemoMode(SpaONBoardActivity.this);
        addSpaRequest = new AddSpaRequest();
        getCountryListRequest = new GetCountryListRequest(SpaONBoardActivity.this);
        serialNoVerificationRequest = new SerialNoVerificationRequest();
        // This cast yields null when the extra is absent, which selects the new-spa path below.
        oldUsersDataModel = (OldUsersDataModel) getIntent().getSerializableExtra("oldUserSpaData");

        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }

        if (oldUsersDataModel != null) {
            isWarrentyOpen = false;
            prefilledSpaData();
        } else {
            isWarrentyOpen = true;
        }

        // The default date is today, in the same MM-dd-yyyy form that the date picker writes.
        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date date = new Date();
        binding.edtOnBoardDate.setText("" + dateFormat.format(date));
        countryPicker = new MyOptionsPickerView<String>(SpaONBoardActivity.this);
        getCountriesList();
        binding.edtSpaCountry.setOnClickListener(view -> {
            // Clearing the postal code whenever the country is reopened keeps a code from staying
            // paired with a different country.
            binding.edtSpaPostalCode.setText("");
            countryPicker.show();
            Utility.hideKeyboard(SpaONBoardActivity.this);
        });
        binding.imgCloseSpaOnBoard.setOnClickListener(view -> finish());

        // Scanning is ignored for prefilled forms because their fields are locked.
        binding.imgScanSpaSerialNo.setOnClickListener(view -> {
            if (oldUsersDataModel == null) {
                checkCemaraPermissionAndScanQRCode("scanSpaSerialNo");
            }
        });

        binding.imgScanHNA.setOnClickListener(view -> {
            if (oldUsersDataModel == null) {
                checkCemaraPermissionAndScanQRCode("scanHNA");
            }
        });

        binding.imgScanSNA.setOnClickListener(view -> {
            if (oldUsersDataModel == null) {
                checkCemaraPermissionAndScanQRCode("scanSna");
            }
        });

        binding.imgInfoSpaSerialNo.setOnClickListener(view -> {
            showImageDialog(getResources().getString(R.string.spa_serial_number_header),
                    getResources().getDrawable(R.drawable.serial_number));
        });

        binding.imgInfoSpaHNA.setOnClickListener(view -> {
            showImageDialog(getResources().getString(R.string.home_network_adapter_txt),
                    getResources().getDrawable(R.drawable.hna_barcode));
        });

        binding.imgInfoSpaSNA.setOnClickListener(view -> {
            showImageDialog(getResources().getString(R.string.spa_network_adapter_txt),
                    getResources().getDrawable(R.drawable.sna_barcode));
        });

        binding.btnSubmitSpaOnBoard.setOnClickListener(view -> {
            if (sharedPrefDemoMode.isDemomode()) {
                startActivity(new Intent(SpaONBoardActivity.this, WarrantyActivity.class));
            } else {
                // Outside demo mode, the request is sent only when validation of the bound fields
                // passes.
                if (Validations.addspaValidations(SpaONBoardActivity.this, binding)) {
                    addSpaOnServer();
                }
            }
        });


        binding.edtOnBoardDate.setOnClickListener(v -> {
            Log.e("Date Click", " Start");
            openDatePicker();
        });

        binding.edtSpaPostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Typing a postal code before a country is chosen shows an alert and clears the code.
            // The clearing setText fires this method again with empty text, so the condition fails
            // and the clear does not repeat.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!String.valueOf(editable.toString()).isEmpty() && binding.edtSpaCountry.getText().toString().isEmpty()) {
                    Utility.showAlertDialogWithOKButtonDialog(SpaONBoardActivity.this, "Enter your Country");
                    binding.edtSpaPostalCode.setText("");
                }
            }
        });
    }

    /**
     * Seeds the dialog with today's date and caps it at the current time, so no future date can be
     * chosen.
     */
    private void openDatePicker() {
        Log.e("Date Click", " Start");
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(SpaONBoardActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    String tempDate = "";
                    String tempMonth = "";

                    // DatePicker months are zero-based, hence the +1. Single digits are
                    // zero-padded, so month index 8 with day 5 becomes "09-05" followed by the
                    // year, matching the MM-dd-yyyy default.
                    if (dayOfMonth < 10) {
                        tempDate = "0" + dayOfMonth;
                    } else {
                        tempDate = dayOfMonth + "";
                    }

                    if (monthOfYear + 1 < 10) {
                        tempMonth = "0" + (monthOfYear + 1);
                    } else {
                        tempMonth = "" + (monthOfYear + 1);
                    }

                    String onBoardDate = tempMonth + "-" + tempDate + "-" + year;
                    binding.edtOnBoardDate.setText(onBoardDate);
                }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Each field is filled and disabled only when the old value is neither null nor blank. The &&
     * short-circuits, so trim is never reached on a null value. The serial number field is filled
     * from the spa SNA getter.
     */
    private void prefilledSpaData() {
        if (!String.valueOf(oldUsersDataModel.getSpaSna()).equalsIgnoreCase("null") &&
                !String.valueOf(oldUsersDataModel.getSpaSna().trim()).isEmpty()) {
            binding.edtSpaSerialNoSA.setText(oldUsersDataModel.getSpaSna());
            binding.edtSpaSerialNoSA.setEnabled(false);
        }

        if (!String.valueOf(oldUsersDataModel.getHna()).equalsIgnoreCase("null") &&
                !String.valueOf(oldUsersDataModel.getHna().trim()).isEmpty()) {
            binding.edtHNA.setText(oldUsersDataModel.getHna());
            binding.edtHNA.setEnabled(false);
        }

        if (!String.valueOf(oldUsersDataModel.getSna()).equalsIgnoreCase("null") &&
                !String.valueOf(oldUsersDataModel.getSna().trim()).isEmpty()) {
            binding.edtSNA.setText(oldUsersDataModel.getSna());
            binding.edtSNA.setEnabled(false);
        }
    }


    /**
     * Fills the picker with the loaded names, starting on the first entry. A choice of United
     * States or Canada relabels the state field with an asterisk, and any other country removes
     * the asterisk.
     */
    private void setSpaCountrySpinner() {
        countryPicker.setPicker(countries);
        countryPicker.setCyclic(false);
        countryPicker.setTitle("Select Country");
        countryPicker.setSelectOptions(0);
        countryPicker.setSubmitButtonText("Done");
        countryPicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            binding.edtSpaCountry.setText(countries.get(options1));
            if (countries.get(options1).equalsIgnoreCase("United States") ||
                    countries.get(options1).equalsIgnoreCase("Canada")) {
                binding.tfstatefield.setText("State*");
            } else {
                binding.tfstatefield.setText("State");
            }
        });
    }

    /**
     * Each scan target gets its own request code, which onActivityResult maps back: 1 for HNA, 2
     * for SNA, 3 for the serial number. Any other string starts nothing. A denied permission also
     * does nothing.
     */
    void checkCemaraPermissionAndScanQRCode(String scanDataOf) {
        Permissions.check(SpaONBoardActivity.this, new String[]{Manifest.permission.CAMERA},
                null, new Permissions.Options(), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (scanDataOf.equals("scanHNA")) {
                            Intent intent = new Intent(SpaONBoardActivity.this, BarCodeScanActivity.class);
                            startActivityForResult(intent, 1);
                        } else if (scanDataOf.equals("scanSna")) {
                            Intent intent = new Intent(SpaONBoardActivity.this, BarCodeScanActivity.class);
                            startActivityForResult(intent, 2);
                        } else if (scanDataOf.equals("scanSpaSerialNo")) {
                            Intent intent = new Intent(SpaONBoardActivity.this, BarCodeScanActivity.class);
                            startActivityForResult(intent, 3);
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled scan leaves the field unchanged. The
        // scanned text is read from the "result" extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String barCodVal = data.getStringExtra("result");
                binding.edtHNA.setText(barCodVal);

            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String barCodVal = data.getStringExtra("result");
                binding.edtSNA.setText(barCodVal);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String barCodVal = data.getStringExtra("result");
                binding.edtSpaSerialNoSA.setText(barCodVal);
            }
        }
    }

    /**
     * The request receives the whole binding to read the form fields, plus the warranty flag and
     * any old user data. Without a network it only shows a toast.
     */
    private void addSpaOnServer() {
        if (Utility.isNetworkConnected(SpaONBoardActivity.this)) {
            addSpaRequest.addSpa(SpaONBoardActivity.this, binding, isWarrentyOpen, oldUsersDataModel);
        } else {
            Utility.noNetworkToast(SpaONBoardActivity.this);
        }
    }

    /**
     * If there is no network at startup, the user sees a toast and the country picker never
     * receives its options. Nothing in this class retries the request.
     */
    private void getCountriesList() {
        if (Utility.isNetworkConnected(Objects.requireNonNull(SpaONBoardActivity.this))) {
            getCountryListRequest.getCountryList(SpaONBoardActivity.this, null, true);
        } else {
            Utility.noNetworkToast(SpaONBoardActivity.this);
        }
    }

    @Override
    public void onSuccessful(ArrayList<CountryBean> countryBeans) {
        // Country names are kept in the order the beans arrive, so picker indexes line up with
        // this list.
        countries = (ArrayList<String>) countryBeans.stream().map(CountryBean::getCountryName).collect(Collectors.toList());
        setSpaCountrySpinner();
    }

    @Override
    public void onFailure(String failureMsg) {

    }

    /**
     * Shows a full-screen explanation with a title and an example image. It cannot be cancelled,
     * so only the OK text closes it. On Lollipop and later the status bar is tinted to the button
     * color. The window background is made transparent so only the inflated layout shows.
     */
    void showImageDialog(String deviceName, Drawable drawable) {
        final Dialog dialog = new Dialog(SpaONBoardActivity.this, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(getResources().getColor(R.color.colorButtonText));
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View dialogLayout = LayoutInflater.from(SpaONBoardActivity.this).inflate(R.layout.layout_image_dialog, null);
        ((ImageView) dialogLayout.findViewById(R.id.img_device)).setImageDrawable(drawable);
        ((TextView) dialogLayout.findViewById(R.id.txt_title)).setText(deviceName);
        TextView txt_ok = dialogLayout.findViewById(R.id.txt_ok);
        txt_ok.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogLayout);
        dialog.show();
    }
}
