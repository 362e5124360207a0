/*
 * Handles the gallery-list response. When errorcode is 0, it parses body.table1 into galleries and
 * drops those with a blank URL. It keeps at most five, sorts them, replaces the stored galleries,
 * and asks the activity to reload them. A nonzero errorcode changes nothing.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Gallery;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

class GalleryListResponseListener implements Response.Listener<String> {
    final UserInfoActivity activity;

    GalleryListResponseListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    private void saveGalleries(List<Gallery> galleries) {
        // This removes entries through the iterator to avoid a ConcurrentModificationException.
        for(ListIterator<Gallery> iterator = galleries.listIterator(); iterator.hasNext();) {
            Gallery g = iterator.next();
            if(g.url == null || "".equals(g.url.trim())) {
                iterator.remove();
            }
        }

        int count = 5;
        // The first five are taken in response order before sorting. For example, 7 galleries with
        // 1 blank URL leave 6, of which the first 5 are kept.
        List<Gallery> list = galleries.subList(0,  galleries.size() > count ? count : galleries.size());

        Collections.sort(list, Gallery.getComparator());

        // Deleting first makes the save a full replacement; an empty list leaves the table empty.
        GalleryDBHelper.getInstance(activity).deleteAll();
        GalleryDBHelper.getInstance(activity).saveList(list);
        activity.loadGallery();
    }

    public void handleResponse(String response) {
        Result result = JSON.parseObject(response, Result.class);
        System.err.println(result);
        if(result.head.errorcode == 0) {
            List<Gallery> galleries = JSON.parseObject(result.body.table1, new GalleryListTypeRef(this));
            saveGalleries(galleries);
        }
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }
}
