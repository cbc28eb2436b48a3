/*
 * Pager adapter over a list of fragments that can grow or be cleared at runtime, with no tab
 * icons.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkoutAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    protected List<Fragment> fragmentList;

    public WorkoutAdapter(FragmentManager fm) {
        super(fm);
        fragmentList = new ArrayList<>();
    }

    @Override
    public int getIconResId(int index) {
        return 0;
    }


    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    public void setFragTarget(Fragment fragment) {
        fragmentList.add(fragment);
        notifyDataSetChanged();
    }

    public void removeAll() {
        fragmentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Identity-based ids make FragmentPagerAdapter treat a newly added fragment object as a
        // new page instead of reusing one cached at the same position.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments no longer in the list report POSITION_NONE, so after removeAll and
        // notifyDataSetChanged the pager drops their pages.
        int index = fragmentList.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
