/*
 * Lets a spa owner invite another user to one of their spas. onResume loads the spa list through
 * GetSpasListRequest, which reports back through onSuccessfullyGetSpasList. Only spas where the
 * user is SPA_OWNER are kept, with names in items and ids in itemsIds at matching positions.
 * setSpaListingSpinner feeds the names to a picker whose selection fills the spa field and sets
 * selectedSpaId, which the send button validates and passes to AddUserRequest. Demo mode skips the
 * network, offers one placeholder spa and reports a successful invite.
 */
package com.daldalio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.activities.HomeActivity;
import com.daldalio.databinding.FragmentAddUserBinding;
import com.daldalio.models.SpasListResponseBean;
import com.daldalio.myInterface.OnSuccessfullyGetListSpasOfResponse;
import com.daldalio.myPickerView.MyOptionsPickerView;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.AddUserRequest;
import com.daldalio.viewModels.GetSpasListRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddUserFragment extends Fragment implements OnSuccessfullyGetListSpasOfResponse {


    private FragmentAddUserBinding auBinding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private MyOptionsPickerView spaPicker;
    /**
     * Parallel to itemsIds: the name at index i belongs to the id at the same index. In demo mode
     * this list holds a name with no matching id.
     */
    private final ArrayList<String> items = new ArrayList<>();
    private final ArrayList<Integer> itemsIds = new ArrayList<>();
    /**
     * Stays 0 until a spa is picked outside demo mode, and validation receives it as it is.
     */
    public int selectedSpaId = 0;
    private AddUserRequest addUserRequest;
    private GetSpasListRequest getSpasListRequest;

    public AddUserFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        auBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_user, container, false);
        return auBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        getSpasListRequest = new GetSpasListRequest(this);
        addUserRequest = new AddUserRequest();

        // Checks the whole text as it would be after the edit, not just the typed characters. For
        // a current value "ab" and a typed space, the result "ab " fails the pattern and the empty
        // return drops the edit, while returning null keeps it. The star lets an empty result
        // match, so clearing the field is always accepted.
        final InputFilter emailFilter = new InputFilter() {
            private final String EMAIL_REGEX = "[a-zA-Z0-9.@_%+-]*";

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.toString());

                if (!builder.toString().matches(EMAIL_REGEX)) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        auBinding.edtEmailAU.setFilters(new InputFilter[]{emailFilter});
        auBinding.btnSendInvite.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));

        if (sharedPrefDemoMode.isDemomode()) {
            auBinding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            auBinding.txtDemoMode.setVisibility(View.GONE);
        }
        // Capitalizes the trimmed text and moves the cursor to its end. The watcher removes itself
        // before setText so that call does not re-enter it. Because it is not added back, the
        // rewrite happens only on the first non-empty edit.
        auBinding.edtFirstNameAU.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    String capitalCaseFirstName = Utility.capitalizeString(s.toString().trim());
                    auBinding.edtFirstNameAU.removeTextChangedListener(this);

                    auBinding.edtFirstNameAU.setText(capitalCaseFirstName);
                    auBinding.edtFirstNameAU.setSelection(auBinding.edtFirstNameAU.getText().toString().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });
        // The same one-time capitalization as the first-name field.
        auBinding.edtLastNameAU.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    String capitalCaseLastName = Utility.capitalizeString(s.toString().trim());
                    auBinding.edtLastNameAU.removeTextChangedListener(this);

                    auBinding.edtLastNameAU.setText(capitalCaseLastName);
                    auBinding.edtLastNameAU.setSelection(auBinding.edtLastNameAU.getText().toString().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });

        spaPicker = new MyOptionsPickerView<>(getActivity());

        // The demo picker gets one name and no id, so selectedSpaId is never set in demo mode.
        if (sharedPrefDemoMode.isDemomode()) {
            items.add("Default Spa 1");
            setSpaListingSpinner();
        }
        // Hides the keyboard first so it does not cover the picker. With no spas loaded, an info
        // toast is shown instead.
        auBinding.edtChooseFromSpaList.setOnClickListener(view1 -> {
            hideKeyboard();
            if (items.size() > 0) {
                spaPicker.show();
            } else {
                Utility.showToast(getActivity(), "Spas not available", "info");
            }
        });
        auBinding.imgCloseTransferOwnership.setOnClickListener(view1 -> getActivity().onBackPressed());

        // Demo mode clears the spa field and reports success without validating or sending
        // anything.
        auBinding.btnSendInvite.setOnClickListener(view1 -> {
            if (sharedPrefDemoMode.isDemomode()) {
                auBinding.edtChooseFromSpaList.setText("");
                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "Congratulations, the invitation has been sent successfully.");
            } else {
                if (Validations.addUserValidations(getActivity(), auBinding, selectedSpaId)) {
                    if (Utility.isNetworkConnected(getActivity())) {
                        addUserRequest.sendInvite(getActivity(), selectedSpaId, this, auBinding);
                    } else {
                        Utility.noNetworkToast(getActivity());
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the hamburger button held in a static field of HomeActivity.
        HomeActivity.imgHamburgerHA.setVisibility(View.GONE);
        if (sharedPrefDemoMode.isDemomode()) {
            return;
        }

        if (Utility.isNetworkConnected(getActivity())) {
            // The list is fetched again on every resume, and the result arrives in
            // onSuccessfullyGetSpasList.
            getSpasListRequest.getSpasList(getActivity(), null, true, 0);
        } else {
            Utility.noNetworkToast(getActivity());
        }
    }
    @Override
    public void onSuccessfullyGetSpasList(JSONObject jsonObject, int requestCode) {
        // A null response is ignored, and the current lists and picker stay as they were.
        if (jsonObject == null) {
            return;
        }

        SpasListResponseBean responseBean = new Gson().fromJson(jsonObject.toString(), SpasListResponseBean.class);
        if (responseBean != null) {
            if (responseBean.getStatusCode() == 200) {


                // Both lists are cleared together to keep their indexes aligned. If the response
                // has no data, they stay empty and the picker is not rebuilt.
                items.clear();
                itemsIds.clear();
                if (responseBean.getData() != null) {
                    for (int i = 0; i < responseBean.getData().getResponseDto().size(); i++) {

                        // Only spas the user owns are offered. For example, spa A with SPA_OWNER
                        // and spa B with another status yield items [A] and a single id.
                        if (responseBean.getData().getResponseDto().get(i).getSpaOwnerStatus().equals("SPA_OWNER")) {
                            items.add(responseBean.getData().getResponseDto().get(i).getSpaName());
                            itemsIds.add(responseBean.getData().getResponseDto().get(i).getSpaId());
                        }
                    }
                    setSpaListingSpinner();
                }
            } else {
                // Any status other than 200 shows the server's message and leaves the lists
                // unchanged.
                Utility.showToast(getActivity(), responseBean.getMessage(), "error");
            }
        }


    }

    /**
     * Called after each successful load and once in demo mode. It preselects the first entry and
     * registers a listener that maps the chosen position back into both lists.
     */
    private void setSpaListingSpinner() {
        spaPicker.setPicker(items);

        spaPicker.setCyclic(false);
        spaPicker.setTitle("Select Spa");
        spaPicker.setSelectOptions(0);
        spaPicker.setSubmitButtonText("Done");
        spaPicker.setOnoptionsSelectListener((options1, option2, option3) -> {


            if (sharedPrefDemoMode.isDemomode()) {
                auBinding.edtChooseFromSpaList.setText("" + items.get(options1));
            } else {
                auBinding.edtChooseFromSpaList.setText("" + items.get(options1));
                selectedSpaId = itemsIds.get(options1);
            }
        });
    }

    /**
     * Uses the root view's window token, so the keyboard is hidden whichever field in this window
     * has focus.
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) auBinding.getRoot().getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(auBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
