/*
 * Static helpers that move Android bitmaps between files, HTTP URLs and memory: saving as PNG,
 * plain and subsampled decoding, scaling by width and downloading. File and network methods return
 * false or null rather than throw, and closeQuietly runs in finally blocks so a failed close never
 * replaces a result already computed.
 */
package com.bradelor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    /**
     * 以PNG保存，目录不存在时先创建；bitmap为null时什么也不写
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        // The result of mkdirs is not checked; if the directory still can't be made, the
        // FileOutputStream constructor throws and the method returns false.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    public static Bitmap decodeFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 按宽度等比缩放
     */
    public static Bitmap scale(Bitmap bitmap, int width) {
        // Multiplying before dividing keeps the aspect ratio, so 400x300 scaled to width 200 gives
        // 300*200/400 = 150; Math.max lifts a result of 0, as for a 400x1 bitmap, to 1 pixel.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), height, true);
    }

    /**
     * 下载图片，失败返回null
     */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // getResponseCode opens the connection, and any status other than 200 returns null
            // without reading a body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            in = conn.getInputStream();
            // decodeStream itself returns null when the body is not an image, so both failure
            // paths end in null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 解码时按2的幂缩小，使宽高都不小于size的最小采样
     */
    public static Bitmap decodeSampled(File file, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Only bounds are decoded first. Doubling stops once another halving would take either
        // side below size: 1000x800 with size 200 goes 1, 2, 4 (250x200) and stops because 1000/8
        // = 125 < 200. A size of 0 or less, or bounds that can't be read, leave sample at 1.
        while (size > 0 && options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        // A fresh Options object drops inJustDecodeBounds, so this second decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
