/*
 * Main screen after login: a slide-down menu swaps fragments in mainContairHomePage or starts
 * other activities, and the app bar views are published in static fields for those fragments. On
 * first creation it also reads the invitation extras ("acceptSpaInvitationToken", "spaId",
 * "notificationId") and, for a logged-in, non-demo user whose e-mail matches the token's subject,
 * sends one of three accept requests. Logout either leaves demo mode or sends a logout request.
 * Menu state and the back key are coordinated so back first closes an open menu.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.daldalio.R;
import com.daldalio.databinding.AppBarHomeBinding;
import com.daldalio.fragments.HomeFragment;
import com.daldalio.fragments.MyProfileFragment;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.fragments.MyUsersFragment;
import com.daldalio.fragments.SupportFragment;
import com.daldalio.fragments.TnCPrivacyFragment;
import com.daldalio.my_utils.Utility;
import com.daldalio.sharedPrefrence.SessionManagement;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;
import com.daldalio.viewModels.AcceptSpaInvitationIfUserNotRegisteredRequest;
import com.daldalio.viewModels.AcceptSpaInvitationRequest;
import com.daldalio.viewModels.AcceptSpaTransferInvitationRequest;
import com.daldalio.viewModels.LogoutRequest;

import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    // app bar views driven by the fragments hosted in mainContairHomePage
    public static ImageView imgHamburgerHA;
    public static ImageView imgBadge;
    public static LinearLayout llSettings;
    public static ImageView imgSettingsHA;
    public static TextView txtSettings;

    public AppBarHomeBinding binding;
    private SessionManagement sessionManagement;
    private SharedPrefDemoMode sharedPrefDemoMode;
    /**
     * Invitation extras, each normalised to "" when the intent lacks it, so later code can call
     * isEmpty() without null checks.
     */
    private String acceptSpaInvitationToken = "", spaId = "", notificationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.app_bar_home);
        sessionManagement = new SessionManagement(HomeActivity.this);
        sharedPrefDemoMode = new SharedPrefDemoMode(HomeActivity.this);

        imgHamburgerHA = binding.imgHamburgerHA;
        imgBadge = binding.imgBadge;
        llSettings = binding.llSettings;
        imgSettingsHA = binding.imgSettingsHA;
        txtSettings = binding.txtSettings;

        acceptSpaInvitationToken = getIntent().getStringExtra("acceptSpaInvitationToken");
        spaId = getIntent().getStringExtra("spaId");
        notificationId = getIntent().getStringExtra("notificationId");
        // getStringExtra returns null for a missing extra and String.valueOf(null) yields "null",
        // so a missing value becomes "". A literal "null" string is also treated as missing.
        if (String.valueOf(acceptSpaInvitationToken).equals("null"))
            acceptSpaInvitationToken = "";
        if (String.valueOf(spaId).equals("null"))
            spaId = "";
        if (String.valueOf(notificationId).equals("null"))
            notificationId = "";

        // The hamburger icon toggles the menu overlay; every menu entry hides it again before
        // acting.
        binding.imgHamburgerHA.setOnClickListener(view -> {
            if (binding.llMenuHA.getVisibility() == View.VISIBLE) {
                binding.llMenuHA.setVisibility(View.GONE);
            } else {
                binding.llMenuHA.setVisibility(View.VISIBLE);
            }
        });

        binding.txtMenuHome.setOnClickListener(view -> openFragment(new HomeFragment(), false));
        binding.txtMenuMySpas.setOnClickListener(view -> openFragment(new MySpasFragment(), false));
        binding.txtMenuMyUsers.setOnClickListener(view -> openFragment(new MyUsersFragment(), false));
        binding.txtMenuMyProfile.setOnClickListener(view -> openFragment(new MyProfileFragment(), false));
        // Only Support and Terms & Privacy are put on the back stack, so back returns to the
        // fragment under them. The other entries replace the current fragment, and back then
        // leaves the activity.
        binding.txtMenuSupport.setOnClickListener(view -> openFragment(new SupportFragment(), true));
        binding.txtMenuTermsPrivacy.setOnClickListener(view -> openFragment(new TnCPrivacyFragment(), true));
        binding.txtMenuNotifications.setOnClickListener(view -> {
            binding.llMenuHA.setVisibility(View.GONE);
            startActivity(new Intent(HomeActivity.this, NotificationsActivity.class));
        });
        binding.txtMenuRateUs.setOnClickListener(view -> {
            binding.llMenuHA.setVisibility(View.GONE);
            startActivity(new Intent(HomeActivity.this, RateUsActivity.class));
        });
        binding.txtMenuLogout.setOnClickListener(view -> {
            binding.llMenuHA.setVisibility(View.GONE);
            logout();
        });

        // On recreation the fragment manager restores the shown fragment by itself. Skipping this
        // block avoids adding a second fragment and sending the invitation acceptance again.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra("SPA_INVITATION", false)) {
                openFragment(new MySpasFragment(), false);
            } else {
                openFragment(new HomeFragment(), false);
            }
            acceptSpaInvitation();
        }
    }

    /**
     * Closes the menu and replaces whatever fragment is in mainContairHomePage. addToBackStack
     * decides whether back can undo the change.
     */
    private void openFragment(Fragment fragment, boolean addToBackStack) {
        binding.llMenuHA.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainContairHomePage, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /*
        an invitation link opened before login reaches here with its token: accept it for the logged-in user*/
    private void acceptSpaInvitation() {
        // Nothing is done without a token, in demo mode, or when no user is logged in.
        if (acceptSpaInvitationToken.isEmpty() || sharedPrefDemoMode.isDemomode() || !sessionManagement.isLoggedIn()) {
            return;
        }
        try {
            JWT parsedJWT = new JWT(acceptSpaInvitationToken);
            // The claims map is serialised with Gson and read back as JSON, and each claim's text
            // is then read from its "value" key.
            JSONObject claimsDataOBJ = new JSONObject(new Gson().toJson(parsedJWT.getClaims()));
            Log.e("JWTTOKEN_DATA", "" + claimsDataOBJ.toString());
            // The token is only accepted when its "sub" claim equals the stored user e-mail,
            // compared trimmed and case-insensitively. A token for another account is silently
            // ignored.
            if (!sessionManagement.getUserEmail().trim().equalsIgnoreCase(claimsDataOBJ.getJSONObject("sub").getString("value").trim())) {
                return;
            }
            // Without a spaId the token is handled as a spa transfer. With a spaId and a
            // "userType" claim, only the value "unRegistered" leads to a request. With a spaId and
            // no "userType" claim, the regular invitation request is sent.
            if (spaId.isEmpty()) {
                new AcceptSpaTransferInvitationRequest().acceptTransferSpaInvitation(HomeActivity.this, sessionManagement, acceptSpaInvitationToken, notificationId);
            } else if (claimsDataOBJ.has("userType")) {
                if (claimsDataOBJ.optJSONObject("userType").optString("value").equalsIgnoreCase("unRegistered")) {
                    new AcceptSpaInvitationIfUserNotRegisteredRequest().acceptSpaInvitationofUnRegisteredUsers(HomeActivity.this, sessionManagement, acceptSpaInvitationToken, spaId, notificationId);
                }
            } else {
                new AcceptSpaInvitationRequest().acceptSpaInvitation(HomeActivity.this, sessionManagement, acceptSpaInvitationToken, spaId, notificationId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In demo mode, logout leaves demo mode, opens WelcomeActivity and finishes every activity in
     * the task. Otherwise a network logout is sent only when a connection is available.
     */
    private void logout() {
        if (sharedPrefDemoMode.isDemomode()) {
            sharedPrefDemoMode.outFromDemoMode();
            startActivity(new Intent(HomeActivity.this, WelcomeActivity.class));
            finishAffinity();
        } else if (Utility.isNetworkConnected(HomeActivity.this)) {
            new LogoutRequest().logoutReq(HomeActivity.this, sessionManagement);
        } else {
            Utility.noNetworkToast(HomeActivity.this);
        }
    }

    /**
     * An open menu takes the back press first, so back only closes it.
     */
    @Override
    public void onBackPressed() {
        if (binding.llMenuHA.getVisibility() == View.VISIBLE) {
            binding.llMenuHA.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
