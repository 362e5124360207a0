/*
 * Shows and edits the logged-in member's profile. Fields are filled from the member record stored
 * on the phone, compared against it to detect unsaved edits, then checked and sent as query
 * parameters to the profile endpoint. The avatar flow runs from a picture-select dialog through
 * the gallery or camera, the system crop activity (request codes 1 and 2 both lead to 3),
 * shrinking and uploading, then a header refresh and an update broadcast. A strip of up to five
 * gallery photos is rebuilt from the local gallery table on creation and whenever an upload-update
 * broadcast arrives. Network calls go through the shared Volley queue, and separate listener
 * classes handle the replies.
 */
package com.bradelor.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.AvatarUploader;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.db.IndustryDBHelper;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dialog.EducationDialog;
import com.bradelor.dialog.HealthCertDialog;
import com.bradelor.dialog.IndustryDialog;
import com.bradelor.dialog.PictureSelectDialog;
import com.bradelor.dialog.PictureSelectListener;
import com.bradelor.dialog.SexDialog;
import com.bradelor.dialog.callback.ActionCallback;
import com.bradelor.dialog.callback.PairCallback;
import com.bradelor.dialog.callback.StringCallback;
import com.bradelor.dto.Major;
import com.bradelor.entity.Gallery;
import com.bradelor.entity.Industry;
import com.bradelor.entity.Member;
import com.bradelor.model.Entry;
import com.bradelor.model.ListAction;
import com.bradelor.util.BitmapUtils;
import com.bradelor.util.DensityUtils;
import com.bradelor.util.FileUtils;
import com.bradelor.util.Logger;
import com.bradelor.util.StorageUtils;
import com.bradelor.util.Toasts;
import com.jjobes.slidedatetimepicker.SlideDateTimePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Dialog results come straight back through the implemented callbacks: onAccept/onReject set sex,
 * onPositive/onNegative set the health certificate, onResult sets education, and
 * onTakePhoto/onChooseFromAlbum/onCancel serve the avatar picker.
 */
public class UserInfoActivity extends NetWorkActivity implements StringCallback, ActionCallback, PairCallback,
		PictureSelectListener {
	Drawable avatarLayerDrawable;
	ImageView avatarImage;
	Drawable defaultAvatar;
	float screenWidth;
	List<Gallery> galleries;
	LinearLayout galleryLayout;
	List<ImageView> galleryViews;
	LayoutInflater layoutInflater;
	EducationDialog educationDialog;
	String[] healthOptions;
	SexDialog sexDialog;
	HealthCertDialog healthDialog;
	String[] educationOptions;
	String[] majorNames;
	/**
	 * Rebuilt by fillUserInfo with one entry per major name, flagged as selected when it equals
	 * the stored major.
	 */
	List<Major> majors = null;
	IndustryDialog industryDialog;
	PictureSelectDialog avatarDialog;
	Button saveButton;
	/**
	 * A quarter of the screen width, set in initData; gallery cells themselves use a fifth (see
	 * createImageLayoutParams).
	 */
	int imageSize;
	Semaphore lock = new Semaphore(1);
	Uri photoUri = null, cropUri = null;
	TextView sexText, healthText, birthdayText, identityCardText, resumeText, majorText, educationText, studentNumText;
	LinearLayout educationLayout;
	EditText nameEdit, schoolEdit, signatureEdit, heightEdit;
	/**
	 * Loaded from the local database by telephone in initData; it is the baseline that isModified
	 * compares the form against.
	 */
	public Member member;
	View backButton;
	String pendingFileName = null, pendingFilePath = null;
	MyBroadcast broadcastReceiver;

	/**
	 * Keeps an explicit reference to the activity and reacts only to the gallery-upload action,
	 * reloading the strip from the local table.
	 */
	public class MyBroadcast extends BroadcastReceiver {
		final UserInfoActivity activity;

		public MyBroadcast(UserInfoActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.bradelor.main.gallery_upload_update".equals(intent.getAction())) {
				activity.loadGallery();
			}
		}
	}

	/**
	 * Registered in onCreate before any data loads and unregistered in onDestroy; the null check
	 * there covers the early return when the user is not logged in.
	 */
	private void registerUploadReceiver() {
		broadcastReceiver = new MyBroadcast(this);
		IntentFilter filter = new IntentFilter("com.bradelor.main.gallery_upload_update");
		registerReceiver(broadcastReceiver, filter);
	}

	/**
	 * Must run after setContentView; the shared header action button is relabelled as the save
	 * button.
	 */
	private void bindViews() {
		backButton = findViewById(R.id.back_activity);
		nameEdit = (EditText) findViewById(R.id.user_info_name);
		sexText = (TextView) findViewById(R.id.user_info_sex_tv);
		healthText = (TextView) findViewById(R.id.user_info_health_cert_tv);
		birthdayText = (TextView) findViewById(R.id.user_info_birthday_tv);
		heightEdit = (EditText) findViewById(R.id.user_info_height);
		schoolEdit = (EditText) findViewById(R.id.user_info_school);
		signatureEdit = (EditText) findViewById(R.id.user_info_mcode);
		resumeText = (TextView) findViewById(R.id.job_info_resume);
		majorText = (TextView) findViewById(R.id.user_info_major);
		educationText = (TextView) findViewById(R.id.user_info_education);
		identityCardText = (TextView) findViewById(R.id.user_info_card_id);
		studentNumText = (TextView) findViewById(R.id.user_info_student_num);
		educationLayout = (LinearLayout) findViewById(R.id.user_info_education_lt);
		galleryLayout = (LinearLayout) findViewById(R.id.user_galley);
		saveButton = (Button) findViewById(R.id.header_action);
		saveButton.setText(R.string.save);
	}

	/**
	 * Cached copy of the current avatar, named by telephone; refreshAvatar prefers it over
	 * downloading the photo URL.
	 */
	final File avatarImgFile() {
		return new File(StorageUtils.getCacheDirectory(this, "avatar"), currentUser.telephone + ".img");
	}

	/**
	 * The shrunk PNG written by cropAndSaveAvatar and passed to the uploader; handleUploadResult
	 * copies it over the .img cache on success.
	 */
	private File avatarPngFile() {
		return new File(StorageUtils.getCacheDirectory(this, "avatar"), currentUser.telephone + ".png");
	}

	/**
	 * The crop activity's output target; for telephone "123" it is "123_orig.png" under
	 * chob/avatar in the external or cache directory.
	 */
	private File originalAvatarFile() {
		return new File(StorageUtils.getExternalOrCacheDir(this, "chob/avatar"), currentUser.telephone
				+ "_orig" + ".png");
	}

	/**
	 * Screen width drives both imageSize and the gallery cell size, e.g. 1080 px gives imageSize
	 * 270.
	 */
	private void initData() {
		layoutInflater = getLayoutInflater();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		imageSize = (int) (screenWidth / 4.0f);
		member = MemberDBHelper.getInstance(this).getMemberByTelephone(currentUser.telephone);
	}

	/**
	 * Order matters: member must be loaded (initData) and views bound before fillUserInfo, and
	 * cell sizes applied before loadGallery shows images; the network requests come last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (redirectIfNotLoggedIn())
			return;
		setContentView(R.layout.activity_my_user_info);
		registerUploadReceiver();
		initData();
		bindViews();
		fillUserInfo();
		refreshAvatar();
		applyGalleryLayoutParams();
		loadGallery();
		requestAlbum();
		requestPositionType();
		requestResume();
		showResumeTipsOnce();
	}

	@Override
	protected void onDestroy() {
		if (broadcastReceiver != null) {
			unregisterReceiver(broadcastReceiver);
		}
		super.onDestroy();
	}

	/**
	 * The hardware back key is turned into a click on the on-screen back control, so both follow
	 * the same path.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			backButton.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void applyGalleryLayoutParams() {
		for (ImageView imageView : galleryViews) {
			imageView.setLayoutParams(createImageLayoutParams());
		}
	}

	/**
	 * Keeps at most the first five rows from the table and sorts only those, so the kept five are
	 * chosen by database order, not sort order. Slot 0 is the add-photo entry and slot i shows
	 * gallery i-1. With 3 photos, slots 0–3 are visible and later slots are hidden; with 5 photos,
	 * slot 0 is hidden.
	 */
	final void loadGallery() {
		List<Gallery> tmp = GalleryDBHelper.getInstance(this).getAll();
		// subList returns a view of tmp, so the sort below reorders that backing list in place.
		galleries = tmp.subList(0, tmp.size() > 5 ? 5 : tmp.size());

		Collections.sort(galleries, Gallery.getComparator());
		Logger.info("jdoe", "图片张数：" + galleries.size());

		int size = galleryViews.size();
		for (int index = 0; index < size; index++) {
			ImageView itemView = galleryViews.get(index);
			// 第一个位置是添加照片的入口，满5张时隐藏
			if (index == 0) {
				itemView.setTag(R.id.oid, "add_photo_selector");
				if (galleries.size() < 5) {
					itemView.setVisibility(View.VISIBLE);
				} else {
					itemView.setVisibility(View.GONE);
				}
			} else {
				if (galleries.size() >= index) {
					String imgUrl = galleries.get(index - 1).url;
					itemView.setVisibility(View.VISIBLE);
					new AvatarLoadTask(this, itemView, index).execute(imgUrl);
				} else {
					itemView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Same cache directory that saveOriginalPicture writes to and buildPhotoItems reads from.
	 */
	final File pictureFile(String fileName) {
		return new File(StorageUtils.getCacheDirectory(this, "picture_orig"), fileName);
	}

	void saveOriginalPicture(String fileName, Bitmap bitmap) {
		BitmapUtils.saveBitmap(bitmap, new File(StorageUtils.getCacheDirectory(this, "picture_orig"), fileName));
	}

	/**
	 * Builds one viewer entry per gallery, using the gallery id and a cached file path derived
	 * from the URL. A null or blank URL gives a null path.
	 */
	public ArrayList<Entry> buildPhotoItems(List<Gallery> galleries) {
		ArrayList<Entry> items = new ArrayList<Entry>();
		final File dir = StorageUtils.getCacheDirectory(this, "picture_orig");
		int size = galleries.size();
		for (int i = 0; i < size; i++) {
			Gallery gallery = galleries.get(i);
			File file = null;
			if (gallery.url == null || "".equals(gallery.url.trim())) {
				file = null;
			} else {
				// Takes the text from the last "/" (inclusive) up to the last "." (exclusive); for
				// "a/b/p1.jpg" this yields "/p1", so the name keeps its leading slash. A URL
				// without a "." throws here.
				String fileName = gallery.url.substring(gallery.url.lastIndexOf("/"), gallery.url.lastIndexOf("."));
				file = new File(dir, fileName + ".img");
			}
			String path = file == null ? null : file.getAbsolutePath();
			items.add(new Entry(gallery.id.longValue(), null, path, 0L, null, true));
		}
		return items;
	}

	/**
	 * The view's tag is parsed as a long: 0 opens the image selector, and any other id opens the
	 * viewer in delete mode at position id-1, e.g. tag 3 opens position 2.
	 */
	void onGalleryClick(View view) {
		long id = Long.parseLong(view.getTag().toString());
		if (id == 0) {
			SelectImageActivity_.builder(this).start();
		} else {
			Intent intent = ImageViewActivity_.intentBuilder(UserInfoActivity.this).get();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			intent.putExtra("position", id-1);
			intent.putExtra("mode", ListAction.DELETE);
			intent.putExtra("imagesView", buildPhotoItems(galleries));
			startActivity(intent);
		}
	}

	/**
	 * Health certificate 0 shows "无" and any other value shows "有", while null leaves the field
	 * blank. The Major list is rebuilt afterwards so the picker marks the stored major.
	 */
	final void fillUserInfo() {
		setTextOrDefault(nameEdit, member.getName(), "");
		if (member.getHealth_certificate() == null) {
			setTextOrDefault(healthText, null, "");
		} else {
			setTextOrDefault(healthText, member.getHealth_certificate().intValue() == 0 ? "无" : "有", "无");
		}
		setTextOrDefault(sexText, member.getSex(), "");
		setTextOrDefault(birthdayText, member.getBirthday(), "");
		setTextOrDefault(heightEdit, member.getHeight(), "");
		setTextOrDefault(schoolEdit, member.getSchool(), "");
		setTextOrDefault(signatureEdit, member.getMcode(), "");
		setTextOrDefault(resumeText, member.getResume(), "");
		setTextOrDefault(educationText, member.getEducation(), "");
		setTextOrDefault(majorText, member.getMajor(), "");
		setTextOrDefault(identityCardText, member.getIdentityCard(), "");
		setTextOrDefault(studentNumText, member.getStu_num(), "");

		majors = new ArrayList<Major>();
		for (String strEducation : majorNames) {
			if (member.major != null && member.major.equals(strEducation)) {
				majors.add(new Major(strEducation, true));
			} else {
				majors.add(new Major(strEducation, false));
			}
		}
	}

	/**
	 * Whitespace-only text counts as empty, so the default is shown instead.
	 */
	public void setTextOrDefault(TextView textView, String text, String defaultText) {
		if (text == null || text.trim().length() <= 0) {
			textView.setText(defaultText == null ? "" : defaultText);
		} else {
			textView.setText(text);
		}
	}

	/**
	 * Untitled dialog showing the resume tips layout.
	 */
	private void showTipDialog() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = getLayoutInflater();
		dialog.setContentView(inflater.inflate(R.layout.user_info_tip, null));
		dialog.show();
	}

	/**
	 * GET request carrying the photo file name; the reply goes to UserPhotoUpdateListener, and no
	 * error listener is passed.
	 */
	public void saveMyPhoto(String telephone, String photo) {
		Map<String, String> params = ApiUrls.createTelephoneParams(currentUser.telephone);
		params.put("telephone", telephone);
		params.put("photo", photo);
		String url = ApiUrls.buildApiUrl("MyPhoto", params);
		StringRequest request = new StringRequest(Request.Method.GET, url, new UserPhotoUpdateListener(this,
				telephone, photo), null);
		request.setTag(this.getClass().getSimpleName());
		requestQueue.add(request);
	}

	/**
	 * Keeps only the base name and replaces the extension, e.g. "a/b/p1.jpg" becomes "p1.img".
	 * Input without a "." throws StringIndexOutOfBoundsException.
	 */
	public String toImgName(String name) {
		return name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf(".")) + ".img";
	}

	/**
	 * Max width and height of 0 tell Volley not to downscale, and RGB_565 halves memory compared
	 * with ARGB_8888.
	 */
	private void loadPhotoFromUrl(String url) {
		ImageRequest request = new ImageRequest(url, new UserAvatarResponseListener(this), 0, 0,
				Bitmap.Config.RGB_565, new UserAvatarErrorListener(this));
		request.setTag(className);
		requestQueue.add(request);
	}

	/**
	 * Checks every field without stopping at the first difference, comparing trimmed text with the
	 * stored value. Health text maps to 0 when it equals the first option and to 1 otherwise; e.g.
	 * stored 1 and the field showing the first option gives 0 ≠ 1, so the form counts as modified.
	 */
	boolean isModified() {
		boolean modified = false;
		String content = nameEdit.getText().toString().trim();
		if (member.name == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.name)) {
				modified = true;
			}
		}

		content = sexText.getText().toString().trim();
		if (member.sex == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.sex)) {
				modified = true;
			}
		}

		content = birthdayText.getText().toString().trim();
		if (member.birthday == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.birthday)) {
				modified = true;
			}
		}

		content = identityCardText.getText().toString().trim();
		// A null stored value counts as unchanged only while the field text is empty.
		if (member.identityCard == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.identityCard)) {
				modified = true;
			}
		}

		content = schoolEdit.getText().toString().trim();
		if (member.school == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.school)) {
				modified = true;
			}
		}

		content = signatureEdit.getText().toString().trim();
		if (member.mcode == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.mcode)) {
				modified = true;
			}
		}

		content = healthText.getText().toString().trim();
		if (member.health_certificate == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if ((!content.equals(healthOptions[0]) ? 1 : 0) != member.health_certificate.intValue()) {
				modified = true;
			}
		}

		content = majorText.getText().toString().trim();
		if (member.major == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.major)) {
				modified = true;
			}
		}

		content = studentNumText.getText().toString().trim();
		if (member.stu_num == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.stu_num)) {
				modified = true;
			}
		}

		content = resumeText.getText().toString().trim();
		if (member.resume == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.resume)) {
				modified = true;
			}
		}

		content = educationText.getText().toString().trim();
		if (member.education == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.education)) {
				modified = true;
			}
		}

		content = heightEdit.getText().toString().trim();
		if (member.height == null) {
			if (content.length() > 0) {
				modified = true;
			}
		} else {
			if (!content.equals(member.height)) {
				modified = true;
			}
		}

		return modified;
	}

	/**
	 * Checks run in order and the first failure toasts and returns without sending anything. The
	 * name must be present and at least 2 characters, sex is required, the identity card is empty
	 * or exactly 18 characters, and a non-blank height must parse to 100–200 inclusive. Optional
	 * fields are added only when non-blank.
	 */
	void saveUserInfo() {
		Map<String, String> params = ApiUrls.createTelephoneParams(currentUser.telephone);
		String name = nameEdit.getText().toString().trim();
		String sex = null;
		if ("".equals(name)) {
			Toasts.showShort(activity, "姓名不能为空");
			return;
		} else if (name.length() < 2) {
			Toasts.showShort(activity, "姓名不能为2-10个字");
			return;
		} else {
			params.put("name", name);
			sex = sexText.getText().toString().trim();
			if ("".equals(sex)) {
				Toasts.showShort(activity, "性别不能为空");
				return;
			}
		}
		params.put("sex", sex);

		String birthday = birthdayText.getText().toString().trim();
		if (!"".equals(birthday))
			params.put("birthday", birthday);

		String identityCard = identityCardText.getText().toString().trim();
		if (identityCard.length() != 18 && !("".equals(identityCard))) {
			Toasts.showShort(activity, "不是有效身份证号");
			return;
		}
		if (!"".equals(identityCard))
			params.put("identityCard", identityCard);

		String school = schoolEdit.getText().toString().trim();
		if (!"".equals(school))
			params.put("school", school);

		String signature = signatureEdit.getText().toString().trim();
		if (!"".equals(signature))
			params.put("signature", signature);

		String health_cert = healthText.getText().toString().trim();
		if (!"".equals(health_cert))
			params.put("health", health_cert.equals(healthOptions[0]) ? "0" : "1");

		String major = majorText.getText().toString().trim();
		if (!"".equals(major))
			params.put("major", major);

		String stu_num = studentNumText.getText().toString().trim();

		if (!"".equals(stu_num))
			params.put("stuNum", stu_num);

		String resume = resumeText.getText().toString().trim();
		if (!"".equals(resume))
			params.put("resume", resume);

		String education = educationText.getText().toString().trim();
		if (!"".equals(education))
			params.put("education", education);

		String height = heightEdit.getText().toString().trim();
		if (!"".equals(height)) {
			try {
				int heightValue = Integer.parseInt(height);
				// Bounds are inclusive: "100" and "200" pass, while "99" or "abc" refocus the
				// field and stop the save.
				if (heightValue < 100 || heightValue > 200) {
					Toast.makeText(this, "请输入正确的身高", Toast.LENGTH_SHORT).show();
					heightEdit.requestFocus();
					return;
				}
			} catch (NumberFormatException e) {
				Toast.makeText(UserInfoActivity.this, "请输入正确的身高", Toast.LENGTH_SHORT).show();
				heightEdit.requestFocus();
				e.printStackTrace();
				return;
			}
		}
		// Added even when blank, so an empty "height" parameter is sent when no height was
		// entered.
		params.put("height", height);

		// The loading dialog is shown only once every check has passed.
		loadingDialog.show();
		saveResume(params);
	}

	/**
	 * Success goes to MemberSaveResponseListener, which receives the same params map; failure goes
	 * to UserInfoErrorListener.
	 */
	void saveResume(Map<String, String> params) {
		String url = ApiUrls.buildApiUrl("MyResume", params);
		StringRequest request = new StringRequest(Request.Method.GET, url, new MemberSaveResponseListener(this,
				params), new UserInfoErrorListener(this));
		request.setTag(this.getClass().getSimpleName());
		requestQueue.add(request);
	}

	/**
	 * The flag is written before the dialog is shown, so the tips appear at most once per stored
	 * preference.
	 */
	public void showResumeTipsOnce() {
		if (!(Boolean) prefs.isShowedresumeTips().get()) {
			prefs.isShowedresumeTips().put(true);
			showTipDialog();
		}
	}

	/**
	 * Priority is the cached .img file, then the member's photo URL loaded over the network, then
	 * the default drawable.
	 */
	public void refreshAvatar() {
		File file = avatarImgFile();
		if (file.exists()) {
			showAvatar(Drawable.createFromPath(file.getAbsolutePath()));
		} else if (member.getPhoto() != null && !"".equals(member.photo)) {
			loadPhotoFromUrl(member.photo);
		} else {
			showAvatar(defaultAvatar);
		}
	}

	/**
	 * setDrawableByLayerId returns false when the layer id is not in the drawable, and then the
	 * URL or the default is used instead. Setting the default first makes the view take the same
	 * layer drawable again, because ImageView ignores a call that passes the drawable it already
	 * holds.
	 */
	private void showAvatar(Drawable drawable) {
		LayerDrawable actualDrawable = (LayerDrawable) avatarLayerDrawable;
		if (actualDrawable.setDrawableByLayerId(R.id.user_inof_picture_img, drawable)) {
			avatarImage.setImageDrawable(defaultAvatar);
			avatarImage.setImageDrawable(actualDrawable);
		} else {
			if (member.photo != null && !"".equals(member.photo.trim())) {
				loadPhotoFromUrl(member.photo);
			} else {
				avatarImage.setImageDrawable(defaultAvatar);
			}
		}
	}

	/**
	 * Requests the member's album; the reply goes to GalleryListResponseListener, and no error
	 * listener is passed.
	 */
	private void requestAlbum() {
		String url = ApiUrls.buildApiUrl("QueryMyAlbum", ApiUrls.createTelephoneParams(currentUser.telephone));
		StringRequest request = new StringRequest(Request.Method.GET, url, new GalleryListResponseListener(this), null);
		request.setTag(className);
		requestQueue.add(request);
	}

	private void requestResume() {
		String url = ApiUrls.buildApiUrl("QueryMyResume", ApiUrls.createTelephoneParams(currentUser.telephone));
		StringRequest request = new StringRequest(Request.Method.GET, url, new UserInfoResponseListener(this), null);
		request.setTag(this.getClass().getSimpleName());
		requestQueue.add(request);
	}

	/**
	 * Also called again from showIndustryPicker when the local industry table is empty.
	 */
	void requestPositionType() {
		String url = ApiUrls.buildApiUrl("positionType", ApiUrls.createTelephoneParams(currentUser.telephone));
		StringRequest request = new StringRequest(Request.Method.GET, url, new IndustryFetchResponseListener(this), null);
		request.setTag(this.getClass().getSimpleName());
		requestQueue.add(request);
	}

	/**
	 * The picture-select dialog is created once with this activity as listener and reused
	 * afterwards.
	 */
	void showAvatarDialog() {
		if (avatarDialog == null) {
			avatarDialog = new PictureSelectDialog(this);
			avatarDialog.setListener(this);
		}
		avatarDialog.show();
	}

	/**
	 * An empty industry table triggers a refetch instead of showing a dialog. The dialog is built
	 * only once, with the list read at that moment.
	 */
	void showIndustryPicker() {
		List<Industry> all = IndustryDBHelper.getInstance(this).getAll();
		if (all.size() == 0) {
			Toasts.showShort(this, "加载专业失败,正在加载");
			requestPositionType();
			return;
		}

		if (industryDialog == null) {
			industryDialog = new IndustryDialog(this, new TitleUpdateCallback(this), all);
		}
		industryDialog.show();
	}

	void showSexPicker() {
		if (sexDialog == null) {
			sexDialog = new SexDialog(this, R.style.loading, this);
		}
		sexDialog.show();
	}

	void showHealthPicker() {
		if (healthDialog == null) {
			healthDialog = new HealthCertDialog(this, R.style.loading, this);
		}
		healthDialog.show();
	}

	/**
	 * The current education text becomes the checked item, but the dialog is built only on the
	 * first call, so later calls reuse the first checked list.
	 */
	void showEducationPicker() {
		String temp = educationText.getText().toString().trim();
		List<String> checked = new ArrayList<String>();
		List<String> items = new ArrayList<String>();
		if (temp.length() > 0) {
			checked.add(temp);
		}

		for (String item : educationOptions) {
			items.add(item);
		}

		if (educationDialog == null) {
			educationDialog = new EducationDialog(this, this, checked, items);
		}
		educationDialog.show();
	}

	/**
	 * An empty field starts the picker at today's date. Text that is not in yyyy-MM-dd form throws
	 * ParseException, and then no picker is shown. If the current year is Y, the latest selectable
	 * day is 31 December of Y−18.
	 */
	void showBirthdayPicker(View v) {
		String date = birthdayText.getText().toString().trim();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		if (date.equals("")) {
			date = dateFormat.format(new Date());
		}
		try {
			Date initDate = dateFormat.parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.YEAR, -18); // 最晚可选到18年前那一年的12月31日
			calendar.set(Calendar.MONTH, 11);
			calendar.set(Calendar.DAY_OF_MONTH, 31);
			Date maxDate = calendar.getTime();
			new SlideDateTimePicker.Builder(getSupportFragmentManager())
					.setListener(new DateTimePickListener(this, dateFormat)).setInitialDate(initDate)
					.setMaxDate(maxDate).build().show();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * With unsaved changes, a non-cancelable dialog asks for confirmation before finishing;
	 * otherwise the screen closes at once.
	 */
	void confirmExit() {
		if (isModified()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("您还未保存，确定要退出吗？");
			builder.setPositiveButton("确定", new FinishDialogClickListener(this));
			builder.setNegativeButton("取消", null);
			builder.setCancelable(false);
			builder.show();
		} else {
			finish();
		}
	}

	/**
	 * Code 1 is an album pick and code 2 a camera capture, and both launch the crop into the _orig
	 * file. Code 3 is the crop result, processed only when that file exists.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (data != null) {
				Uri uri = data.getData();
				// A null data URI from the picker is passed on to the crop intent unchanged.
				startCrop(uri, Uri.fromFile(originalAvatarFile()));
			}
			break;
		case 2:
			// The camera wrote to this fixed file on shared storage in onTakePhoto, so the result
			// intent is not needed here; a cancelled capture leaves no photo to crop.
			if (resultCode == RESULT_OK) {
				startCrop(Uri.fromFile(new File(StorageUtils.getExternalOrCacheDir(this, "chob/avatar"), "image.png")), Uri.fromFile(originalAvatarFile()));
			}
			break;
		case 3:
			if (data != null && originalAvatarFile().exists()) {
				cropAndSaveAvatar(data);
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reads the cropped file from disk rather than the intent. It scales the bitmap by passing
	 * half its width (250 for a 500-pixel crop), writes it as PNG (the quality value has no effect
	 * on lossless PNG), then uploads. Any exception hides the loading dialog and shows a failure
	 * toast, and the stream is closed in finally.
	 */
	void cropAndSaveAvatar(Intent data) {
		loadingDialog.show();
		FileOutputStream fos = null;
		try {
			File chobFile = originalAvatarFile();
			File pngFile = avatarPngFile();
			Bitmap avatarBitmap = BitmapUtils.decodeFile(chobFile);
			fos = new FileOutputStream(pngFile);
			Bitmap scaledBitmap = BitmapUtils.scale(avatarBitmap, avatarBitmap.getWidth() / 2);
			scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			handleUploadResult(pngFile);
		} catch (Exception e) {
			e.printStackTrace();
			loadingDialog.cancel();
			Toasts.showShort(this, "头像更新失败");
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 裁剪
	 * 
	 * @param photoUri
	 * @param cropuri
	 */
	public void startCrop(Uri photoUri, Uri cropuri) {
		// Requests a square 500×500 crop written to cropuri rather than returned in the intent
		// (return-data false); the result arrives as request code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 500);
		intent.putExtra("outputY", 500);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropuri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, 3);
	}

	/**
	 * Needs mounted external storage; the captured image goes to image.png and the result returns
	 * as request code 2.
	 */
	@Override
	public void onTakePhoto() {
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(UserInfoActivity.this, "没有SD卡,无法保存图片", Toast.LENGTH_LONG).show();
			return;
		}
		// The camera writes to the app's folder on shared storage, which the phone's media store
		// indexes; case 2 of onActivityResult reads back the same file.
		File photostore = new File(StorageUtils.getExternalOrCacheDir(this, "chob/avatar"), "image.png");
		Uri photoUri = Uri.fromFile(photostore);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(intent, 2);
	}

	/**
	 * Same storage check as the camera path; the picked image returns as request code 1.
	 */
	@Override
	public void onChooseFromAlbum() {
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(UserInfoActivity.this, "没有SD卡,无法保存图片", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, 1);
	}

	/**
	 * The uploader's result code "1", compared case-insensitively, means success. The loading
	 * dialog closes before branching, and on success the PNG is copied over the .img cache so
	 * refreshAvatar shows the new image.
	 */
	void handleUploadResult(File file) {
		String code = AvatarUploader.uploadFile(currentUser.telephone, file);
		loadingDialog.cancel();
		if ("1".equalsIgnoreCase(code)) {
			FileUtils.copyFile(avatarPngFile(), avatarImgFile());
			uploadAvatar(avatarPngFile());
		} else {
			Toasts.showShort(this, "头像更新失败");
		}
	}

	/**
	 * Stores the uploaded file name on the profile, redraws the header from the cache, and
	 * broadcasts the avatar-update action for any receiver listening for it.
	 */
	void uploadAvatar(File file) {
		saveMyPhoto(currentUser.telephone, file.getName());
		refreshAvatar();
		sendBroadcast(new Intent("com.bradelor.main.avatar_update"));
	}

	@Override
	public void onCancel() {
		// Requires avatarDialog to exist, which holds only because it is the dialog that invokes
		// this callback.
		avatarDialog.dismiss();
	}

	@Override
	public void onPositive() {
		// healthDialog is set by showHealthPicker before it can invoke this callback.
		healthText.setText("有");
		healthDialog.cancel();
	}

	@Override
	public void onNegative() {
		healthText.setText("无");
		healthDialog.cancel();
	}

	@Override
	public void onAccept() {
		// sexDialog is set by showSexPicker before it can invoke this callback.
		sexText.setText("男");
		sexDialog.cancel();
	}

	@Override
	public void onReject() {
		sexText.setText("女");
		sexDialog.cancel();
	}

	@Override
	public void onResult(String selected) {
		// Only the text is updated; the education dialog is not dismissed here.
		educationText.setText(selected);
	}

	/**
	 * Each cell is a square one fifth of the screen width with 8 dp margins on every side; e.g. on
	 * a 1080 px screen each cell is 216 px square.
	 */
	public ViewGroup.LayoutParams createImageLayoutParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (screenWidth / 5.0f),
				(int) (screenWidth / 5.0f));
		int margin = DensityUtils.dpToPx(this, 8.0f);
		params.leftMargin = margin;
		params.rightMargin = margin;
		params.topMargin = margin;
		params.bottomMargin = margin;
		return params;
	}

}
