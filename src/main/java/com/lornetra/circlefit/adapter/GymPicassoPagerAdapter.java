/*
 * Fills a pager with images, one page per URL, each loaded by Picasso into a freshly inflated
 * layout with a no-photo drawable as fallback. When given a class id and callback, tapping an
 * image wraps that id in a class-detail RequestAction and passes it to the callback.
 */
package com.lornetra.circlefit.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassDetailRequest;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GymPicassoPagerAdapter extends PagerAdapter {
    private List<String> urlList;
    private String CLS_ID;

    public interface GymPicassoCallback {
        public void imgDetail(RequestAction requestAction);
    }

    private GymPicassoCallback callback;
    public GymPicassoPagerAdapter(List<String> urlList) {
        this.urlList = urlList;
    }

    public GymPicassoPagerAdapter(String CLS_ID,List<String> urlList,GymPicassoCallback callback){
        this.CLS_ID = CLS_ID;
        this.callback = callback;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // An empty list still yields one page; instantiateItem loads no image for it because
        // position 0 is past the end of the list.
        return urlList.size()>=1?urlList.size():1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return object == view;
    }

    @Override
    public void destroyItem (ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.gym_item_picasso, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        // Only the three-argument constructor sets callback, so pages built through the
        // one-argument constructor are not clickable.
        if(callback!=null)
            imageView.setOnClickListener(view1 -> {
                RequestAction requestAction = new RequestAction("CLOUD_M_GYM_CLASS_DETAIL", new GymClassDetailRequest(CLS_ID));
                callback.imgDetail(requestAction);
            });
        if(urlList.size() !=0  && position < urlList.size())
        {
            // Null or empty URLs show the no-photo drawable directly; a URL that fails to load
            // reaches it through error().
            if(urlList.get(position) != null && !urlList.get(position).isEmpty())
            {
                Picasso.with(container.getContext())
                        .load(urlList.get(position))
                        .error(R.drawable.nophoto_img)
                        .into(imageView);
            }else{
                Picasso.with(container.getContext())
                        .load(R.drawable.nophoto_img)
                        .into(imageView);
            }
        }
        container.addView(view);
        return view;
    }
}
