/*
 * Supplies pages to a ViewPager from a list filled through addFragment; the page count is that
 * list's size.
 */
package com.evvovo.sleepsounds.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvovo.sleepsounds.Fragments.FragmentDesign1;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        // Page 0 is always a new FragmentDesign1, so the fragment stored at index 0 is never
        // returned. Every other page comes from the list at the same index.
        switch (position){
            case 0:
                return new FragmentDesign1();
            default:
                return fragments.get(position);
        }
    }
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
