/*
 * Binds JianZhiTime entries to single-line rows. Each row is painted with the adddress_time_bg
 * color when its isSelect flag is set and is transparent otherwise. Rows are recycled through the
 * TimeItemHolder kept in each view's tag. The selectable flag given at construction makes either
 * every row clickable or none.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradelor.dto.JianZhiTime;
import com.bradelor.main.R;

import java.util.List;

public class JianZhiTimeAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<JianZhiTime> times;

    private int transparentColor;

    private int timeBgColor;

    private boolean selectable;

    public JianZhiTimeAdapter(Context context, List<JianZhiTime> times, boolean selectable) {
        this.times = times;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectable = selectable;
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        timeBgColor = context.getResources().getColor(R.color.adddress_time_bg);
    }

    public int getCount() {
        return times.size();
    }

    public Object getItem(int position) {
        return times.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeItemHolder holder = null;

        if (convertView == null) {
            // The inflater gets a null parent, so the layout params on the item's root are not
            // applied.
            convertView = inflater.inflate(R.layout.dialog_select_time_item, null);

            holder = new TimeItemHolder();
            holder.time = (TextView) convertView.findViewById(R.id.job_select_time);
            holder.container = convertView;

            convertView.setTag(holder);
        } else {
            holder = (TimeItemHolder) convertView.getTag();
        }

        JianZhiTime obj = times.get(position);
        holder.time.setText(obj.time);

        // 选中效果
        if (obj.isSelect) {
            holder.container.setBackgroundColor(timeBgColor);
        } else {
            holder.container.setBackgroundColor(transparentColor);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return this.selectable;
    }
}
