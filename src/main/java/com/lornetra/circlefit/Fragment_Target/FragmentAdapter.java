package com.lornetra.circlefit.Fragment_Target;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over an in-memory fragment list. A limitMax of -1 means any number of fragments
 * may be added.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    /**
     * FragmentAdapter to save fragments
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Current Page set
     */
    private int currentPage = 0;
    /**
     * Limit the number of fragment records MAX
     */
    private int limitMax = -1;
    /**
     * This adapter is by default or Important fragment
     */
    private Boolean isDefault = true;
    /**
     * Name Tag
     */
    private String name = FragmentAdapter.class.getSimpleName();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, int limitMax) {
        super(fm);
        this.limitMax = limitMax;
    }

    public FragmentAdapter(FragmentManager fm, String name, int limitMax) {
        super(fm);
        this.limitMax = limitMax;
        this.name = name;
    }

    /**
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return isDefault
     */
    public Boolean getDefault() {
        return this.isDefault;
    }

    /**
     * @param isDefault set isDefault
     */
    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * @return currentPage , Return to the current FragmentList position introduced
     */
    public int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * @param currentPage set currentPage
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = (currentPage < 0) ? 0 : currentPage;
        // Clamped to [0, size-1]; with an empty list the result is -1.
        this.currentPage = (this.currentPage > this.fragmentList.size() - 1) ? this.fragmentList.size() - 1 : this.currentPage;
    }

    /**
     * 覆寫getItem 如果給予 position 於目前大小陣列內存在就回傳相對索引值的物件 如果太過大(極端狀況) 回傳最後一個值
     *
     * @param position 欲取出的陣列索引位置
     * @return 指定索引上的物件
     */
    @Override
    public Fragment getItem(int position) {
        // Positions past the end return the last fragment. An empty list or a negative position
        // makes ArrayList.get throw.
        if (position < this.fragmentList.size()) {
            return this.fragmentList.get(position);
        } else {
            return this.fragmentList.get(this.fragmentList.size() - 1);
        }
    }

    /**
     * 在未超過上限時加入碎片 並通知 Adapter 更新
     */
    public void addFragment(Fragment fragment) {
        // Once the count reaches limitMax, the fragment is dropped silently and nothing is
        // refreshed.
        if (this.limitMax != -1 && (this.getCount() < 0 || this.getCount() >= this.limitMax)) {
            return;
        }
        this.fragmentList.add(fragment);
        this.notifyDataSetChanged();
    }

    /**
     * 在未超過上限時於指定位置加入碎片 並通知 Adapter 更新
     */
    public void addFragment(Fragment fragment, int position) {
        if (this.limitMax != -1 && (this.getCount() < 0 || this.getCount() >= this.limitMax)) {
            return;
        }
        // ArrayList.add throws IndexOutOfBoundsException if position is greater than the current
        // count.
        this.fragmentList.add(position, fragment);
        this.notifyDataSetChanged();
    }

    /**
     * Remove all existing pieces and tell the new adapter Correspond to the array
     */
    public void removeAll() {
        this.fragmentList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * When the method is called, the called adapter will
     * refresh all the UI components associated with it and clear them.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and recreate every page on notifyDataSetChanged,
        // so inserts and removeAll become visible.
        return POSITION_NONE;
    }

    /**
     * 回傳當前碎片總數量
     */
    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override
    public int getIconResId(int index) {
        // 0 means no icon for any page.
        return 0;
    }
}
