/*
 * Contract for an indicator bound to a ViewPager. It receives page-change callbacks, can start at
 * a given position, and is refreshed after the data changes.
 */
package com.ixronix.listeners;

import android.support.v4.view.ViewPager;

/**
 * To manage all events of CirclePageindicator
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
