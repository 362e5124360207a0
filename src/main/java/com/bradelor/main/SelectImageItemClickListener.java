/*
 * Opens the image viewer for a tapped picture, or starts the camera when the first cell is tapped.
 */
package com.bradelor.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bradelor.model.Entry;
import com.bradelor.model.ListAction;

import java.util.ArrayList;
import java.util.List;

class SelectImageItemClickListener implements AdapterView.OnItemClickListener {

    final SelectImageActivity activity;

    SelectImageItemClickListener(SelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (id != 0) {
            // Entry 0 is the camera cell, so it is dropped and indexes shift by one: tapping id 3
            // opens the viewer at index 2 of the copied list.
            List<Entry> sublist = activity.pictures.subList(1, activity.pictures.size());
            // The pictures are copied into a new ArrayList, because subList is only a view backed
            // by pictures.
            ArrayList<Entry> imageList = new ArrayList<Entry>(sublist);
            Intent intent = ImageViewActivity_.intentBuilder(activity).get();
            intent.putExtra("imagesView", imageList);
            // This extra is a long, because id is a long.
            intent.putExtra("position", id - 1);
            intent.putExtra("mode", ListAction.SELECT);
            activity.startActivity(intent);
        } else {
            this.activity.takePhoto();
        }
    }

}
