/*
 * Shows and edits the signed-in user's profile. onViewCreated styles the buttons and wires name
 * capitalisation, navigation, saving and deletion. It then fills the fields with fixed demo values
 * in demo mode, or from SessionManagement through setData when logged in. onResume hides
 * HomeActivity's shared settings bar and, outside demo mode, asks GetUserProfileRequest to refresh
 * the bound fields from the server. Demo mode is read from SharedPrefDemoMode at each check; in
 * demo mode, saving only shows a success dialog and the delete button is never wired. Saving and
 * deletion both need a network connection and otherwise show a no-network toast.
 */
package com.daldalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.activities.EditEmailActivity;
import com.daldalio.activities.HomeActivity;
import com.daldalio.activities.OpenFragmentInFullScreenActivity;
import com.daldalio.activities.WelcomeActivity;
import com.daldalio.databinding.FragmentMyProfileBinding;
import com.daldalio.myInterface.AlertDialogOkCallBack;
import com.daldalio.myInterface.OnSuccesfullyDeleteUserAccount;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.DeleteUserAccountRequest;
import com.daldalio.viewModels.EditProfileRequest;
import com.daldalio.viewModels.GetUserProfileRequest;

import java.util.Objects;

import org.json.JSONObject;

/**
 * The binding and both preference helpers are fields because the listeners and onResume, which all
 * run after onViewCreated, reuse them.
 */
public class MyProfileFragment extends Fragment {
    private FragmentMyProfileBinding binding;
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root. The demo
        // banner starts hidden and onViewCreated decides whether to show it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        binding.txtDemoMode.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both helpers are created here, not in onCreateView, so onResume depends on onViewCreated
        // having run first, which the fragment lifecycle ensures.
        sessionManagement = new SessionManagement(getActivity());
        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());
        //set bg
        binding.btnSaveMP.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.txtChangePasswordMP.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.btnDeleteMP.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorRed)));

        // Closing replaces whatever is in the home container with a fresh HomeFragment without
        // adding to the back stack, so Back does not return to this screen.
        binding.imgCloseMP.setOnClickListener(view1 -> {
            FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = new HomeFragment();
            fragmentTransaction.replace(R.id.mainContairHomePage, fragment);
            fragmentTransaction.commit();
        });


        binding.edtFirstNameSA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so clearing the field is not rewritten.
                if (!editable.toString().isEmpty()) {
                    String str = editable.toString().trim();
                    String textValue = Utility.capitalizeString(str);

                    // The watcher removes itself before setText; otherwise setText would call
                    // afterTextChanged again and recurse. It is not added back, so only the first
                    // non-empty edit is rewritten, and later capitalisation comes from the focus
                    // listener and the save button.
                    binding.edtFirstNameSA.removeTextChangedListener(this);
                    binding.edtFirstNameSA.setText(textValue);
                    // setText leaves the cursor at the start, so it is moved to the end. The
                    // length is read after setText because trimming and capitalising can change
                    // it.
                    binding.edtFirstNameSA.setSelection(binding.edtFirstNameSA.getText().toString().length());
                }
            }
        });

        binding.edtLastNameSA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    String str = editable.toString().trim();
                    String textValue = Utility.capitalizeString(str);

                    // Removes itself before setText for the same reason as the first-name watcher,
                    // and is likewise not added back.
                    binding.edtLastNameSA.removeTextChangedListener(this);
                    binding.edtLastNameSA.setText(textValue);
                    binding.edtLastNameSA.setSelection(binding.edtLastNameSA.getText().toString().length());
                }
            }
        });

        binding.edtFirstNameSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String str = binding.edtFirstNameSA.getText().toString();
                // Acts only when focus is lost. The first character is upper-cased and the rest
                // kept as typed, e.g. 'mary ann' becomes 'Mary ann'. The empty check keeps
                // substring(0, 1) from throwing.
                if (!hasFocus) {
                    if (!str.isEmpty()) {
                        binding.edtFirstNameSA.setText(str.substring(0, 1).toUpperCase() + str.substring(1));
                    }
                }
            }
        });

        binding.edtLastNameSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String str = binding.edtLastNameSA.getText().toString();
                if (!hasFocus) {
                    if (!str.isEmpty()) {
                        binding.edtLastNameSA.setText(str.substring(0, 1).toUpperCase() + str.substring(1));
                    }
                }
            }
        });

        // The email is not edited in place; tapping the field opens EditEmailActivity instead.
        binding.edtEmailSA.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), EditEmailActivity.class));
        });
        // Demo mode fills fixed sample values and shows the banner. setData below is skipped in
        // this case, so session values do not overwrite them.
        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
            binding.edtFirstNameSA.setText("John");
            binding.edtLastNameSA.setText("Doe");
            binding.edtEmailSA.setText("demo.user@mail.example");
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }
        // Session values are applied only for a logged-in, non-demo user; onResume then replaces
        // them with the server copy when online.
        if (sessionManagement.isLoggedIn()) {
            if (!sharedPrefDemoMode.isDemomode()) {
                setData();
            }
        }

        binding.txtChangePasswordMP.setOnClickListener(view1 -> {
            // The full-screen host activity chooses which fragment to show from the openFragment
            // extra.
            startActivity(new Intent(getActivity(), OpenFragmentInFullScreenActivity.class).putExtra("openFragment", "changePasswordFrag"));
        });

        binding.btnSaveMP.setOnClickListener(view1 -> {
            if (sharedPrefDemoMode.isDemomode()) {
                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "Profile updated successfully.");
            } else {
                if (Validations.myProfileValidation(getActivity(), binding)) {

                    EditProfileRequest editProfileRequest = new EditProfileRequest();

                    // Upper-cases the first letter of each name in the field itself before
                    // comparing; substring(0, 1) needs at least one character.
                    String firstName = binding.edtFirstNameSA.getText().toString();
                    binding.edtFirstNameSA.setText(firstName.substring(0, 1).toUpperCase() + firstName.substring(1));
                    String lastName = binding.edtLastNameSA.getText().toString();
                    binding.edtLastNameSA.setText(lastName.substring(0, 1).toUpperCase() + lastName.substring(1));
                    if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                        // A request is sent only when either name differs from the session copy,
                        // ignoring case. For example, stored 'Doe' and typed 'doe' counts as
                        // unchanged, so pressing save then sends nothing and shows nothing.
                        if ((!sessionManagement.getUserFName().equalsIgnoreCase(binding.edtFirstNameSA.getText().toString()))
                                || (!sessionManagement.getUserLName().equalsIgnoreCase(binding.edtLastNameSA.getText().toString()))) {
                            editProfileRequest.editProfileReq(getActivity(), binding, sessionManagement);
                        }
                    } else {
                        Utility.noNetworkToast(getActivity());
                    }
                }
            }
        });

        // The delete button is made visible and given a listener only outside demo mode; in demo
        // mode it is left as the layout declares it.
        if (!sharedPrefDemoMode.isDemomode()) {
            binding.btnDeleteMP.setVisibility(View.VISIBLE);

            binding.btnDeleteMP.setOnClickListener(v -> {
                Utility.showAlertDialogWithOkAndCancelButtonDialogWithCallBack(getActivity(), getResources().getString(R.string.confirm),
                        getResources().getString(R.string.please_confirm_you_want_to_delete_your_account), new AlertDialogOkCallBack() {
                            @Override
                            public void onCallBack() {
                                // Demo mode is checked again when the dialog is confirmed. Leaving
                                // demo mode clears the whole task and restarts at WelcomeActivity.
                                if (sharedPrefDemoMode.isDemomode()) {
                                    sharedPrefDemoMode.outFromDemoMode();
                                    getActivity().finishAffinity();
                                    startActivity(new Intent(getActivity(), WelcomeActivity.class));
                                } else {
                                    if (Utility.isNetworkConnected(getActivity())) {
                                        DeleteUserAccountRequest deleteUserAccountRequest = new DeleteUserAccountRequest();
                                        deleteUserAccountRequest.deleteUserAccount(getActivity(), new OnSuccesfullyDeleteUserAccount() {
                                            @Override
                                            public void onSuccessfullyDeleteUserAccount(JSONObject deleteUserAccountResponse) {
                                                // A null response clears nothing, and the user stays
                                                // on this screen.
                                                if (deleteUserAccountResponse == null) return;
                                                // Demo and session state are both cleared before
                                                // finishAffinity, so the welcome screen starts
                                                // signed out. startActivity still runs from the
                                                // finishing activity.
                                                sharedPrefDemoMode.outFromDemoMode();
                                                sessionManagement.logoutUser();
                                                getActivity().finishAffinity();
                                                startActivity(new Intent(getActivity(), WelcomeActivity.class));
                                            }
                                        });
                                    } else {
                                        Utility.noNetworkToast(getActivity());
                                    }
                                }

                            }
                        });
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the static settings bar owned by HomeActivity each time this screen returns to the
        // front.
        HomeActivity.llSettings.setVisibility(View.GONE);
        // Refreshes from the server on every resume, including after returning from the email and
        // password screens. Offline, it shows a dialog rather than the toast the buttons use.
        if (!sharedPrefDemoMode.isDemomode()) {
            if (Utility.isNetworkConnected(getActivity())) {
                GetUserProfileRequest getUserProfileRequest = new GetUserProfileRequest();
                getUserProfileRequest.getUserProfileFromServer(getActivity(), sessionManagement, binding);
            } else {
                Utility.noNetworkDialog(getActivity());
            }
        }
    }

    /**
     * Copies the cached profile into the fields. The change-password option is shown only for the
     * social type 'NONE' and hidden for any other value.
     */
    private void setData() {
        binding.edtFirstNameSA.setText(sessionManagement.getUserFName());
        binding.edtLastNameSA.setText(sessionManagement.getUserLName());
        binding.edtEmailSA.setText(sessionManagement.getUserEmail());
        if (sessionManagement.getUserSocialType().equalsIgnoreCase("NONE")) {
            binding.txtChangePasswordMP.setVisibility(View.VISIBLE);
        } else {
            binding.txtChangePasswordMP.setVisibility(View.GONE);
        }
    }
}
