/*
 * Robolectric tests for ViewPagerActivity. One follows a tap on a launcher row into the pager and
 * swipes forward one page; the other opens the activity directly with an id that has no pages.
 * Helpers open the activity from an intent through its full start-up, find the pager by id, name
 * the drawable of the page in view, and send single synthetic touch events.
 */
package com.evrilix.taksali_nitnem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {
    private static ViewPagerActivity open(Intent intent) {
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    private static ViewPager pager(ViewPagerActivity activity) {
        return (ViewPager) activity.findViewById(R.id.view_pager);
    }

    /** The name of the drawable resource of the page laid out at the pager's current item. */
    private static String shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side, one pager width apart, so the page in view is the one whose
            // left edge is the current item times the width; for example item 1 on a 480-wide
            // pager sits at left 480.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                int resId = shadowOf(((PhotoView) page).getDrawable()).getCreatedFromResId();
                return pager.getResources().getResourceEntryName(resId);
            }
        }
        throw new AssertionError("no page in view");
    }

    private static void touch(View view, long downTime, int action, float x) {
        // Every event in one gesture shares its downTime; y stays at 200 and meta state at 0, so
        // only x moves.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 200, 0));
    }

    @Test
    public void aTappedRowShowsItsBaniFullScreenPageByPage() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // Row 1 stands for id 2, because a row starts the activity with its position plus one.
        launcher.getListView().performItemClick(null, 1, 1);
        // The intent the launcher really started is fed into the built activity, so the id arrives
        // exactly as the app sends it.
        ViewPagerActivity activity = open(shadowOf(launcher).getNextStartedActivity());

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(activity.getActionBar());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewPager pager = pager(activity);
        assertEquals(35, pager.getAdapter().getCount());
        assertEquals("jap_ji_sahib_6", shownPage(pager));

        // a finger swipes from right to left
        long down = SystemClock.uptimeMillis();
        touch(pager, down, MotionEvent.ACTION_DOWN, 300);
        // Nine moves go from 270 down to 30 in steps of 30, with 10 ms of main-looper time before
        // each one. That gives the pager timed motion to measure rather than a single jump.
        for (float x = 270; x >= 30; x -= 30) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(pager, down, MotionEvent.ACTION_MOVE, x);
        }
        touch(pager, down, MotionEvent.ACTION_UP, 30);
        // A drag of 270 pixels to the left is enough to settle on the next page, from item 0 to
        // item 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("jap_ji_sahib_7", shownPage(pager));
    }

    @Test
    public void anIdOfNoBaniGivesAnEmptyPager() {
        // 18 is one past 17, the highest id a row can start, so no bani matches it.
        ViewPagerActivity activity = open(new Intent().putExtra("id", 18));
        assertEquals(0, pager(activity).getAdapter().getCount());
        // With no pages in the adapter, the pager lays out no child views at all.
        assertEquals(0, pager(activity).getChildCount());
    }
}
