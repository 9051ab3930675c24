/*
 * Builds the launcher screen: inflates activity_main, fills a ViewPagerAdapter with one new
 * instance of each of the twelve FragmentDesign classes and attaches it to the pager view. The
 * offscreen page limit is computed from the adapter's count, so it has to be read after the last
 * addFragment call; adding or removing a page changes the limit with it.
 */
package com.evvovo.sleepsounds;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.evvovo.sleepsounds.Adapter.ViewPagerAdapter;
import com.evvovo.sleepsounds.Fragments.FragmentDesign1;
import com.evvovo.sleepsounds.Fragments.FragmentDesign2;
import com.evvovo.sleepsounds.Fragments.FragmentDesign3;
import com.evvovo.sleepsounds.Fragments.FragmentDesign4;
import com.evvovo.sleepsounds.Fragments.FragmentDesign5;
import com.evvovo.sleepsounds.Fragments.FragmentDesign6;
import com.evvovo.sleepsounds.Fragments.FragmentDesign7;
import com.evvovo.sleepsounds.Fragments.FragmentDesign8;
import com.evvovo.sleepsounds.Fragments.FragmentDesign9;
import com.evvovo.sleepsounds.Fragments.FragmentDesign10;
import com.evvovo.sleepsounds.Fragments.FragmentDesign11;
import com.evvovo.sleepsounds.Fragments.FragmentDesign12;

/**
 * Launcher: a pager over the twelve sound screens.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The adapter gets the support FragmentManager, which owns the page fragments; tests later
        // find the pages through this same manager by tag.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentDesign1());
        adapter.addFragment(new FragmentDesign2());
        adapter.addFragment(new FragmentDesign3());
        adapter.addFragment(new FragmentDesign4());
        adapter.addFragment(new FragmentDesign5());
        adapter.addFragment(new FragmentDesign6());
        adapter.addFragment(new FragmentDesign7());
        adapter.addFragment(new FragmentDesign8());
        adapter.addFragment(new FragmentDesign9());
        adapter.addFragment(new FragmentDesign10());
        adapter.addFragment(new FragmentDesign11());
        adapter.addFragment(new FragmentDesign12());
        // With twelve fragments added, getCount() - 1 below is 11, so from any page every other
        // page is within the limit and none is torn down.
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // Every page keeps its view, so a playing tile can still be stopped after swiping back.
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        pager.setAdapter(adapter);
    }
}
