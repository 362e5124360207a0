/*
 * Supplies the image viewer's pager with one ImageView per entry in activity.images, decoding each
 * entry's key as a file path into a bitmap scaled down toward the screen size. Views are cached by
 * position in a SparseArray and reused when a page is built again, and destroyItem recycles a
 * page's bitmap before removing its view. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged rebuilds all pages from the current images list.
 */
package com.bradelor.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradelor.model.Entry;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {

    final ImageViewActivity activity;
    private Context context;

    /**
     * Page views keyed by page position; entries stay cached after their page is destroyed.
     */
    private SparseArray<ImageView> imageViews;

    public ImagePagerAdapter(ImageViewActivity activity, Context context,
            List list) {
        this.activity = activity;
        this.context = context;
        // The list argument only sets the initial capacity; the page count always comes from
        // activity.images.
        imageViews = new SparseArray<ImageView>(list.size());
    }

    @Override
    public int getCount() {
        if (activity.images != null && activity.images.size() > 0) {
            return activity.images.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {

        // 告诉系统，每次数据变化后都要重新刷新pageradapter，这句话不能缺少
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return o == v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // When nothing is cached for this position a view is created and cached but nothing is
        // removed from the container; otherwise the cached view's bitmap is freed and the view is
        // detached.
        ImageView v = imageViews.get(position);

        if (v == null) {
            v = new ImageView(context);
            imageViews.put(position, v);

        } else {
            // The cast relies on the drawable being set through setImageBitmap in instantiateItem,
            // which wraps the bitmap in a BitmapDrawable.
            BitmapDrawable b = (BitmapDrawable) v.getDrawable();
            if (b != null) {
                Bitmap bitmap = b.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The drawable is cleared before recycling so the view never tries to draw a
                    // recycled bitmap.
                    v.setImageDrawable(null);
                    bitmap.recycle();
                }
            }
            container.removeView(imageViews.get(position));
        }

    }

    private int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        // Example: a 4000x3000 image against a 1080x1920 screen gives widthRatio round(3.70)=4 and
        // heightRatio round(1.56)=2, so inSampleSize is 4; an image already within both bounds
        // keeps 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the largest ratio as inSampleSize value, so that both
            // dimensions of the decoded image fit within the requested
            // height and width.
            inSampleSize = Math.max(heightRatio, widthRatio);
        }

        return inSampleSize;
    }

    private Bitmap loadSampledBitmap(String filepath) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // pixels.
        BitmapFactory.decodeFile(filepath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options,
                activity.screenWidth, activity.screenHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // BitmapFactory rounds a sample size that is not a power of two down to one, so a computed
        // 3 decodes at 1/2 scale.
        return BitmapFactory.decodeFile(filepath, options);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        Entry item = activity.images.get(position);

        ImageView img = imageViews.get(position);

        if (img == null) {
            img = new ImageView(context);
            imageViews.put(position, img);
        }

        // A null or blank key leaves the view showing whatever it already had; a decode exception
        // is printed and the view is still added.
        if (item.key != null && !"".equals(item.key.trim())) {

            try {
                Bitmap bitmap = loadSampledBitmap(item.key);
                img.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        view.addView(img);

        // The view itself serves as the page key, which is what isViewFromObject's identity check
        // expects.
        return img;
    }

}
