/*
 * Feeds the image-picker grid from the activity's pictures list. Position 0 is always drawn as the
 * camera cell with no checkbox. Every other position shows its picture through ImageLoader, a
 * checkbox that mirrors Entry.selected, and a dark overlay when selected. Cells are recycled
 * through a SelectImageViewHolder kept in the view's tag, and checkbox clicks go to
 * SelectImageCheckClickListener.
 */
package com.bradelor.main;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradelor.api.ImageLoader;
import com.bradelor.model.Entry;

class SelectImageAdapter extends BaseAdapter {

    final SelectImageActivity activity;

    SelectImageAdapter(SelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; SelectImageItemClickListener relies on this to tell the
        // camera cell (id 0) from pictures.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation and listener wiring happen only for a new cell. A recycled convertView
            // keeps its holder, listener and square size.
            convertView = this.activity.layoutInflater.inflate(R.layout.select_image_item, parent,
                    false);
            SelectImageViewHolder holder = new SelectImageViewHolder(this, convertView);

            holder.checkBox.setOnClickListener(new SelectImageCheckClickListener(this));
            // Each cell is square, itemWidth on each side.
            holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                    this.activity.itemWidth, this.activity.itemWidth));
            convertView.setTag(holder);
            convertView.setTag(R.id.position, position);
            // The checkbox carries its holder, so the click listener can reach the image view and
            // recolor it.
            holder.checkBox.setTag(holder);
        }

        Entry image = (Entry) getItem(position);
        SelectImageViewHolder holder = (SelectImageViewHolder) convertView.getTag();
        if (position == 0) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            holder.imageView.setImageResource(R.drawable.module_msgsender_camera);
            // A recycled cell may still carry the darkening of a selected picture.
            holder.imageView.clearColorFilter();

            // The camera cell hides its checkbox, so it cannot be selected.
            holder.checkBox.setVisibility(View.GONE);
            String tag = "";
            try {
                // The image tag is set to the drawable field's name, looked up by reflection; if
                // the field is missing, the tag keeps its initial value.
                tag = R.drawable.class.getField("module_msgsender_camera").getName();

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            holder.imageView.setTag(tag);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The default image is set first, so a recycled cell does not show its previous
            // picture while ImageLoader fetches this one by its key.
            holder.imageView.setImageResource(R.drawable.aio_image_default);
            ImageLoader.getInstance().displayImage(image.key, holder.imageView);

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(image.selected);

            // A selected picture gets a partly transparent black filter. An unselected one gets a
            // fully transparent filter, which leaves the image unchanged.
            String selectedColor = image.selected ? "#77000000" : "#00000000";
            holder.imageView.setColorFilter(Color.parseColor(selectedColor));
            // The position tag is refreshed on every bind, so the click listener always reads this
            // cell's current index.
            holder.checkBox.setTag(R.id.oid, position);
        }
        return convertView;
    }

}
