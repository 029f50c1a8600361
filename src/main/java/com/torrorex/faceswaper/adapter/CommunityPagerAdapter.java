/*
 * Serves a fixed list of fragments to a pager by position: page i is fragments.get(i), and the
 * page count is the list size.
 */
package com.torrorex.faceswaper.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the community screen, one per fragment in the given order.
 */
public class CommunityPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public CommunityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when it holds no fragment for it yet; the
        // list entry then becomes that page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
