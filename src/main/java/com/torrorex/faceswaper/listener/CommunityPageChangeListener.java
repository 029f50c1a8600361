/*
 * Adapts ViewPager's three-callback page listener to one callback: only page selection is passed
 * to the wrapped PageSelectedListener, while scrolling and scroll-state changes are ignored.
 */
package com.torrorex.faceswaper.listener;

import android.support.v4.view.ViewPager;

/**
 * Passes only the selected page on.
 */
public class CommunityPageChangeListener implements ViewPager.OnPageChangeListener {

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    private final PageSelectedListener listener;

    public CommunityPageChangeListener(PageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is passed unchanged as ViewPager's zero-based page index.
        listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
