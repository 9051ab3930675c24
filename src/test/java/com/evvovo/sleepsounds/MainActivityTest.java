/*
 * Holds the grid and name lookups that other tests share, and one test that starts the app and
 * checks the page count, tile counts and first tile names on two pages. Robolectric takes the
 * Application class from the manifest, so the instanceof check confirms MyApplication is
 * registered there.
 */
package com.evvovo.sleepsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvovo.sleepsounds.ProjectUtils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would: MyApplication from the manifest, then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The grid of the pager's page at position, found by the pager adapter's fragment tag. */
    public static RecyclerView grid(MainActivity activity, int position) {
        // The tag is the form FragmentPagerAdapter gives the fragments it adds. This works only
        // while ViewPagerAdapter keeps that naming and the page's fragment has been created;
        // otherwise page is null.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return (RecyclerView) page.getView().findViewById(R.id.Id_MainRecyclerView);
    }

    static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.Id_HeaderName)).getText().toString();
    }

    @Test
    public void startsOnTwelvePagesOfSoundTiles() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(12, pager.getAdapter().getCount());

        RecyclerView rain = grid(activity, 0);
        assertEquals(9, rain.getAdapter().getItemCount());
        assertEquals("Morning rain", name(rain, 0));

        // Page 10 is reached by switching to it and idling, so its fragment and grid exist before
        // the lookup.
        pager.setCurrentItem(10, false);
        ShadowLooper.idleMainLooper();
        RecyclerView noise = grid(activity, 10);
        assertEquals(3, noise.getAdapter().getItemCount());
        assertEquals("Red noise", name(noise, 0));
    }
}
