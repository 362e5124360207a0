/*
 * A full-screen pager over a list of images passed in the launching intent, in one of three modes:
 * view only, select up to a limit, or delete. onCreate sets the layout, then readIntent fills
 * mode, images, position and the select limit, and only then can initViews wire the controls and
 * the adapter. Page changes keep position, the counter and the checkbox in step, and checkbox
 * clicks flip each Entry's selected flag. Deletion runs from a confirm dialog through deleteRemote
 * to deleteImage, and onPause broadcasts the outcome.
 */
package com.bradelor.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.model.Entry;
import com.bradelor.model.ListAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageViewActivity extends NetWorkActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    ViewPager pager;
    ImagePagerAdapter adapter = null;
    LayoutInflater inflater;
    CheckBox select_view_checkbox;
    TextView countTextView;
    TextView selectTextView;
    TextView picture_select_finish;
    ImageButton image_view_delete;
    List<Entry> images;

    /**
     * Index of the shown page in images, stored as the long read from the intent and cast to int
     * wherever it is used.
     */
    long position;

    ListAction mode;

    int screenWidth;

    int screenHeight;

    //是否发生了更改？
    boolean changed = false;

    /**
     * How many more images may be selected, computed in readIntent from the gallery database size.
     */
    int maxSelect;


    /**
     * Asks the server to delete the album picture whose id is entry.id, through a GET to the
     * DelMyAlbum URL built from the user's telephone plus a pid parameter. The request is tagged
     * with the class's simple name, and its outcome goes to ImageUploadResponseListener or
     * ImageUploadErrorListener.
     */
    void deleteRemote(final Entry entry) {
        Map<String, String> params = ApiUrls.createTelephoneParams(currentUser.getTelephone());
        params.put("pid", String.valueOf(entry.id));
        String url = ApiUrls.buildApiUrl("DelMyAlbum", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, new ImageUploadResponseListener(this,
                entry), new ImageUploadErrorListener(this));
        request.setTag(this.getClass().getSimpleName());
        requestQueue.add(request);
    }


    /**
     * Removes the entry from the gallery database, the list and the disk, and sets changed so
     * onPause broadcasts a gallery update. An emptied list closes the screen; otherwise the
     * counter and adapter are refreshed and the loading dialog is dismissed.
     */
    void deleteImage(Entry entry) {
        GalleryDBHelper.getInstance(this).delete(entry.id);
        images.remove(entry);
        deleteLocalFile(entry.key);
        changed = true;
        if (images.isEmpty()) {
            finish();
        } else {
            updateCounter((int) position + 1, images.size());
            adapter.notifyDataSetChanged();
            loadingDialog.dismiss();
        }
    }


    void initViews() {
        pager = (ViewPager) findViewById(R.id.image_viewpages);
        select_view_checkbox = (CheckBox) findViewById(R.id.select_view_checkbox);
        countTextView = (TextView) findViewById(R.id.back_activity);
        selectTextView = (TextView) findViewById(R.id.image_view_select_tv);
        picture_select_finish = (TextView) findViewById(R.id.picture_select_finish);
        image_view_delete = (ImageButton) findViewById(R.id.image_view_delete);
        picture_select_finish.setOnClickListener(this);
        // The mode picks the controls: VIEW hides the checkbox, label and delete button; SELECT
        // shows the checkbox and label and gives the checkbox its click handler; DELETE shows only
        // the delete button.
        if (mode.equals(ListAction.VIEW)) {
            select_view_checkbox.setVisibility(View.GONE);
            selectTextView.setVisibility(View.GONE);
            image_view_delete.setVisibility(View.GONE);

        } else if (mode.equals(ListAction.SELECT)) {
            select_view_checkbox.setOnClickListener(this);
            select_view_checkbox.setVisibility(View.VISIBLE);
            selectTextView.setVisibility(View.VISIBLE);
            image_view_delete.setVisibility(View.GONE);
        } else if (mode.equals(ListAction.DELETE)) {
            image_view_delete.setVisibility(View.VISIBLE);
            image_view_delete.setOnClickListener(this);
            select_view_checkbox.setVisibility(View.GONE);
            selectTextView.setVisibility(View.GONE);
        }
        adapter = new ImagePagerAdapter(this, this, images);

        pager.setAdapter(adapter);
        // The pager opens on the page the caller asked for, before the checkbox and counter are
        // synced to it.
        pager.setCurrentItem((int) position);

        pager.setOnPageChangeListener(this);
        syncCheckBox();
        updateCounter((int) position + 1, images.size());
    }


    void readIntent() {
        Intent i = getIntent();
        inflater = this.getLayoutInflater();
        // The limit is five minus the stored gallery entries. With 2 stored, up to 3 may be
        // selected; with 5 or more, maxSelect is zero or negative and every selection is refused.
        maxSelect = 5 - GalleryDBHelper.getInstance(this).getAll().size();
        position = i.getLongExtra("position", 0);
        mode = (ListAction) i.getSerializableExtra("mode");
        // The list arrives through the intent as a Serializable extra and is cast unchecked.
        images = (List<Entry>) i.getSerializableExtra("imagesView");
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
    }


    /**
     * Here position is 1-based, so for the third of five images the format string gets 3 and 5.
     */
    void updateCounter(int position, int size) {
        String param = getResources().getString(R.string.picture_param, position, size);
        countTextView.setText(param);
    }

    public void setSelectedState(boolean selectedState) {
        select_view_checkbox.setChecked(selectedState);
    }

    /**
     * 删掉文件
     */
    public void deleteLocalFile(String key) {
        File file = new File(key);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 同步checkbox
     */
    public void syncCheckBox() {
        // position must be a valid index into images, or List.get throws.
        Entry entry = images.get((int) position);
        select_view_checkbox.setChecked(entry.selected);
    }


    /**
     * 返回被选中图片的地址
     */
    public ArrayList<String> getSelectedImagePaths() {
        // Collects entry.key, which deleteLocalFile treats as a file path, for each selected entry
        // in list order. The list is empty when nothing is selected.
        ArrayList<String> selectedIds = new ArrayList<String>();
        int total = images.size();
        for (int i = 0; i < total; i++) {
            Entry entry = images.get(i);
            if (entry.selected) {
                selectedIds.add(entry.key);
            }
        }
        return selectedIds;
    }


    void finishSelection() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (redirectIfNotLoggedIn()) {
            finish();
        } else {
            setContentView(R.layout.activity_image_view);
            readIntent();
            initViews();
        }
    }

    /********************************************视图事件监听接口*******************************************/
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        updateCounter(position + 1, images.size());
        // setChecked does not fire the OnClickListener, so mirroring the page's state here leaves
        // the selection unchanged.
        setSelectedState(images.get(position).selected);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_view_checkbox:
                // The CheckBox has already toggled by the time onClick runs, so isChecked gives
                // the new state.
                if (((CheckBox) v).isChecked()) {
                    // The count is taken before the current image is marked. With maxSelect 3 and
                    // three already selected, a fourth check is undone and a toast shows the
                    // limit.
                    if (getSelectedImagePaths().size() >= maxSelect) {
                        setSelectedState(false);
                        Toast.makeText(this, getResources().getString(R.string.picture_select_size_max_tip,
                                        maxSelect),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        images.get((int) position).selected = true;
                    }
                } else {
                    images.get((int) position).selected = false;
                }
                break;
            case R.id.picture_select_finish:
                finishSelection();
                break;
            case R.id.image_view_delete:
                // Confirming runs ImageDeleteClickListener, and the dialog can only be closed
                // through its buttons.
                new AlertDialog.Builder(this).setTitle("删除照片").setMessage("你确定要删除这张照片么？").setPositiveButton("确定",
                        new ImageDeleteClickListener(this)).setNegativeButton(
                        "取消", null).setCancelable(false).show();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 刷新图片选择
        if (mode.equals(ListAction.SELECT)) {
            Intent intent = new Intent("com.bradelor.main.select_image_update");
            ArrayList<String> imagePaths = getSelectedImagePaths();
            intent.putExtra("selectImagePath", imagePaths);
            intent.putExtra("currentPosition", position);
            sendBroadcast(intent);
        }
        // 刷新图片删除

        if (mode.equals(ListAction.DELETE)) {
            sendBroadcast(new Intent("com.bradelor.main.gallery_upload_update"));
        }
        // This check is separate from the DELETE one, so a DELETE session that deleted something
        // sends gallery_upload_update twice.
        if (changed) {
            sendBroadcast(new Intent("com.bradelor.main.gallery_upload_update"));
        }
    }
}
