/*
 * Fills a nested SubViewPager with one child fragment per stored performance record, choosing
 * sessions, months or years by the index argument (0, 1 or 2). Each branch loads rows through its
 * DBManager DAO and adds one page per row, tagged by position. It then sets the adapter and posts
 * a jump to a starting page. The month branch drops all-zero months and adds a placeholder for the
 * current month when none is kept. The month and year branches start on the page that matches
 * today. setPage lets the parent move one page back or forward.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornetra.circlefit.Callback.FragmentPageCallback;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.PerformanceMonthEntity;
import com.lornetra.circlefit.entity.PerformanceYearEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SubViewPagerFragment extends Fragment implements FragmentPageCallback {
	private SubViewPager subViewPager;
	/**
	 * 0 selects sessions, 1 months and 2 years; any other value leaves the pager without an
	 * adapter.
	 */
	private int index = 0;

	public static SubViewPagerFragment newInstance(int index) {
		SubViewPagerFragment fragment = new SubViewPagerFragment();
		Bundle args = new Bundle();
		args.putInt("INDEX", index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is read without a null check, so instances must be created through
		// newInstance.
		index = getArguments().getInt("INDEX", 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View viewMain = inflater.inflate(R.layout.fragment_subviewpager, container, false);
		subViewPager = (SubViewPager) viewMain.findViewById(R.id.subViewPager);

		subViewPager.setScrollDurationFactor(5); // 滑动速度
		Calendar calendar = Calendar.getInstance(Locale.US);
		switch (index) {
			case 0:
				// The child fragment manager is used because these pages are nested inside this
				// fragment, not inside the activity.
				FragmentAdapter pagerAdapter0 = new FragmentAdapter(getChildFragmentManager());
				List<?> sessionUpdateList = DBManager.getInstance().getPerformanceSessionEntityDao().loadAll();
				// Position tags: a single row gets "SINGE"; otherwise the first row gets "START",
				// the last "END" and the rest "MEDIUM". For example, three rows give START,
				// MEDIUM, END, and an empty list adds no pages.
				if (sessionUpdateList.size() == 1) {
					pagerAdapter0.addFragment(PerformanceSessionFragment.newInstance(0, "SINGE"));
				} else {
					for (int i = 0; i < sessionUpdateList.size(); i++) {
						if (i == 0) {
							pagerAdapter0.addFragment(PerformanceSessionFragment.newInstance(i, "START"));
						} else if (i == sessionUpdateList.size() - 1) {
							pagerAdapter0.addFragment(PerformanceSessionFragment.newInstance(i, "END"));
						} else {
							pagerAdapter0.addFragment(PerformanceSessionFragment.newInstance(i, "MEDIUM"));
						}
					}
				}
				subViewPager.setAdapter(pagerAdapter0);
				// Posted so that the page change runs after the adapter is attached and the view
				// is laid out.
				subViewPager.post(new Runnable() {
					@Override
					public void run() {
						subViewPager.setCurrentItem(sessionUpdateList.size(), false);
					}
				});
				break;
			case 1:
				FragmentAdapter pagerAdapter1 = new FragmentAdapter(getChildFragmentManager());
				List<PerformanceMonthEntity> monthUpdateList1 = new ArrayList<>();
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
				SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy", Locale.US);
				boolean isRecord = false;
				List<PerformanceMonthEntity> monthEntityList = DBManager.getInstance().getPerformanceMonthEntityDao().loadAll();
				for (PerformanceMonthEntity monthEntity : monthEntityList) {
					// A month whose six totals all equal the string "0" gets no page and cannot
					// count as the current month.
					if ("0".equals(monthEntity.getTTL_DST()) && "0".equals(monthEntity.getTTL_CAL()) && "0".equals(monthEntity.getTTL_DRT()) && "0".equals(monthEntity.getAVG_HRT_RAT()) && "0".equals(monthEntity.getAVG_PAC()) && "0".equals(monthEntity.getAVG_WAT())) {
					} else {
						// isRecord becomes true only for a kept month whose YM equals today's
						// "yyyy-MM" text.
						if (monthEntity.getYM().contains(simpleDateFormat2.format(new Date())) && monthEntity.getYM().equals(simpleDateFormat.format(new Date()))) {
							isRecord = true;
						}
						monthUpdateList1.add(monthEntity);
					}
				}
				if (!isRecord) { // 如果月数据中没有当前时间月份的数据，则手动添加一项空数据
					// The placeholder is appended after the stored months, with null for its first
					// two fields and "0" for every total, so the month list always has at least
					// one page.
					monthUpdateList1.add(new PerformanceMonthEntity(null, null, simpleDateFormat.format(new Date()), "0", "0", "0", "0", "0", "0"));
				}
				int monthCurrentPage = 0;
				// With exactly one month the loop below is skipped, so the start page stays 0.
				if (monthUpdateList1.size() == 1) {
					pagerAdapter1.addFragment(PerformanceMonthFragment.newInstance(0, "SINGE"));
				} else {
					for (int i = 0; i < monthUpdateList1.size(); i++) {
						if (i == 0) {
							pagerAdapter1.addFragment(PerformanceMonthFragment.newInstance(i, "START"));
						} else if (i == monthUpdateList1.size() - 1) {
							pagerAdapter1.addFragment(PerformanceMonthFragment.newInstance(i, "END"));
						} else {
							pagerAdapter1.addFragment(PerformanceMonthFragment.newInstance(i, "MEDIUM"));
						}
						try {
							// A later match overwrites an earlier one, so if several entries match
							// the current year and month, the last one becomes the start page. A
							// YM that fails to parse is logged and skipped.
							if (calendar.get(Calendar.YEAR) == CalendarUtils.getCalendarYear(CalendarUtils.getDate(monthUpdateList1.get(i).getYM()))
									&& calendar.get(Calendar.MONTH) == CalendarUtils.getCalendarMonth(monthUpdateList1.get(i).getYM())) {
								monthCurrentPage = i; // 当前所指
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
				}

				subViewPager.setAdapter(pagerAdapter1);
				final int finalMonthCurrentPage = monthCurrentPage;
				subViewPager.post(new Runnable() {
					@Override
					public void run() {
						subViewPager.setCurrentItem(finalMonthCurrentPage, false);
					}
				});
				break;
			case 2:
				FragmentAdapter pagerAdapter2 = new FragmentAdapter(getChildFragmentManager());
				// Each year row's YM is parsed by CalendarUtils and compared with the current
				// calendar year to find the start page.
				List<PerformanceYearEntity> monthUpdateList2 = DBManager.getInstance().getPerformanceYearEntityDao().loadAll();
				int currentPage = 0;
				if (monthUpdateList2.size() == 1) {
					pagerAdapter2.addFragment(PerformanceYearFragment.newInstance(0, "SINGE"));
				} else {
					for (int i = 0; i < monthUpdateList2.size(); i++) {
						if (i == 0) {
							pagerAdapter2.addFragment(PerformanceYearFragment.newInstance(i, "START"));
						} else if (i == monthUpdateList2.size() - 1) {
							pagerAdapter2.addFragment(PerformanceYearFragment.newInstance(i, "END"));
						} else {
							pagerAdapter2.addFragment(PerformanceYearFragment.newInstance(i, "MEDIUM"));
						}
						try {
							int calenarYear = calendar.get(Calendar.YEAR);
							int localYEAR = CalendarUtils.getCalendarYear(CalendarUtils.getDate(monthUpdateList2.get(i).getYM()));
							if (calenarYear == localYEAR) {
								// If no row matches the current year, the pager starts on the
								// first page.
								currentPage = i; // 当前所指
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
				}

				subViewPager.setAdapter(pagerAdapter2);
				final int finalCurrentPage = currentPage;
				subViewPager.post(new Runnable() {
					@Override
					public void run() {
						subViewPager.setCurrentItem(finalCurrentPage, false);
					}
				});
				break;
		}
		return viewMain;
	}

	@Override
	public void setPage(Boolean isPrevious) {
		// The field stays null until onCreateView has run, so calls made before the view exists
		// are ignored.
		if (subViewPager != null) {
			if (isPrevious) {
				// Without the smooth-scroll flag, setCurrentItem animates the move, and ViewPager
				// keeps the requested index inside the adapter's range at either end.
				subViewPager.setCurrentItem(subViewPager.getCurrentItem() - 1);/* 上一页 */
			} else {
				subViewPager.setCurrentItem(subViewPager.getCurrentItem() + 1);/* 下一页 */
			}
		}
	}

	@Override
	public void setPerformancePage(int index, Boolean isAnimator) {
	}
}
