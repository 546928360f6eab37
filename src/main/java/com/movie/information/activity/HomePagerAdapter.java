/*
 * Supplies a pager with the fragments of the given list in list order: getCount is the list size
 * and getItem returns the fragment at that index.
 */
package com.movie.information.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class HomePagerAdapter extends FragmentPagerAdapter
{

    final TabHost1Activity activity;
    Context context;
    List<Fragment> fragments;

    public HomePagerAdapter(TabHost1Activity tabhost1activity, FragmentManager fragmentmanager, Context context1, List list)
    {
        super(fragmentmanager);
        activity = tabhost1activity;
        context = context1;
        // The list reference is stored, not copied, so later changes to that list change what the
        // adapter reports.
        fragments = list;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i)
    {
        return fragments.get(i);
    }
}
