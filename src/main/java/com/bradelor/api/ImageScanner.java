/*
 * Lists the device's external images from MediaStore, newest first, as Entry objects; it returns
 * an empty list when the query gives no cursor.
 */
package com.bradelor.api;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.bradelor.model.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描设备上的图片（MediaStore），最新的在前
 */
public class ImageScanner {

    private final Context context;

    public ImageScanner(Context context) {
        this.context = context;
    }

    public List<Entry> scanImages() {
        List<Entry> entries = new ArrayList<Entry>();
        ContentResolver resolver = context.getContentResolver();
        // The column order here fixes the cursor indexes read below: 0 id, 1 file path, 2 date
        // added, 3 display name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return entries;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a file path are skipped, so the list may be shorter than the
                // cursor.
                if (path == null) {
                    continue;
                }
                Entry entry = new Entry(cursor.getLong(0), null, path, cursor.getLong(2), cursor.getString(3));
                // The file path itself doubles as the thumbnail path.
                entry.thumbnail = path;
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
