/*
 * Shows a swipeable tutorial of seven image-and-text pages with a dot indicator. When the user
 * taps skip or start inside a page, it returns RESULT_OK to the launching activity. The activity
 * fills two index-matched lists of resource ids and hands them to the inner adapter. The adapter
 * builds each page on demand, loads its image with Picasso and wires the page buttons to finish
 * the activity.
 */
package com.lornetra.circlefit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends AppCompatActivity {
    private ViewPager viewPage;
    private CirclePageIndicator circlePageIndicator;
    /**
     * The drawable id and string id at the same index form one page, so both lists must have the
     * same length.
     */
    private List<Integer> imgList = new ArrayList<>();
    private List<Integer> descriptionList = new ArrayList<>();

    /**
     * Launches the tutorial for a result, so the caller can tell by RESULT_OK that a page button
     * closed it.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, TutorialActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_layout);
        initView();
        // initData needs viewPage and circlePageIndicator, so it must follow initView.
        initData();
    }

    private void initData() {
        imgList.add(R.drawable.img_tutorial_1);
        imgList.add(R.drawable.img_tutorial_2);
        imgList.add(R.drawable.img_tutorial_3);
        imgList.add(R.drawable.img_tutorial_4);
        imgList.add(R.drawable.img_tutorial_5);
        imgList.add(R.drawable.img_tutorial_6);
        imgList.add(R.drawable.img_tutorial_7);

        descriptionList.add(R.string.Tutorial_tip1);
        descriptionList.add(R.string.Tutorial_tip2);
        descriptionList.add(R.string.Tutorial_tip3);
        descriptionList.add(R.string.Tutorial_tip4);
        descriptionList.add(R.string.Tutorial_tip5);
        descriptionList.add(R.string.Tutorial_tip6);
        descriptionList.add(R.string.Tutorial_tip7);

        viewPage.setAdapter(new TutorialAdapter(TutorialActivity.this, imgList, descriptionList));
        // Keeps up to two pages built on each side of the current one, so neighbouring images are
        // already loaded when the user swipes to them.
        viewPage.setOffscreenPageLimit(2);
        // Set after the adapter so the indicator has pages to count.
        circlePageIndicator.setViewPager(viewPage);
    }

    private void initView() {
        viewPage = findViewById(R.id.viewPage);
        circlePageIndicator = findViewById(R.id.circlePageIndicator);
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED, unlike with the
     * in-page buttons.
     */
    public void onClickSkip(View view) {
        finish();
    }

    public void onClickStart(View v) {
        finish();
    }

    class TutorialAdapter extends PagerAdapter {
        private Context context;
        private List<Integer> imgList;
        private List<Integer> descriptionList;
        private LayoutInflater inflater;

        public TutorialAdapter(Context context, List<Integer> imgList, List<Integer> descriptionList) {
            this.context = context;
            this.imgList = imgList;
            this.descriptionList = descriptionList;
        }

        @Override
        public int getCount() {
            // The page count comes from imgList alone; a shorter descriptionList would throw when
            // its entry is fetched.
            return imgList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.tutorial_item_layout, container, false);
            ImageView img_tutorial = layout.findViewById(R.id.img_tutorial);

            // Loads the drawable asynchronously; a failure is only logged and leaves the image
            // empty.
            Picasso.with(context).load(imgList.get(position)).into(img_tutorial, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    Log.e("Picasso", "onError");
                }
            });

            TextView tv_skip = layout.findViewById(R.id.tv_skip);
            // The last page hides skip and shows start, while every other page keeps skip. Both
            // set RESULT_OK before finishing.
            if (position == imgList.size() - 1) {
                TextView start = layout.findViewById(R.id.tv_start);
                tv_skip.setVisibility(View.GONE);
                start.setVisibility(View.VISIBLE);
                start.setOnClickListener(v -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } else {
                tv_skip.setOnClickListener(v -> {
                    setResult(RESULT_OK);
                    finish();
                });
            }

            TextView tv_description = layout.findViewById(R.id.tv_description);
            tv_description.setText(descriptionList.get(position));
            // The page was inflated with attachToRoot false, so it is added here, and the same
            // view is returned as the page key.
            container.addView(layout);
            return layout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Casts the key back to ConstraintLayout, so the root of the item layout must be one.
            container.removeView((ConstraintLayout) object);
        }
    }
}
