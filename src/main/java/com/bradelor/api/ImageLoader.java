/*
 * Shows local image files as thumbnails through one loader that getInstance creates lazily:
 * displayImage answers from an in-memory LRU cache when it can, otherwise decodes on a single
 * background thread, caches the result and posts it back to the main thread. The path stored as
 * the view's tag decides whether a finished decode may still be shown.
 */
package com.bradelor.api;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.bradelor.util.BitmapUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载本地图片的缩略图，按路径缓存在内存里
 */
public class ImageLoader {

    private static final int THUMBNAIL_SIZE = 200;
    private static ImageLoader instance;

    /**
     * Sized in bytes through sizeOf: the 4,194,304-byte budget holds about 26 bitmaps whose
     * getByteCount is 160,000, and the least recently used are evicted first.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * The view's tag remembers the path it waits for, so a recycled view never shows an old image.
     */
    public void displayImage(final String path, final ImageView imageView) {
        // Tagging happens first, even for null, so a decode still running for this view's previous
        // path no longer matches the tag and is not shown.
        imageView.setTag(path);
        if (path == null) {
            return;
        }
        Bitmap cached = cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapUtils.decodeSampled(new File(path), THUMBNAIL_SIZE);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
