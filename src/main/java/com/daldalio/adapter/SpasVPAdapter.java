/*
 * Supplies one spa page fragment per position to a ViewPager: three generated pages in demo mode,
 * or one per entry of spasDataList otherwise. Every page shares the timer and the
 * temperature-gauge callback given to the constructor. When a page becomes the current one, it is
 * told to show its spa name.
 */
package com.daldalio.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.daldalio.fragments.OnTempGaugeDragged;
import com.daldalio.fragments.SpaFragmentVP;
import com.daldalio.models.SpaDataBean;
import com.daldalio.sharedPrefrence.SharedPrefDemoMode;

import java.util.List;

public class SpasVPAdapter extends FragmentStatePagerAdapter {
    private List<SpaDataBean> spasDataList;
    private SharedPrefDemoMode sharedPrefDemoMode;
    private Context context;
    private CountDownTimer countDownTimer;
    private final OnTempGaugeDragged onTempGaugeDragged;

    public SpasVPAdapter(@NonNull FragmentManager fm, List<SpaDataBean> spasDataList, SharedPrefDemoMode sharedPrefDemoMode
            , Context context, CountDownTimer countDownTimer, OnTempGaugeDragged onTempGaugeDragged) {
        super(fm);
        this.spasDataList = spasDataList;
        this.sharedPrefDemoMode = sharedPrefDemoMode;
        this.context = context;
        this.countDownTimer = countDownTimer;
        this.onTempGaugeDragged = onTempGaugeDragged;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; FragmentStatePagerAdapter decides when to call this and
        // restores any saved state into the result.
        SpaFragmentVP spaFragmentVP = new SpaFragmentVP(countDownTimer, onTempGaugeDragged);
        Bundle bundle = new Bundle();
        if (sharedPrefDemoMode.isDemomode()) {
            //Demo Mode
            int pageNo = position + 1;
            bundle.putString("spaName", "Default Spa " + pageNo);
            bundle.putInt("page_No", pageNo);
        } else {
            //User
            bundle.putString("spaName", spasDataList.get(position).getSpaName());
            bundle.putInt("page_No", position + 1);
            // The spa record goes in as a Serializable under "spaData", alongside its name and
            // 1-based page number.
            bundle.putSerializable("spaData", spasDataList.get(position));
        }

        spaFragmentVP.setArguments(bundle);
        return spaFragmentVP;
    }

    @Override
    public int getCount() {
        // Demo mode always reports three pages, whatever the list holds.
        if (sharedPrefDemoMode.isDemomode()) {
            return 3;
        } else {
            return spasDataList.size();
        }
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);

        // The pager calls this whenever it sets the current page, which can happen repeatedly for
        // the same page; the type check skips any other object.
        if (object instanceof SpaFragmentVP) {
            final SpaFragmentVP spaFragment = (SpaFragmentVP) object;
            spaFragment.showSpaName();
        }
    }
}
