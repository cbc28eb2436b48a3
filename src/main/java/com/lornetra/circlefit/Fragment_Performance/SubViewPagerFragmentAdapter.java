/*
 * Serves fragments to a FragmentPagerAdapter from a list, one page per entry in insertion order.
 * It also tracks a current page index, kept separately from the pager and clamped to the list
 * bounds when set.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubViewPagerFragmentAdapter extends FragmentPagerAdapter {
	private int currentPage;
	List<Fragment> fragmentList = new ArrayList<>();

	public SubViewPagerFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	public List<Fragment> getFragmentList() {
		return this.fragmentList;
	}

	public void addFragment(Fragment fragment) {
		this.fragmentList.add(fragment);
	}

	//adapter的两个必须实现的方法
	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	/**
	 * Only clears the list; the pager sees the change after notifyDataSetChanged is called, which
	 * this method does not do.
	 */
	public void removeAll() {
		fragmentList.clear();
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		// Negative values become 0 and values past the end become the last index; with three
		// fragments, 5 is stored as 2. With an empty list, any value is stored as -1.
		if (currentPage < 0) {
			currentPage = 0;
		}
		if (currentPage > fragmentList.size() - 1) {
			this.currentPage = fragmentList.size() - 1;
			return;
		}
		this.currentPage = currentPage;
	}
}
