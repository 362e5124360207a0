/*
 * Shows the pictures chosen for upload in a three-column grid and sends them to the server. The
 * finish button first queries the user's album through Volley. uploadImages posts each picture's
 * file in turn through a one-thread AsyncHttpClient pool. uploadFile registers an uploaded photo's
 * address with AddMyAlbum in a second Volley request. onUploadComplete counts finished uploads
 * against the run's total, then keeps only the failures in selectedImages. onPause broadcasts
 * changes to the selection so other screens can follow them.
 */
package com.bradelor.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.ImageScanner;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.model.Entry;
import com.bradelor.model.ListAction;
import com.bradelor.util.FileUtils;
import com.bradelor.util.Logger;
import com.bradelor.util.StorageUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadImageActivity extends NetWorkActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	public LayoutInflater layoutInflater;
	// 选中按钮
	TextView selectViewButton; 
	public ImageScanner albumHelper;

	// 图像适配器
	UploadImageAdapter adapter;
	// 选择图像列表视图
	GridView gridView;

	/**
	 * Free gallery places: 5 minus the pictures already stored through GalleryDBHelper, so with 3
	 * stored it is 2.
	 */
	int remainingSlots;

	private float screenWidth;

	int itemMargin;
	int gridMargin;
	int itemWidth;
	int thumbnailSize;

	TextView backButton;
	TextView finishButton;

	/**
	 * The pictures waiting to be sent. They come from the starting intent and, after an upload
	 * run, are replaced by that run's failures.
	 */
	ArrayList<Entry> selectedImages;
	/**
	 * Filled during one upload run with pictures that could not be sent; uploadImages clears it at
	 * the start of each run.
	 */
	ArrayList<Entry> failedImages = new ArrayList<Entry>();

	String telephone;
	RequestQueue uploadQueue;

	/**
	 * When set, onPause announces by broadcast that the gallery or the selection changed.
	 */
	boolean galleryChanged = false;
	boolean selectionChanged = false;
	// Uploads of the current run that have finished, in whatever order they report.
	int completedUploads;

	/**
	 * Runs once per finished upload, but acts only when all total uploads have finished (with
	 * 3 images, at the third call, whichever index it is). At that point failures replace the
	 * selection. An empty result broadcasts success and closes the screen; otherwise the failure
	 * count is shown.
	 */
	final void onUploadComplete(ProgressDialog dialog, int index, int total) {
		if (++completedUploads == total) {
			dialog.dismiss();
			// This is a new list, not failedImages itself. The next run clears failedImages, which
			// would otherwise also empty the selection shown in the grid.
			selectedImages = new ArrayList<Entry>(this.failedImages);
			if (this.selectedImages.isEmpty()) {
				sendBroadcast(new Intent(
						"com.bradelor.main.picture_upload_success"));
				super.finish();
			} else {
				Toast.makeText(
						this,
						"您有" + this.selectedImages.size()
						+ "图片上传失败", Toast.LENGTH_SHORT).show();
				// The failures stay in the grid so they can be sent again, and the buttons stay
				// enabled because the count is non-zero.
				refreshCounts(this.selectedImages.size());
				this.adapter.notifyDataSetChanged();
			}
		}
	}

	// 保存原图
	final void saveOriginalPicture(File file, String path) {
		// Copies the file into the picture_orig cache directory under the given relative path.
		FileUtils.copyFile(file,
				new File(StorageUtils.getCacheDirectory(this, "picture_orig"), path));
	}

	/**
	 * Each button changes only when its state differs, so a repeated call with the same state does
	 * nothing.
	 */
	private void setButtonsSelected(boolean selected) {
		if (this.finishButton.isSelected() != selected) {
			this.finishButton.setSelected(selected);
		}
		if (selectViewButton.isSelected() != selected) {
			this.selectViewButton.setSelected(selected);
		}
	}

	/**
	 * The last chosen picture was removed: nothing is left to upload.
	 */
	void onSelectionEmpty() {
		refreshCounts(0);
		adapter.notifyDataSetChanged();
	}

	private void refreshCounts(int count) {
		// Any non-zero count selects and enables both buttons. Zero clears both, so an empty
		// selection can be neither sent nor viewed.
		boolean flag = count != 0;
		setPictureCountText(count);
		setButtonsSelected(flag);
		setButtonsEnabled(flag);
	}

	// 启用按钮
	private void setButtonsEnabled(boolean enabled) {
		if (this.finishButton.isEnabled() != enabled) {
			this.finishButton.setEnabled(enabled);
		}
		if (this.selectViewButton.isEnabled() != enabled) {
			this.selectViewButton.setEnabled(enabled);
		}
	}

	// 初始化视图
	private void initViews() {
		backButton = (TextView)findViewById(R.id.back_activity);
		finishButton = (TextView)findViewById(R.id.picture_finish);
		selectViewButton = (TextView) findViewById(R.id.picture_select_view);
		gridView = (GridView) findViewById(R.id.select_gridview);
		selectViewButton.setOnClickListener(this);
		finishButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// Reads selectedImages, which is why onCreate runs initData first.
		refreshCounts(selectedImages.size());
	}

	private void initData() {
		layoutInflater = getLayoutInflater();
		albumHelper = new ImageScanner(this);

		telephone = UserDBHelper.getInstance(this)
				.getLastLoginUser().getTelephone();

		// The starting intent must carry this extra as a list of Entry, since initViews reads its
		// size.
		selectedImages = (ArrayList<Entry>) getIntent().getSerializableExtra("select_image_list");

		GalleryDBHelper galleryDBHelper = GalleryDBHelper.getInstance(this);

		remainingSlots = 5 - galleryDBHelper.getAll().size();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;

		// A quarter of the screen width, e.g. 270 px on a 1080 px screen.
		thumbnailSize = (int) (0.25F * screenWidth);

		itemMargin = (int) getResources().getDimension(R.dimen.select_image_item_margin);

		gridMargin = (int) getResources().getDimension(R.dimen.select_grideview_margin);

		// Three columns share the width left after both grid margins and two item margins. With
		// 1080 px, grid margin 20 and item margin 10, that is (1080 - 40 - 20) / 3 = 340. The cast
		// applies to the difference, so the division is an integer division.
		itemWidth = (int) (this.screenWidth - (2 * gridMargin) - (2 * itemMargin)) / 3;

	}

	private void initAdapter() {
		adapter = new UploadImageAdapter(this);
		this.gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	/**
	 * Builds a new list from copy() of each selected entry. uploadImages then iterates a list that
	 * onUploadComplete's reassignment of selectedImages cannot change.
	 */
	final List<Entry> buildUploadItems() {
		ArrayList<Entry> images = new ArrayList<Entry>();
		int i = 0;
		int j = selectedImages.size();
		for (; i < j; i++)
			images.add(selectedImages.get(i).copy());
		return images;
	}

	private void queryAlbum() {
		Map<String, String> params = ApiUrls.createTelephoneParams(currentUser.telephone);
		String url = ApiUrls.buildApiUrl("QueryMyAlbum", params);
		Response.Listener<String> successListener = new UploadImageResponseListener(this);
		ErrorListener errorListener = new UploadImageErrorListener(this);
		// The reply goes to UploadImageResponseListener and errors go to UploadImageErrorListener;
		// both are given this activity.
		StringRequest request = new StringRequest(Method.GET, url, successListener, errorListener);
		request.setTag(className);
		uploadQueue.add(request);
	}

	final void uploadImages() {
		// Both start fresh so that onUploadComplete compares only this run's results with its
		// total.
		failedImages.clear();
		completedUploads = 0;
		List<Entry> entry = buildUploadItems();
		// With nothing selected, no dialog is shown and nothing is sent.
		if (!entry.isEmpty()) {
			ProgressDialog dialog = new ProgressDialog(this);
			dialog.setCancelable(false);
			dialog.setMax(100);
			dialog.setProgress(0);
			dialog.setMessage(getString(R.string.upload_img_position, 1));
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			AsyncHttpClient manager = new AsyncHttpClient();

			TimeUnit timeUnit = TimeUnit.MILLISECONDS;

			// One core thread, one maximum thread and an unbounded queue, so the posts run one at
			// a time in the order they were queued.
			ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 0L, timeUnit, 
					new LinkedBlockingQueue<Runnable>());

			manager.setThreadPool(threadPool);

			int size = entry.size();

			for (int index = 0; index < size; index++)
				try {
					Entry item = entry.get(index);
					File file = new File(item.key);
					Logger.error(getClass().getName(), "size="+item.time+",index="+index);
					RequestParams param = new RequestParams();
					// Telephone, current time and index together give each picture a distinct
					// name, even when two posts fall in the same millisecond.
					param.put("username", this.telephone + "_" + System.currentTimeMillis() + "_" + index);
					param.put("file2", file);
					manager.post(ApiUrls.getAlbumUploadUrl(), param,
							new UploadImageResponseHandler(this, dialog, index, file, item, size));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					// A picture gone from the phone counts as a failed upload.
					failedImages.add(entry.get(index));
					// The missing file counts as finished, so the run can still reach its total.
					// If every file is missing, the last of these calls closes the dialog.
					onUploadComplete(dialog, index, size);
				}
			// The pool's thread ends once the queued posts have run.
			threadPool.shutdown();
		}
	}

	// 设置已选图像数量
	void setPictureCountText(int count) {
		String text = getResources().getString(R.string.picture_view, count);
		selectViewButton.setText(text);
	}

	public void uploadFile(final String remotePath, final String photoUrl, ProgressDialog dialog, final Entry entry, final int add, final int total) {
		Logger.error(getClass().getName(), photoUrl);

		String url = "http://" + photoUrl.replace("\n", "");

		Map<String, String> params = ApiUrls.createTelephoneParams(telephone);

		params.put("photo", url);

		String queryUrl = ApiUrls.buildApiUrl("AddMyAlbum", params);

		// Both listeners receive the entry, the dialog, and the index and total of the run this
		// upload belongs to.
		Response.Listener<String> successListener = new UploadFileSuccessListener(this, remotePath, url, entry, dialog, add, total);

		ErrorListener errorListener = new UploadFileErrorListener(this, entry, dialog, add, total);

		StringRequest request = new StringRequest(Method.GET, queryUrl, successListener, errorListener);

		Logger.error(getClass().getName(), request.getUrl());

		request.setTag(getClass().getSimpleName());

		uploadQueue.add(request);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_activity) {
			finish();
		} else if (v.getId() == R.id.picture_finish) {
			// The loading dialog stays up while the album query runs; the query's listeners handle
			// what follows.
			loadingDialog.show();
			queryAlbum();
		} else if (v.getId() == R.id.picture_select_view) {
			Intent intent = new Intent(this, ImageViewActivity_.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("imagesView", selectedImages);
			intent.putExtra("position", 0);
			intent.putExtra("mode", ListAction.VIEW);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gellay);
		// initData comes first because initViews reads the selection size, and initAdapter needs
		// the grid that initViews finds. The request queue is created before any click can use it.
		initData();
		initViews();
		initAdapter();
		uploadQueue = Volley.newRequestQueue(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The queue's threads end with the screen.
		uploadQueue.stop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row id is used directly as the index into selectedImages.
		int selectPosition = (int)id;
		Entry entry = selectedImages.get(selectPosition);
		// An entry with id 0 opens the picker instead of the viewer and closes this screen.
		if(entry.id == 0){
			Intent intent = new Intent(this, SelectImageActivity_.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			super.finish();
		}else{
			Intent intent = ImageViewActivity_.intentBuilder(this).get();
			intent.putExtra("imagesView", selectedImages);
			intent.putExtra("position", id);
			intent.putExtra("mode", ListAction.VIEW);
			startActivity(intent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (galleryChanged) {
			sendBroadcast(new Intent(
					"com.bradelor.main.gallery_upload_update"));
		}
		if (selectionChanged) {
			ArrayList<String> selectItems = new ArrayList<String>();

			int size = selectedImages.size();
			for (int index = 0; index < size; index++) {
				selectItems.add(selectedImages.get(index).key);
			}

			// An empty selection sends no delete update.
			if (selectItems.size() < 1) {
				return;
			}

			Intent intent = new Intent("com.bradelor.main.picture_select_delete_update");
			intent.putStringArrayListExtra("selectImage", selectItems);
			sendBroadcast(intent);
		}
	}
}
