/*
 * Serves a list of fragments to a ViewPager, one page per entry in list order.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab Adapter
 */

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept as the caller's list, not copied.
     */
    private List<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
