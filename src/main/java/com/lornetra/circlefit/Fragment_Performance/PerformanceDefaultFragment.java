/*
 * Builds one of two default performance pages, choosing the layout from the isDefault and index
 * arguments given to newInstance. Page 0 shows a title, an image and a scrollable tip, and a
 * pull-down gesture asks the hosting activity to rebuild itself from a cloud refresh request. Any
 * other index shows a button that opens the add-session screen for a result. When isDefault is
 * false nothing is inflated and onCreateView returns null, so the fragment has no UI.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Performance.Performance_Add.PerformanceAddSessionActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;

import java.util.Calendar;
import java.util.Locale;

public class PerformanceDefaultFragment extends Fragment {
	private SaveLog saveLog = new SaveLog("PerformanceDefaultFragment"); // 调试
	private boolean isDefault = true;
	private int index = 0;

	/**
	 * The arguments go in a Bundle so the platform can restore them when it recreates the
	 * fragment; the defaults in onCreate apply only when no arguments were set.
	 */
	public static PerformanceDefaultFragment newInstance(boolean isDefault, int index) {
		PerformanceDefaultFragment fragment = new PerformanceDefaultFragment();
		Bundle args = new Bundle();
		args.putBoolean("IS_DEFAULT", isDefault);
		args.putInt("INDEX", index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			isDefault = getArguments().getBoolean("IS_DEFAULT", true);
			index = getArguments().getInt("INDEX", 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View viewMain = null;
		if (isDefault) {
			if (index == 0) {
				viewMain = inflater.inflate(R.layout.frag_default0, container, false);
				final TextView tvContent = (TextView) viewMain.findViewById(R.id.tv_description);
				TextView tvTitle = (TextView) viewMain.findViewById(R.id.default_title);
				tvTitle.setText(getResources().getString(R.string.NavIconName_performance));
				final SwipeRefreshLayout mSwipeLayout = (SwipeRefreshLayout) viewMain.findViewById(R.id.mSwipeLayout);
				ImageView imgView = (ImageView) viewMain.findViewById(R.id.default_img);
				imgView.setImageDrawable(getResources().getDrawable(R.drawable.others_performance_no1));
				// The hosting activity must implement ResetManagerCallback; otherwise this cast
				// throws ClassCastException when the view is created, not later when refreshing.
				final ResetManagerCallback resetManagerCallback = (ResetManagerCallback) getActivity();

				tvContent.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
				// ScrollingMovementMethod lets the tip scroll inside its TextView when the text is
				// longer than the view.
				tvContent.setMovementMethod(new ScrollingMovementMethod());
				tvContent.setText(getResources().getString(R.string.Perfor_enterViewBottomTip));
				mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// The spinner is hidden at once; the request is handed off below, and this
						// fragment does not wait for its result.
						mSwipeLayout.setRefreshing(false);
						Calendar calendar = Calendar.getInstance(Locale.US);
						// Calendar.add keeps the month and day, so starting from Feb 29 the result
						// is Feb 28, because a year five after a leap year is never a leap year.
						calendar.add(Calendar.YEAR, 5); // 请求截止到五年后
						try {
							// Both requests carry the user sequence read from DBManager's app info
							// entity, and the action string tells the RequestAction's handler
							// which refresh this is.
							RequestAction requestAction = new RequestAction("CLOUD_M_PERFORMANCE_SESSION_REFRESH",
									new PerformanceSessionRequest(CalendarUtils.getYYYYMMDD(calendar.getTime()), DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
									new PerformanceYearMainRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
							resetManagerCallback.resetManager(requestAction);
						} catch (FormatException e) {
							e.printStackTrace();
						}
					}
				});

			} else {
				viewMain = inflater.inflate(R.layout.frag_default1, container, false);
				ImageView btn_enter = (ImageView) viewMain.findViewById(R.id.btn_enter);
				TextView tip = (TextView) viewMain.findViewById(R.id.tip);

				tip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
				tip.setText(getResources().getString(R.string.Perfor_CreateSession));
				btn_enter.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PerformanceAddSessionActivity.startActivityForResult(getActivity(), Constants.REQUEST_CODE_PERFORMANCE_SESSION_ADD);
					}
				});
			}
		}
		return viewMain;
	}
}
