/*
 * Lets the user edit the name of the spa passed in the "spaData" extra. The field is prefilled
 * with the current name and the cursor is placed at its end. On submit the input is checked with
 * Validations.renameSpaValidation. In demo mode the screen just closes, otherwise RenameSpaRequest
 * is sent when a network connection is available.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityRenameSpaBinding;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.MyRoundCornerDrawble;
import com.daldalio.my_utils.Utility;
import com.daldalio.my_utils.Validations;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.RenameSpaRequest;

public class RenameSpaActivity extends AppCompatActivity {

    private ActivityRenameSpaBinding binding;
    private SpaDataBean spaData;
    private SharedPrefDemoMode sharedPrefDemoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RenameSpaActivity.this, R.layout.activity_rename_spa);
        sharedPrefDemoMode = new SharedPrefDemoMode(RenameSpaActivity.this);
        // The extra is required: spaData is read without a null check when the name is filled in
        // below.
        spaData = (SpaDataBean) getIntent().getSerializableExtra("spaData");

        if (sharedPrefDemoMode.isDemomode())
            binding.txtDemoMode.setVisibility(View.VISIBLE);
        else
            binding.txtDemoMode.setVisibility(View.GONE);

        binding.btnSubmitRSA.setBackground(MyRoundCornerDrawble.generateRoundCornerBg(getResources().getColor(R.color.colorButtonText)));
        binding.edtFirstNameSA.setText(spaData.getSpaName());
        // Moves the cursor after the prefilled text so typing appends to the name.
        binding.edtFirstNameSA.setSelection(binding.edtFirstNameSA.getText().length());

        binding.imgCloseRSA.setOnClickListener(view -> finish());

        binding.btnSubmitRSA.setOnClickListener(view -> {
            if (Validations.renameSpaValidation(RenameSpaActivity.this, binding)) {
                // Demo mode saves nothing; it only closes after validation passes.
                if (sharedPrefDemoMode.isDemomode()) {
                    finish();
                } else if (Utility.isNetworkConnected(RenameSpaActivity.this)) {
                    new RenameSpaRequest().renameSpaReq(RenameSpaActivity.this, binding, new SessionManagement(RenameSpaActivity.this), spaData);
                } else {
                    Utility.noNetworkToast(RenameSpaActivity.this);
                }
            }
        });
    }
}
