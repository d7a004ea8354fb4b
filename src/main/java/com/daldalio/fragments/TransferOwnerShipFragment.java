/*
 * Lets the user pick a spa they own and send an invitation to transfer its ownership to someone
 * entered by first name, last name and email. Outside demo mode, each resume requests the spa
 * list, and the reply comes back through onSuccessfullyGetSpasList. That reply fills the parallel
 * items and itemsIds lists, presets selectedSpaId and rebuilds the picker. Choosing a row updates
 * selectedSpaId; the send button validates the form, asks for confirmation, then passes the id,
 * binding and both lists to TransferSpaOwnershipRequest. In demo mode no request is made: the
 * picker holds one fixed name and sending only shows a success alert.
 */
package com.daldalio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.DialogSendSpaInvitationsBinding;
import com.daldalio.databinding.FragmentTransferOwnershipBinding;
import com.daldalio.models.SpaDataBean;
import com.daldalio.models.SpasListResponseBean;
import com.daldalio.myInterface.OnSuccessfullyGetListSpasOfResponse;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpasListRequest;
import com.daldalio.viewModels.TransferSpaOwnershipRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class TransferOwnerShipFragment extends Fragment implements OnSuccessfullyGetListSpasOfResponse {

    private FragmentTransferOwnershipBinding otBinding;

    private MyOptionsPickerView spaPicker;
    /**
     * Spa names shown in the picker; index i here matches index i in itemsIds outside demo mode.
     */
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * Spa ids parallel to items, read by picker index to set selectedSpaId; left empty in demo
     * mode.
     */
    private final ArrayList<Integer> itemsIds = new ArrayList<>();

    private SharedPrefDemoMode sharedPrefDemoMode;

    private GetSpasListRequest getSpasListRequest;
    private TransferSpaOwnershipRequest transferSpaOwnershipRequest;
    /**
     * Id of the spa to transfer; stays 0 until the list reply or the picker sets it, and is
     * checked by Validations before the confirm dialog.
     */
    public int selectedSpaId = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        otBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_ownership, container, false);
        return otBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        otBinding.btnSendLinkToOwner.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        // The fragment is passed as the callback, so the list reply arrives in
        // onSuccessfullyGetSpasList.
        getSpasListRequest = new GetSpasListRequest(this);
        transferSpaOwnershipRequest = new TransferSpaOwnershipRequest();
        if (sharedPrefDemoMode.isDemomode()) {
            otBinding.txtDemoMode.setVisibility(View.VISIBLE);
        }else{
            otBinding.txtDemoMode.setVisibility(View.GONE);
        }

        otBinding.edtFnameTSF.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if (!string.isEmpty()) {
                    String capFirstChar = Utility.capitalizeString(string.trim());
                    // The watcher detaches itself before setText so its own change does not call
                    // it again; it is not re-added, so after the first non-empty edit later edits
                    // stay as typed.
                    otBinding.edtFnameTSF.removeTextChangedListener(this);
                    // Setting the text moves the cursor, so the next line puts it back at the end
                    // of the trimmed, capitalized text.
                    otBinding.edtFnameTSF.setText(capFirstChar);
                    otBinding.edtFnameTSF.setSelection(otBinding.edtFnameTSF.getText().toString().length());
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        otBinding.edtLnameTSF.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if (!string.isEmpty()) {
                    String capFirstChar = Utility.capitalizeString(string.trim());
                    // Same one-time capitalize-and-detach step as for the first name field.
                    otBinding.edtLnameTSF.removeTextChangedListener(this);
                    otBinding.edtLnameTSF.setText(capFirstChar);
                    otBinding.edtLnameTSF.setSelection(otBinding.edtLnameTSF.getText().toString().length());
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        spaPicker = new MyOptionsPickerView<>(getActivity());
        otBinding.txtSpaName.setText("Choose your spa");

        //Filter for allow only alphanumeric and some specialCharacter
        InputFilter emailFilter = new InputFilter() {
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*";
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, src.toString());
                return !builder.toString().matches(EMAIL_REGEX)
                        ? ""
                        : null;
            }
        };
        // setFilters replaces the field's filter array, so only this filter applies to the email
        // field.
        otBinding.edtEmailTSF.setFilters(new InputFilter[]{emailFilter});

        // Demo mode gets one fixed name with no id; the picker's demo branch reads only names, so
        // itemsIds is never indexed here.
        if (sharedPrefDemoMode.isDemomode()) {
            items.clear();
            items.add("Default Spa 1");
            setSpaListingSpinner();
        }
        otBinding.edtChooseFromSpaList.setOnClickListener(v -> {
            // The keyboard is hidden first so it does not cover the picker.
            hideKeyboard();
            // An empty list means no owned spa came back (or none was loaded yet), so an alert is
            // shown instead of the picker.
            if (items.size() > 0) {
                spaPicker.show();
            }else {
                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "There is no spa added by you.");
            }
        });
        otBinding.imgCloseTransferOwnership.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).onBackPressed();
        });

        otBinding.btnSendLinkToOwner.setOnClickListener(v -> {
            if (sharedPrefDemoMode.isDemomode()) {
                // Demo mode skips validation and the network and only clears the chosen spa text
                // before reporting success.
                otBinding.edtChooseFromSpaList.setText("");
                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "Spa transfer invitation send successfully.");
            }else {
                if (Validations.transferSpaValidations(getActivity(), otBinding, selectedSpaId)) {
                    showAlertDialogtoConfirm(getActivity(), "Are you sure you want to transfer your spa?");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so items and the preset selection are rebuilt
        // from the server each time the screen returns.
        if (sharedPrefDemoMode.isDemomode()) {
            //Do nothing
        }else {
            if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                getSpasListRequest.getSpasList(getActivity(), null, true, 0);
            }else {
                Utility.noNetworkToast(getActivity());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccessfullyGetSpasList(JSONObject jsonObject, int requestCode) {
        if (jsonObject == null) {
            return;
        }
        // Gson maps the whole JSON reply onto SpasListResponseBean; status and message are read
        // from it, not from the JSON directly.
        SpasListResponseBean spasListResponseBean = new Gson().fromJson(jsonObject.toString(), SpasListResponseBean.class);
        if (spasListResponseBean != null) {
            if (spasListResponseBean.getStatusCode() == 200) {
                // Both lists are cleared together so their indices stay aligned before refilling.
                items.clear();
                itemsIds.clear();
                if (spasListResponseBean.getData() != null) {
                    List<SpaDataBean> spaDataBeanList = spasListResponseBean.getData().getResponseDto();
                    // The first loop presets the form with the first spa whose status is
                    // SPA_OWNER. With no such spa, selectedSpaId keeps its earlier value and the
                    // fields keep their text.
                    for (SpaDataBean spaDataBean : spaDataBeanList) {
                        if (spaDataBean.getSpaOwnerStatus().equals("SPA_OWNER")) {
                            String spaName = spaDataBean.getSpaName();
                            otBinding.edtChooseFromSpaList.setText(spaName);
                            otBinding.txtSpaName.setText(spaName);
                            selectedSpaId = spaDataBean.getSpaId();
                            break;
                        }
                    }
                    // The second loop collects every SPA_OWNER spa into the two lists at matching
                    // indices. For replies [A member, B owner id 7, C owner id 9], B with id 7 is
                    // preset, items becomes [B, C], itemsIds becomes [7, 9], and picking row 1
                    // sets C with id 9.
                    for (int i = 0; i < spasListResponseBean.getData().getResponseDto().size(); i++) {
                        if (spasListResponseBean.getData().getResponseDto().get(i).getSpaOwnerStatus().equals("SPA_OWNER"))
                        {
                            items.add(spasListResponseBean.getData().getResponseDto().get(i).getSpaName());
                            itemsIds.add(spasListResponseBean.getData().getResponseDto().get(i).getSpaId());
                        }
                    }
                    setSpaListingSpinner();
                }
            }else {
                Utility.showToast(getActivity(), spasListResponseBean.getMessage(), "error");
            }
        }
    }

    /**
     * Re-applies the full picker setup each time the lists change; selection starts at row 0.
     * options1 indexes items and, outside demo mode, itemsIds.
     */
    private void setSpaListingSpinner() {
        spaPicker.setPicker(items);
        spaPicker.setCyclic(false);
        spaPicker.setTitle("Select Spa");
        spaPicker.setSelectOptions(0);
        spaPicker.setSubmitButtonText("Done");
        spaPicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            if (sharedPrefDemoMode.isDemomode()) {
                otBinding.edtChooseFromSpaList.setText(""+items.get(options1));
                otBinding.txtSpaName.setText("" + items.get(options1));
            }else {
                otBinding.edtChooseFromSpaList.setText("" + items.get(options1));
                otBinding.txtSpaName.setText("" + items.get(options1));
                selectedSpaId = itemsIds.get(options1);
            }
        });
    }

    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) otBinding.getRoot().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(otBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showAlertDialogtoConfirm(Context context, String message) {
        // A full-screen, non-cancelable dialog, so the user must answer Yes or No.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        // Status bar colouring needs API 21 or higher, so it is guarded by this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogSendSpaInvitationsBinding dialogSendSpaInvitationsBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_send_spa_invitations, null, false);
        dialog.setContentView(dialogSendSpaInvitationsBinding.getRoot());
        dialogSendSpaInvitationsBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogSendSpaInvitationsBinding.txtDialogMessage.setText(message);
        // Yes closes the dialog first and only then checks the network, so a missing network shows
        // a toast with no dialog left open.
        dialogSendSpaInvitationsBinding.txtYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                // The request gets the fragment, binding and both lists along with the chosen id.
                transferSpaOwnershipRequest.sendInviteToTrnansferOwnerShip(getActivity(), selectedSpaId, this, otBinding, items, itemsIds);
            } else {
                Utility.noNetworkToast(getActivity());
            }
        });
        dialogSendSpaInvitationsBinding.txtNo.setOnClickListener(v -> dialog.dismiss());
        dialog.dismiss();
        dialog.show();
    }
}
