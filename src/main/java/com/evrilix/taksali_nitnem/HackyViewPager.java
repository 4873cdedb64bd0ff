/*
 * Wraps ViewPager's touch interception so that an IllegalArgumentException thrown while it decides
 * whether to take a gesture is swallowed and answered as "not intercepted". The gesture then stays
 * with the child page.
 */
package com.evrilix.taksali_nitnem;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The ViewPager of activity_view_pager. A pinch zoom on a PhotoView page can hand ViewPager a
 * pointer index that is out of range, so ViewPager's interception throws; such an event is left
 * to the page instead.
 */
public class HackyViewPager extends ViewPager {
    /**
     * This two-argument constructor is the one the layout inflater calls when the class is named
     * in an XML layout.
     */
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
