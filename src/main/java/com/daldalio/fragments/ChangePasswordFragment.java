/*
 * Lets the user change their password, with a show/hide toggle for each of the three password
 * fields. Each toggle keeps its own visibility flag, swaps its field between masked and plain
 * text, flips the icon and puts the cursor back at the end. Saving goes through
 * Validations.validateChangePassword and then, when a network connection exists,
 * ChangePasswordRequest, which receives the whole binding. Demo mode only shows a success dialog.
 */
package com.daldalio.fragments;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldalio.R;
import com.daldalio.databinding.FragmentChangePasswordBinding;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.ChangePasswordRequest;

import java.util.Objects;

public class ChangePasswordFragment extends Fragment {

    private FragmentChangePasswordBinding binding;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Each flag starts false, meaning its field is treated as masked and shows the show-password
     * icon. A flag must change together with its field's transformation and icon.
     */
    private boolean isOldPasswordVisible;
    private boolean isNewPasswordVisible;
    private boolean isConfirmNewPasswordVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnSavePasswordMP.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));


        sharedPrefDemoMode = new SharedPrefDemoMode(getActivity());

        if (sharedPrefDemoMode.isDemomode()) {
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        } else {
            binding.txtDemoMode.setVisibility(View.GONE);
        }
        // requireNonNull throws right away if the fragment is no longer attached to an activity.
        binding.imgCloseChanePassord.setOnClickListener(view1 -> Objects.requireNonNull(getActivity()).onBackPressed());

        // In demo mode nothing is validated or sent.
        binding.btnSavePasswordMP.setOnClickListener(view1 -> {
            if (sharedPrefDemoMode.isDemomode()) {
                Utility.showAlertDialogWithOKButtonDialog(getActivity(), "Password updated successfully.");
            } else {
                if (Validations.validateChangePassword(getActivity(), binding)) {
                    if (Utility.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                        new ChangePasswordRequest().changePasswordReq(getActivity(), binding);
                    } else {
                        Utility.noNetworkToast(getActivity());
                    }
                }
            }
        });


        // The masked state uses PasswordTransformationMethod and the show icon. The plain state
        // uses HideReturnsTransformationMethod, which displays the characters, and the hide icon.
        binding.imgShowHideOldPassword.setOnClickListener(view12 -> {
            if (isOldPasswordVisible) {
                isOldPasswordVisible = false;
                binding.edtCurrentPasswordCP.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgShowHideOldPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtCurrentPasswordCP.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isOldPasswordVisible = true;
                binding.imgShowHideOldPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
            }
            // Swapping the transformation method moves the cursor, so it is set back to the end,
            // for example position 8 for an eight-character password.
            binding.edtCurrentPasswordCP.setSelection(binding.edtCurrentPasswordCP.getText().toString().length());
        });

        // The same toggle as above, applied to the new-password field and its own flag.
        binding.imgShowHideNewPassword.setOnClickListener(view13 -> {
            if (isNewPasswordVisible) {
                isNewPasswordVisible = false;
                binding.edtNewPasswordCP.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgShowHideNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtNewPasswordCP.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isNewPasswordVisible = true;
                binding.imgShowHideNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));

            }
            binding.edtNewPasswordCP.setSelection(binding.edtNewPasswordCP.getText().toString().length());
        });

        // The same toggle, applied to the confirmation field and its own flag.
        binding.imgShowHideConfirmNewPassword.setOnClickListener(view14 -> {
            if (isConfirmNewPasswordVisible) {
                isConfirmNewPasswordVisible = false;
                binding.edtConfirmPasswordCP.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.imgShowHideConfirmNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_password));
            } else {
                binding.edtConfirmPasswordCP.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isConfirmNewPasswordVisible = true;
                binding.imgShowHideConfirmNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
            }
            binding.edtConfirmPasswordCP.setSelection(binding.edtConfirmPasswordCP.getText().toString().length());
        });
    }
}
