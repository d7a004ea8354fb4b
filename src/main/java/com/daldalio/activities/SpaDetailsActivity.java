/*
 * Shows one spa's details, taken from the serialized "spaData" intent extra: its name, owner name,
 * email, serial number, HNA and SNA. Outside demo mode, onCreate creates the invited-users view
 * model, and onResume uses it to load the invited users into the recycler view. Both calls sit
 * behind the same demo-mode check, so the model is only used when it exists.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.R;
import com.daldalio.databinding.ActivitySpaDetailsBinding;
import com.daldalio.models.SpaDataBean;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.GetSpaInvitedUsersList;

public class SpaDetailsActivity extends AppCompatActivity {

    private ActivitySpaDetailsBinding asdBinding;
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private SpaDataBean spaData;
    private GetSpaInvitedUsersList getSpaInvitedUsersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asdBinding = DataBindingUtil.setContentView(SpaDetailsActivity.this, R.layout.activity_spa_details);
        sessionManagement = new SessionManagement(SpaDetailsActivity.this);
        sharedPrefDemoMode = new SharedPrefDemoMode(SpaDetailsActivity.this);
        // The extra must be present, because the next line dereferences spaData straight away.
        spaData = (SpaDataBean) getIntent().getSerializableExtra("spaData");
        asdBinding.txtSpaNameSDA.setText(Utility.capitalizeString(spaData.getSpaName()));
        String spaOwnerName = "";
        // String.valueOf turns a null name into the text "null", so this test skips null names.
        // With both names present the result is a leading space, the last name, a comma and then
        // the first name.
        if (!String.valueOf(spaData.getLastName()).equalsIgnoreCase("null")) {
            spaOwnerName = spaOwnerName + " " + Utility.capitalizeString(spaData.getLastName());
        }
        if (!String.valueOf(spaData.getFirstName()).equalsIgnoreCase("null")) {
            spaOwnerName = spaOwnerName + "," + Utility.capitalizeString(spaData.getFirstName());
        }
        asdBinding.txtSpaOwnerNameSDA.setText(Utility.capitalizeString(spaOwnerName));
        asdBinding.txtSpaOwnerEmailSDA.setText(spaData.getEmailAddress());
        asdBinding.txtSpaSerialNoSDA.setText("Spa Serial No.: " + spaData.getSpaSerialNumber());

        // The HNA value must be non-null and at least 16 characters long, or substring throws. The
        // first 16 characters are dropped before display.
        String hnaNo = spaData.getHnaNumber().toUpperCase();
        String shownHna = hnaNo.substring(16, hnaNo.length());
        Log.e("hna", shownHna);
        // Only a remainder of exactly 16 characters is reduced. It is split on "FFFF" and the
        // first two pieces are joined. For example, "1234FFFF5678ABCD" splits into "1234" and
        // "5678ABCD" and is shown as "12345678ABCD". Any pieces after the second are discarded.
        if (shownHna.length() == 16) {
            String[] splitHna = shownHna.split("FFFF");
            if (splitHna.length > 1) {
                shownHna = splitHna[0] + splitHna[1];
            }
        }
        Log.e("HNA_LEN", shownHna.length() + "");
        asdBinding.txtSpaHNASDA.setText("Spa HNA: " + shownHna);
        asdBinding.txtSpaSNASDA.setText("Spa SNA: " + spaData.getSnaNumber());

        asdBinding.imgCloseSpaDetails.setOnClickListener(view -> finish());
        asdBinding.rvUserSListSDA.setLayoutManager(new LinearLayoutManager(SpaDetailsActivity.this));
        if (!sharedPrefDemoMode.isDemomode()) {
            getSpaInvitedUsersList = new GetSpaInvitedUsersList();
        }
    }

    /**
     * onResume runs after onCreate and again each time the screen returns, so the invited-users
     * list is refetched on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!sharedPrefDemoMode.isDemomode()) {
            if (Utility.isNetworkConnected(SpaDetailsActivity.this)) {
                getSpaInvitedUsersList.getSpaDetail(SpaDetailsActivity.this, asdBinding, spaData, sessionManagement);
            } else {
                // Without a network the user only gets a toast and the list stays as it was.
                Utility.noNetworkToast(SpaDetailsActivity.this);
            }
        }
    }
}
