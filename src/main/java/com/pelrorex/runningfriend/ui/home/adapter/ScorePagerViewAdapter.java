/*
 * Supplies a two-page pager whose page count and titles come from TITLES. getItem builds a new
 * fragment every time it is asked, and FragmentPagerAdapter decides when to ask.
 */
package com.pelrorex.runningfriend.ui.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelrorex.runningfriend.ui.home.HistoryScoreFragment;
import com.pelrorex.runningfriend.ui.home.OlympicFragment;

/**
 * 首页成绩页：历史成绩、奥运
 */
public class ScorePagerViewAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"历史成绩", "奥运"};

    public ScorePagerViewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 yields OlympicFragment, so a title added to TITLES without
        // changing this line would get an OlympicFragment page.
        return position == 0 ? new HistoryScoreFragment() : new OlympicFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
