/*
 * Shows a three-column grid of device images headed by a camera entry, lets the user select some,
 * and sends them, or a freshly taken photo, to UploadImageActivity. initViews must run once the
 * layout views are bound: it builds the list with the camera entry first, resets the counter and
 * buttons, registers the update receiver, attaches the adapter and listeners, shows the loading
 * dialog and starts the scan. loadPictureList appends scanned entries after the camera entry and
 * ends with refreshPictureList, which updates the count and adapter and dismisses the dialog.
 * Selection lives in each Entry's selected flag, which getSelectedPictures reads back.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradelor.db.GalleryDBHelper;
import com.bradelor.model.Entry;
import com.bradelor.model.ListAction;
import com.bradelor.util.DisplayUtils;
import com.bradelor.util.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("deprecation")
public class SelectImageActivity extends Activity {

    //左上角，返回按钮
    TextView backView;
    //右上角，完成按钮
    TextView finishView;

    //选择图片列表，网格
    GridView gridView;

    // 底部选择按钮
    TextView selectView;

    // 网格适配器
    SelectImageAdapter adapter;

    // 屏幕宽度
    private float screenWidth;

    //间距
    int gridMargin;

    int itemMargin; //左右间距

    /**
     * Set in initData from the screen width and both margins, so the margins must be loaded first.
     * The cast applies before the division by 3, so the result is truncated: a width of 1000 px
     * with itemMargin 10 and gridMargin 20 gives (1000 - 20 - 40) / 3 = 313.
     */
    int itemWidth; // 单个网格宽度
    // 时间格式化
    SimpleDateFormat dateFormat;

    // 最大选择的图片数量
    int maxSelectCount;

    // 已选择的图片数量
    int selectedCount = 0;

    Drawable loadingDrawable; //图片加载中背景
    //图片加载中,加载动画
    com.bradelor.dialog.PictureLoadingDialog loadingDialog; //动画

    //图片列表
    ArrayList<Entry> pictures;

    //拍照保存的文件名
    String photoFileName;

    public LayoutInflater layoutInflater;

    // 图片加载器
    public com.bradelor.api.ImageScanner pictureLoader;

    //广播接收器
    SelectImageReceiver updateReceiver;

    /**
     * 调用系统相机拍照，照片保存在共享存储的 chob 目录中
     */
    public void takePhoto() {
        // 执行拍照前，应该先判断SD卡是否存在
        String tempSdcardState = Environment.getExternalStorageState();
        // The photo is written to chob/ on shared storage, so external storage must be mounted
        // before the camera is started.
        if (tempSdcardState.equals(Environment.MEDIA_MOUNTED)) {
            //点击拍照
            if (dateFormat == null) {
                // The trailing S adds milliseconds, so photos taken within the same second still
                // get different file names.
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH mm ss S");
            }
            //生成文件名
            photoFileName = "img_" + dateFormat.format(new Date()) + ".png";
            //将照片存放在临时文件中
            File tempSdcardFile = new File(StorageUtils.getExternalOrCacheDir(this, "chob"), photoFileName);
            //调用系统照相activity
            Intent tempIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the image to this file. onActivityResult later
            // rebuilds the same path from photoFileName.
            tempIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempSdcardFile));
            // Request code 1 is the only case onActivityResult handles.
            startActivityForResult(tempIntent, 1);

        } else {
            //提示框,没有SD卡无法保存图片
            Toast.makeText(this, "没有SD卡,无法保存图片", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The four views must already be bound, because resetSelectionState and initGridView write to
     * them. initData must come first because it creates pictures and sets maxSelectCount, which
     * the count label reads.
     */
    void initViews() {
        //初始化数据
        initData();

        //重置选中数量和按钮状态
        resetSelectionState();

        //注册广播接收器
        registerUpdateReceiver();

        //初始化网格GridView
        initGridView();

        // The dialog must exist before loadPictureList runs, since both that method and
        // refreshPictureList dismiss it.
        showLoadingDialog();

        loadPictureList();
    }

    /**
     * 打开上传窗口
     */
    void openUploadActivity() {
        // The list holds entry.copy() results. The cast works because getSelectedPictures builds
        // an ArrayList. With no selection, nothing is started.
        List<Entry> uploadList = getSelectedPictures();
        if (!uploadList.isEmpty()) {
            Intent intent = new Intent(SelectImageActivity.this, UploadImageActivity.class);

            // 将需要上传的图片列表传送到上传窗口
            intent.putExtra("select_image_list", (ArrayList<Entry>) uploadList);

            // 启动上传窗口
            startActivity(intent);
        }
    }

    /**
     * 打开图片详情，显示已选择的图片
     */
    void openImageView() {
        // Only selected entries are sent, so position 0 is the first selected image, not the
        // grid's camera cell.
        List<Entry> selectedPictures = getSelectedPictures();
        if (!selectedPictures.isEmpty()) {

            //当前选中的项目
            ArrayList<Entry> pictureList = new ArrayList<Entry>();
            for (Entry obj : selectedPictures) {
                pictureList.add(obj);
            }
            Intent intent = ImageViewActivity_.intentBuilder(SelectImageActivity.this).get();
            intent.putExtra("imagesView", pictureList);
            intent.putExtra("position", 0);//从第一幅图开始
            intent.putExtra("mode", ListAction.SELECT);//从选中的列表进入
            startActivity(intent);
        }
    }

    /**
     * 关闭当前页面
     */
    void closeActivity() {
        finish();
    }

    /**
     * 初始化UI、变量、以及加载适配器
     */
    private void initData() {
        // maxSelectCount is the limit of five minus the rows GalleryDBHelper already holds. With 2
        // stored, 3 more can be chosen.
        pictureLoader = new com.bradelor.api.ImageScanner(SelectImageActivity.this);// 图片加载器
        // 默认最多显示5张
        maxSelectCount = 5 - GalleryDBHelper.getInstance(SelectImageActivity.this)
                .getAll().size(); //剩余未上传个数

        // The camera entry is added first, so it is always at position 0 and scanned images start
        // at position 1.
        pictures = new ArrayList<Entry>(); //初始化
        //拍照动作，图片，临时使用setIndex
        pictures.add(createCameraItem());
        // 初识获取屏幕参数
        screenWidth = DisplayUtils.getDisplayMetrics(this).widthPixels;

        // 计算每个网格的宽度，现在参数配置在dimens.xml中
        itemWidth = (int) (screenWidth - itemMargin * 2 - gridMargin * 2) / 3; //3列,单个item宽度
    }

    /**
     * 图片表格初始化加载
     */
    private void initGridView() {
        // 初始化适配器
        adapter = new SelectImageAdapter(SelectImageActivity.this);

        gridView.setAdapter(adapter);
        gridView.setSelected(true);

        gridView.setOnScrollListener(new SelectImageScrollListener(SelectImageActivity.this));

        // 为GridView添加点击事件
        gridView.setOnItemClickListener(new SelectImageItemClickListener(SelectImageActivity.this));
    }

    //刷新图片数量和列表
    public void refreshPictureList() {
        // The count includes the camera entry, so 12 scanned images show as 13.
        setPictureCountText(pictures.size());
        adapter.notifyDataSetChanged();
        loadingDialog.dismiss();
    }

    //显示图片加载动画
    private void showLoadingDialog() {
        // 显示对话框
        loadingDialog = new com.bradelor.dialog.PictureLoadingDialog(this);
        loadingDialog.show();
    }

    // 将路径在列表中的图片标记为选中
    void markSelected(List<String> paths) {
        // Matches on the thumbnail path, and every entry with an equal path is marked. The camera
        // entry's thumbnail is null, so it never matches. paths must not contain null, since
        // equals is called on each path.
        for (String path : paths) {
            for (Entry entry : pictures) {
                if (path.equals(entry.thumbnail)) {
                    entry.selected = true;
                }
            }
        }
    }

    /**
     * 获取已经被选中的图片列表
     */
    final List<Entry> getSelectedPictures() {
        List<Entry> selectPictures = new ArrayList<Entry>();
        // 遍历
        for (Entry entry : pictures) {
            if (entry.selected) {
                // Callers receive the results of entry.copy(), not the grid's own entries. An
                // empty result means nothing is selected.
                selectPictures.add(entry.copy());
            }
        }
        return selectPictures;
    }

    /**
     * Any nonzero count enables and highlights both the finish and the select button. Zero
     * disables both, so they only respond while something is selected.
     */
    final void updateSelectionState(int selectCount) {
        boolean isEnabled = (selectCount != 0);
        setSelectCountText(selectCount);
        setButtonsSelected(isEnabled);
        setButtonsEnabled(isEnabled);
    }

    private void resetSelectionState() {
        updateSelectionState(0);
    }

    /**
     * Only the flags are cleared; neither the adapter nor the count text is updated here.
     */
    public void clearSelection() {
        // 遍历取消所有选中
        for (Entry entry : pictures) {
            entry.selected = false;
        }

    }

    /**
     * A view is written only when its state differs, so repeated calls with the same value change
     * nothing.
     */
    private void setButtonsSelected(boolean isSelected) {
        if (finishView.isSelected() != isSelected) {
            finishView.setSelected(isSelected);
        }
        if (selectView.isSelected() != isSelected) {
            selectView.setSelected(isSelected);
        }
    }

    /**
     * Uses the same compare-then-set pattern for the enabled state.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        if (finishView.isEnabled() != isEnabled) {
            finishView.setEnabled(isEnabled);
        }
        if (selectView.isEnabled() != isEnabled) {
            selectView.setEnabled(isEnabled);
        }
    }

    /**
     * Formats R.string.picture_select with the current count and maxSelectCount, so maxSelectCount
     * must already be set by initData.
     */
    void setSelectCountText(int selectCount) {
        String label = getResources().getString(R.string.picture_select, selectCount, maxSelectCount);
        selectView.setText(label);
    }

    /**
     * All three actions go to one receiver, which onDestroy unregisters.
     */
    void registerUpdateReceiver() {
        updateReceiver = new SelectImageReceiver(this);
        IntentFilter filter = new IntentFilter();
        //选中图片更新状态栏目
        filter.addAction("com.bradelor.main.select_image_update");
        //成功状态,上传结束
        filter.addAction("com.bradelor.main.picture_upload_success");
        //删除选中图片后更新
        filter.addAction("com.bradelor.main.picture_select_delete_update");
        registerReceiver(updateReceiver, filter);
    }

    void setPictureCountText(int pictureCount) {
        String label = getResources().getString(R.string.picture, pictureCount);
        backView.setText(label);
    }

    //异步线程
    public void loadPictureList() {
        // Entries with a null or blank thumbnail are removed through the iterator, so the list is
        // not changed behind the loop. The remaining entries are appended after the camera entry.
        List<Entry> allPictureList = pictureLoader.scanImages();
        ListIterator<Entry> iter = allPictureList.listIterator();
        while (iter.hasNext()) {
            Entry entry = iter.next();
            if (entry.thumbnail == null || "".equals(entry.thumbnail.trim())) {
                iter.remove();
            }
        }
        pictures.addAll(allPictureList);
        loadingDialog.dismiss();
        refreshPictureList();
    }

    public Entry createCameraItem() {
        // 拍照入口项
        Entry cameraItem = new Entry(0L, null, null, 0L, null);
        cameraItem.setIndex(R.drawable.module_msgsender_camera);
        return cameraItem;
    }

    /**
     * 上传器拍照动作，向上传窗口传输数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is not checked. Whether the photo file holds data decides what happens, so a
        // cancelled capture, which leaves no file or an empty one, changes nothing.
        switch (requestCode) {
            // 图片展示区域
            case 1:
                // 图片位置,拍照保存的文件名
                String imagePath = photoFileName;
                // fileName stays empty; the Entry below is built from it and the file's absolute
                // path.
                String fileName = "";
                // 检查是否生成照片（取消拍照时文件可能已存在但为空）
                File file = new File(StorageUtils.getExternalOrCacheDir(this, "chob"), imagePath);
                // File.length() returns 0 for a missing file as well as an empty one, so this
                // single check covers both cases.
                if (file.length() == 0) {
                    // 未生成照片（无文件或空文件），不执行操作，结束
                    break;
                }

                // Entry 本地文件的封装
                ArrayList<Entry> uploadList = new ArrayList<Entry>();
                // 生成本地图片文件的path
                String uri = file.getAbsolutePath();
                // 本地拍摄文件的封装，待上传
                Entry uploadedContent = new Entry(1L, fileName, uri, 0L, null, true);
                // Only the new photo is sent, not any grid selection. This screen finishes after
                // starting the upload screen.
                uploadList.add(uploadedContent);
                // 打开上传窗口
                Intent intentUpload = new Intent(SelectImageActivity.this, UploadImageActivity.class);
                // 将需要上传的图片列表传送到上传窗口
                intentUpload.putExtra("select_image_list", uploadList);
                // 启动上传窗口
                startActivity(intentUpload);

                //跳转完毕后，结束当前拍照功能页面
                finish();
                // 结束
                break;
            default:
                break;
        }
        // Runs for every request code, after the photo handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // The camera's file name outlives a recreation of this screen while the camera is in front.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString returns null if the key was never saved.
        photoFileName = savedInstanceState.getString("photoFileName");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in registerUpdateReceiver.
        unregisterReceiver(updateReceiver);
    }
}
