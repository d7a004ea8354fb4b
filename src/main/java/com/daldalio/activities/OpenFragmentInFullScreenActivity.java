/*
 * Opens one screen at full size. The "openFragment" intent extra picks which fragment fills the
 * containerOpenFragmentFullScreen view, and the other extras go only to the spa-setting fragments
 * that take them. The layout must be set before any transaction, because each transaction targets
 * a view inside it. Keys are compared with exact, case-sensitive equals. A key that matches no
 * branch leaves the container as the layout defines it.
 */
package com.daldalio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.daldalio.R;
import com.daldalio.fragments.AccessoriesSettingFragment;
import com.daldalio.fragments.AddUserFragment;
import com.daldalio.fragments.ChangePasswordFragment;
import com.daldalio.fragments.MyProfileFragment;
import com.daldalio.fragments.MySpasFragment;
import com.daldalio.fragments.MyUsersFragment;
import com.daldalio.fragments.SpaHawkSettingFragment;
import com.daldalio.fragments.SpaNotificationSettingFragment;
import com.daldalio.fragments.SpaToolsSettingFragment;
import com.daldalio.fragments.SupportFragment;
import com.daldalio.fragments.TransferOwnerShipFragment;

/**
 * Hosts a single fragment chosen at launch and keeps no fields, so everything it needs arrives
 * through the intent.
 */
public class OpenFragmentInFullScreenActivity extends AppCompatActivity {


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container view used by every transaction below exists only once this layout is
        // inflated.
        setContentView(R.layout.activity_open_fragment_in_full_screen);

        // This extra is expected to be present, because the chain below calls equals on it
        // directly.
        String openFragment = getIntent().getStringExtra("openFragment");
        // Boolean extras fall back to false when absent, while string extras such as spaId come
        // back as null and are handed on as they are.
        boolean isOpenFromSpaSettings = getIntent().getBooleanExtra("isOpenFromSpaSetting",false);
        String spaId = getIntent().getStringExtra("spaId");
        boolean isGuestUser = getIntent().getBooleanExtra("isGuestUser",false);
        String liveData = getIntent().getStringExtra("liveSettings");
        String thingData = getIntent().getStringExtra("thingWorxData");


        // Each branch builds a fresh fragment, replaces whatever sits in the container and
        // commits. The first matching key wins and the later branches are skipped.
        if(openFragment.equals("My Profile")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new MyProfileFragment());
            // commit only schedules the transaction, so the fragment is attached after this method
            // returns, not during the call.
            fragmentTransaction.commit();

        } else if(openFragment.equals("My Spas")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new MySpasFragment());
            fragmentTransaction.commit();
        } else if(openFragment.equals("My Users")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new MyUsersFragment());
            fragmentTransaction.commit();
        }else if(openFragment.equals("Support")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new SupportFragment());
            fragmentTransaction.commit();
        }else if(openFragment.equals("transferOwnerShip")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new TransferOwnerShipFragment());
            fragmentTransaction.commit();
        }else if(openFragment.equals("addUser")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new AddUserFragment());
            fragmentTransaction.commit();
        }else if(openFragment.equals("changePasswordFrag")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new ChangePasswordFragment());
            fragmentTransaction.commit();
        } else if(openFragment.equals("tools")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Tools and hawk settings both receive the spa id together with the raw liveSettings
            // and thingWorxData strings, which are not parsed here.
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new SpaToolsSettingFragment(isOpenFromSpaSettings, spaId, liveData, thingData));
            fragmentTransaction.commit();
        }else if(openFragment.equals("hawk")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new SpaHawkSettingFragment(isOpenFromSpaSettings, spaId, liveData, thingData));
            fragmentTransaction.commit();
        }else if(openFragment.equals("accessories")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Accessories is the only screen given the guest flag, and it gets no live or thing
            // data.
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new AccessoriesSettingFragment(isOpenFromSpaSettings, spaId, isGuestUser));
            fragmentTransaction.commit();
        } else if(openFragment.equals("notificationSettings")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Notification settings get only the spa-setting flag and the spa id.
            fragmentTransaction.replace(R.id.containerOpenFragmentFullScreen, new SpaNotificationSettingFragment(isOpenFromSpaSettings, spaId));
            fragmentTransaction.commit();
        }
    }
}
