/*
 * Shows addresses as a two-level list. Rows with isMoreNode set use a layout with a title and an
 * expand arrow; all other rows use a plain text layout. Tapping an arrow runs
 * AddressMoreClickListener, which rewrites the shared addresses list through addVisibleAddress so
 * that only parent nodes and the child of the expanded parent remain. The row background shows
 * selection, and the showExpand flag decides whether any arrow appears.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.dto.JianZhiAddress;
import com.bradelor.main.R;

import java.util.List;

public class JianZhiAddressAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * This field is package-visible so AddressMoreClickListener can read it and swap in the
     * rebuilt list.
     */
    List<JianZhiAddress> addresses;

    private Context context;

    private int transparentColor;

    private int timeBgColor;

    private boolean showExpand;

    public JianZhiAddressAdapter(Context context, List<JianZhiAddress> addresses, boolean showExpand) {
        this.context = context;
        this.addresses = addresses;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showExpand = showExpand;
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        timeBgColor = context.getResources().getColor(R.color.adddress_time_bg);
    }

    /**
     * Appends obj only if it is a parent node. When that parent is expanded and has a child, the
     * child goes right after it. Non-parent input adds nothing, so children already in a list are
     * dropped and only come back under their expanded parent.
     */
    public void addVisibleAddress(List<JianZhiAddress> addresses, JianZhiAddress obj) {
        if (obj.isParentNode()) {
            addresses.add(obj);
            if (obj.isExpand) {
                JianZhiAddress childerAddress = obj.childerAddress;
                if (childerAddress != null) {
                    addresses.add(childerAddress);
                }
            }
        }
    }

    public boolean getShowExpand() {
        return showExpand;
    }

    public int getCount() {
        return addresses.size();
    }

    public Object getItem(int position) {
        return addresses.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Returns type 1 for more-node rows and 0 otherwise, matching the two layouts counted by
     * getViewTypeCount so that recycled rows come back with the right holder.
     */
    public int getItemViewType(int position) {
        if (addresses.get(position).isMoreNode) {
            return 1;
        }
        return 0;
    }

    /**
     * Only parent nodes respond to item clicks; child rows are display-only.
     */
    public boolean isEnabled(int position) {
        return this.addresses.get(position).isParentNode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        JianZhiAddress obj = addresses.get(position);

        if (convertView == null) {

            if (obj.isMoreNode) {
                convertView = inflater.inflate(R.layout.dialog_select_address_item_type1, null);

                AddressMoreHolder moreHolder = new AddressMoreHolder();
                moreHolder.title = (TextView) convertView.findViewById(R.id.job_select_address);
                moreHolder.arrow = (ImageView) convertView.findViewById(R.id.job_select_address_more);
                moreHolder.container = convertView;

                // The listener is attached once, when the row is created. The row it acts on is
                // read from the arrow's position tag, which is refreshed on every bind.
                moreHolder.arrow.setOnClickListener(new AddressMoreClickListener(this));
                convertView.setTag(moreHolder);
            } else {
                convertView = inflater.inflate(R.layout.dialog_select_address_item_type2, parent, false);

                AddressTimeHolder holder = new AddressTimeHolder();
                holder.time = (TextView) convertView.findViewById(R.id.job_select_time);
                holder.container = convertView;

                convertView.setTag(holder);
            }

        }

        if (obj.isMoreNode) {
            AddressMoreHolder holder = (AddressMoreHolder) convertView.getTag();

            holder.title.setText(obj.address);
            // The position is re-tagged on every bind because a recycled view may now show a
            // different row.
            holder.arrow.setTag(R.id.oid, position);
            holder.arrow.setTag(convertView);

            if (obj.isExpand) {
                holder.arrow.setImageResource(R.drawable.select_address_more_press);
            } else {
                holder.arrow.setImageResource(R.drawable.select_address_more_normal);
            }

            // The arrow is hidden when there is no child to expand. The showExpand check that
            // follows overrides both branches and hides the arrow on every row.
            if (obj.childerAddress == null) {
                holder.arrow.setVisibility(View.GONE);
            } else {
                holder.arrow.setVisibility(View.VISIBLE);
            }
            if (!this.showExpand) {
                holder.arrow.setVisibility(View.GONE);
            }

            // 选中效果
            if (obj.isSelect) {
                holder.container.setBackgroundColor(this.timeBgColor);
            } else {
                holder.container.setBackgroundColor(transparentColor);
            }
        } else {
            AddressTimeHolder holder = (AddressTimeHolder) convertView.getTag();

            holder.time.setText(obj.address);
        }

        return convertView;
    }
}
