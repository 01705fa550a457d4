/*
 * Feeds a fixed list of Fragments to a ViewPager, one page per list entry in list order.
 */
package com.selritra.yyhj.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager 的Fragment适配器
 * 
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragments;

	public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Defers to the base class, which reports every page as unchanged, so notifyDataSetChanged
		// does not swap fragments that were already created.
		return super.getItemPosition(object);
	}

}
