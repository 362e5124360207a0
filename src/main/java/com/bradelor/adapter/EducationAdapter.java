/*
 * Binds Education entries to list rows, each showing the entry's edu text and a check box that
 * mirrors its isCheck flag. getView inflates dialog_edu_item only when it gets no recycled row.
 * Otherwise it reuses the EducationHolder stored in that row's tag.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradelor.dto.Education;
import com.bradelor.main.R;

import java.util.List;

public class EducationAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<Education> educations;

    public EducationAdapter(Context context, List<Education> educations){
        this.educations = educations;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return educations.size();
    }

    public Object getItem(int position) {
        return educations.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EducationHolder holder = null;

        if(convertView == null){
            // The inflater gets a null parent here, so it does not apply the layout params
            // declared on the item's root view.
            convertView = inflater.inflate(R.layout.dialog_edu_item, null);

            holder  = new EducationHolder();
            holder.title = (TextView) convertView.findViewById(R.id.job_edu);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.job_edu_ischeck);

            convertView.setTag(holder);
        }
        else{
            holder = (EducationHolder) convertView.getTag();
        }

        Education obj = educations.get(position);
        holder.title.setText(obj.edu);
        // The check state is set on every bind because a recycled row still holds the previous
        // entry's check state.
        holder.checkBox.setChecked(obj.isCheck);

        return convertView;
    }
}
