/*
 * Shows items of any type on a wheel view. Each row is a WheelItem holding the item's text, and a
 * recycled row is reused when one is passed in.
 */
package com.lornetra.circlefit.Fragment_Target.Widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelItem;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T>{


    private Context mContext;

    public ArrayWheelAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A new row is built only when none is recycled, so scrolling reuses the existing
        // WheelItems.
        if(convertView == null){
            convertView = new WheelItem(mContext);
        }
        // The cast assumes every recycled view came from this adapter and so is a WheelItem.
        WheelItem wheelItem = (WheelItem) convertView;
        T t = getItem(position);
        if(t instanceof CharSequence){
            wheelItem.setText((CharSequence) t);
        } else{
            wheelItem.setText(t.toString());
        }
        return convertView;
    }
}
