/*
 * Screen for creating or editing a film investment and financing resource, built from a category
 * and sub-category, name, labels, brief, contact name, contact phone and up to six images. Each
 * text field is edited on its own screen, and the result comes back through onActivityResult,
 * which dispatches on the result code. Images are tracked as six numbered slots in imageMap, and
 * imageUrls is rebuilt from the filled slots in order before any submit or after the image screen
 * returns. onCreate reads edit data from the launch intent before it builds the header and views,
 * because both read those fields.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditFilmFinancingTask;
import com.movie.information.task.AddFilmFinancingTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishNRInvestmentActivity extends NetBaseActivity implements View.OnLongClickListener, View.OnClickListener {

	/**
	 * Static, so it is shared across instances; createImageUri sets it before the camera starts,
	 * and request code 1 in onActivityResult reads it back to find the captured file.
	 */
	private static String imageFileName;
	private HeadBar headBar;
	// layouts

	private RelativeLayout btnLayout1, btnLayout2, btnLayout3, btnLayout4, btnLayout5, btnLayout6, selectorLayout;

	// 大类标签显示文本
	TextView categoryText;

	private TextView subCategoryText;

	// 标题临时文本
	private TextView nameText, labelText, briefText, contactText, phoneText;

	/**
	 * Scratch buffer for joining labels; it is emptied before and after each use.
	 */
	private StringBuffer labelBuffer = new StringBuffer();
	private ArrayList<String> labels = new ArrayList<String>();

	// 跳转意图

	Intent imageGridIntent;
	private Intent subCategoryIntent;
	/**
	 * Slot keys "1" to "6" map to image URLs, and an empty string marks an empty slot; onCreate
	 * creates it with all six keys, and a 35004 result replaces it with the map the image screen
	 * returns.
	 */
	HashMap<String, String> imageMap;
	// 资源类型id
	private String typeId = "16";

	// 分类id和名称
	String categoryId = "";
	private String categoryName = "";
	String subCategoryId = "";
	private String subCategoryName = "";

	// 名字
	String name = "";

	// 简略描述
	String brief = "";

	// 对接人描述
	String contactName = "";

	// 对接电话描述
	String contactPhone = "";

	// 所有分类数据类型
	List<CategoryBean> categories;

	/**
	 * Recomputed by each openSubCategory call; it is true only when the matched category has at
	 * least one child.
	 */
	private boolean hasSubCategories = false;
	/**
	 * Set only by a 1002 result and never reset; the sub-category row refuses to open until it is
	 * true, even in edit mode where categoryId is already loaded.
	 */
	private boolean categorySelected = false;

	// 提交上来的图片路径
	ArrayList<String> imageUrls = new ArrayList<String>();

	/**
	 * Number of filled image slots; the add button opens the photo popup only while this is below
	 * 6.
	 */
	int imageCount = 0;
	// 上传照片部分
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	ImageView imageView5;
	ImageView imageView6;

	// 提示对话框
	DialogFactory dialogFactory;

	Context context;

	// 用于添加图片
	private ImageButton addImageButton;

	private View rootView;

	/**
	 * Slot number 1 to 6 chosen by the last long press; it is set before the delete dialog is
	 * shown so the confirm listener knows which slot to clear.
	 */
	int longPressIndex = 0;

	// 大图查看页面跳转意图
	private Intent viewerIntent;
	// 加载对话框
	ProgDialog progDialog;

	// for add image
	PopupWindow photoPopup = null;
	LinearLayout popupContainer;

	private String resourceId;
	/**
	 * Holds the "tag" extra; the value "published" switches the header to edit wording.
	 */
	String mode = "";

	private ResourceInvestmentDetailBean resourceDetail;
	/**
	 * The intent this activity was started with; onClick retargets this same object with setClass
	 * for each editor screen, so extras put for one screen stay on it for the next.
	 */
	Intent intent;

	/**
	 * 扫描uri对应的图片，加入媒体库
	 * 
	 * @param uri
	 */
	private void scanMediaFile(String uri) {
		// Adds the captured photo to the media library; the listener receives the scan result.
		MediaScannerConnection.scanFile(this, new String[] { uri }, null,
				new InvestmentMediaScanListener(this));
	}

	/**
	 * @param uri
	 *            上传图片
	 */
	private void uploadImage(String uri) {
		// Uploads the local file in the background; InvestmentImageUploadCallback receives the
		// outcome.
		new FileUploadTask(new InvestmentImageUploadCallback(this))
				.execute(uri);

	}

	/**
	 * 显示取消对话框
	 */
	final void showExitDialog() {
		// The factory is created on first use and reused; each call rebuilds the dialog and
		// rebinds both buttons.
		if (dialogFactory == null) {
			dialogFactory = new DialogFactory(context);

		}
		dialogFactory.createMakeSureDialog("提示", "您确定要放弃当前操作吗？",
				"确定",
				"取消");
		dialogFactory.okTextView
				.setOnClickListener(new InvestmentCloseClickListener(this));
		dialogFactory.noTextView
				.setOnClickListener(new InvestmentDialogCloseListener(this));
	}

	/*
	 * 初始化头部
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);

		// Outside "published" mode, the header keeps the text set by the layout.
		if(mode.equals("published")){
			headBar.setCenterTextText("修改投融资 ");	
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new InvestmentLeftButtonListener(
				this));
		headBar.setOnLeftTextViewClickListener(new InvestmentLeftTextListener(
				this));
		headBar.setOnRightButtonClickListener(new InvestmentSubmitListener(this));
	}

	/**
	 * 资源大类
	 */
	private void loadCategories() {

		// The category list is fetched each time the category row is tapped;
		// InvestmentCategoryCallback handles the returned data.
		new CategoryListTask(new InvestmentCategoryCallback(
				PublishNRInvestmentActivity.this)).execute("4");

	}

	/**
	 * 打开子类选择
	 */
	private void openSubCategory() {
		// When categories is still null nothing happens, and no toast is shown.
		if (categories != null) {
			hasSubCategories = false;
			for (int i = 0; i < categories.size(); i++) {
				// Only the first category whose id equals categoryId is used, because of the break
				// below.
				if (categoryId.equals(categories.get(i).getCategory_id())) {
					if (subCategoryIntent == null) {
						subCategoryIntent = new Intent();
						subCategoryIntent
								.setClass(context,
										SubCategorySelectedActivity.class);
					}
					// Passes the current sub-category text so the picker can mark it as selected.
					subCategoryIntent.putExtra("selected",
							subCategoryText.getText().toString());
					subCategoryIntent.putExtra("datas",
							categories.get(i).getChildren());
					subCategoryIntent.putExtra("title",
							getString(R.string.tyep_selected));
					if (categories.get(i).getChildren() != null
							&& categories.get(i).getChildren().size() > 0) {
						hasSubCategories = true;
					}
					break;
				}
			}
			// This toast also appears when no category matched categoryId, since the flag then
			// stays false.
			if (hasSubCategories) {
				// The picker's reply arrives with result code 1003, which onActivityResult
				// handles.
				startActivityForResult(subCategoryIntent,
						1001);

			} else {
				Utils.showToast(context, "对不起,您选择的类型没有子分类");
			}
		}
	}

	/************************************************* 提交部分 ***********************************/
	final void submitNewResource() {

		// Rebuilds imageUrls from slots 1 to 6 in order and skips empty ones; for example, slots 1
		// and 3 filled with A and C give ["A", "C"].
		AddFilmFinancingTask request = new AddFilmFinancingTask(new InvestmentPublishCallback(
				this));
			imageUrls.clear();
			for (int i = 1; i < 7; i++) {
				if (!Utils.isEmpty(imageMap.get("" + i))) {
					imageUrls.add(imageMap.get("" + i));
				}
			}
			// The task takes its arguments by position, so this order must match
			// EditFilmFinancingTask's expectations. The empty string sits in the third position.
			request.execute(
					typeId, 
					"",
					categoryId,
					subCategoryId,
					name,
					JSONUtils.jsonFormat(labels, "lables"),
					brief,
					contactName,
					contactPhone,
					JSONUtils.jsonFormat(imageUrls,
							"images"),
					DataBaseUtils.getUid(this), Utils.getDeviceID(this));

		}

	 
	
	/**
	 * Same packing as submitNewResource, with resourceId prepended as the first positional
	 * argument.
	 */
	final void submitEditResource() {

		EditFilmFinancingTask request = new EditFilmFinancingTask(new InvestmentEditCallback(
				this));
			imageUrls.clear();
			for (int i = 1; i < 7; i++) {
				if (!Utils.isEmpty(imageMap.get("" + i))) {
					imageUrls.add(imageMap.get("" + i));
				}
			}
			// After resourceId, the argument order matches the one used by submitNewResource.
			request.execute(
					resourceId, 
					typeId, 
					"",
					categoryId,
					subCategoryId,
					name,
					JSONUtils.jsonFormat(labels, "lables"),
					brief,
					contactName,
					contactPhone,
					JSONUtils.jsonFormat(imageUrls,
							"images"),
					DataBaseUtils.getUid(this), Utils.getDeviceID(this));

		}

	
	/************************************************* 提交部分 ***********************************/

	/**
	 * initiate views here
	 */
	private void initViews() {
		// add image button
		addImageButton = (ImageButton) rootView
				.findViewById(R.id.img_add);

		// Images show in six fixed views; a click opens the viewer and a long press offers
		// deletion.
		imageView1 = (ImageView) rootView
				.findViewById(R.id.img1);

		imageView2 = (ImageView) rootView.findViewById(R.id.img2);

		imageView3 = (ImageView) rootView.findViewById(R.id.img3);

		imageView4 = (ImageView) rootView.findViewById(R.id.img4);

		imageView5 = (ImageView) rootView.findViewById(R.id.img5);

		imageView6 = (ImageView) rootView.findViewById(R.id.img6);

		// set on click listener
		addImageButton.setOnClickListener(this);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		imageView5.setOnClickListener(this);
		imageView6.setOnClickListener(this);

		// set on long click listener
		imageView1.setOnLongClickListener(this);
		imageView2.setOnLongClickListener(this);
		imageView3.setOnLongClickListener(this);
		imageView4.setOnLongClickListener(this);
		imageView5.setOnLongClickListener(this);
		imageView6.setOnLongClickListener(this);

		// look up the views of edit box

		btnLayout1 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn1);

		selectorLayout = (RelativeLayout) findViewById(R.id.rl_sc);

		btnLayout2 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn2);
		btnLayout3 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn3);
		btnLayout4 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn4);
		btnLayout5 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn5);
		btnLayout6 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn6);

		btnLayout1.setOnClickListener(this);
		btnLayout2.setOnClickListener(this);
		btnLayout3.setOnClickListener(this);
		btnLayout4.setOnClickListener(this);
		btnLayout5.setOnClickListener(this);
		btnLayout6.setOnClickListener(this);
		selectorLayout.setOnClickListener(this);

		categoryText = (TextView) findViewById(R.id.textView1);
		subCategoryText = (TextView) findViewById(R.id.tv_sc);
		nameText = (TextView) findViewById(R.id.textView2);

		labelText = (TextView) findViewById(R.id.textView3);
		briefText = (TextView) findViewById(R.id.textView4);
		contactText = (TextView) findViewById(R.id.textView5);
		phoneText = (TextView) findViewById(R.id.textView6);

		// start setting value
		categoryText.setText(categoryName);
		subCategoryText.setText(subCategoryName);
		nameText.setText(name);

		// Labels are joined with two spaces and no trailing separator; for example, ["a", "b",
		// "c"] becomes "a  b  c".
		labelBuffer.setLength(0);
		if (labels != null) {
			for (int i = 0; i < labels.size(); i++) {
				if (i == labels.size() - 1) {
					labelBuffer.append(labels.get(i));
				} else {
					labelBuffer.append(labels.get(i));
					labelBuffer.append("  ");
				}
			}
			labelText.setText(labelBuffer.toString());
			labelBuffer.setLength(0);
		}

		briefText.setText(brief);
		contactText.setText(contactName);
		phoneText.setText(contactPhone);
		// Loads images that came from the edit bean: URL i goes into slot i+1 and its view is
		// shown. A list longer than six still adds keys "7" and up to imageMap, but those have no
		// view.
		if (imageUrls != null) {
			imageCount = imageUrls.size();
			for (int i = 0; i < imageUrls.size(); i++) {
				imageMap.put("" + (i + 1), imageUrls.get(i));
				if ((i+1) == 1) {
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, imageUrls.get(i));
				} else if((i+1) == 2) {
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, imageUrls.get(i));
				} else if((i+1) == 3) {
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, imageUrls.get(i));
				} else if((i+1) == 4) {
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, imageUrls.get(i));
				} else if((i+1) == 5) {
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, imageUrls.get(i));
				} else if((i+1) == 6) {
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, imageUrls.get(i));
				}			
			}
		} else {
			// A null list from the bean is replaced so that later clear() and add() calls work.
			imageUrls = new ArrayList<String>();
		}

	}

	/**
	 * 拍照的时候，创建照片保存URI
	 */
	private Uri createImageUri() {
		// The folder is created if it is missing. ImagePaths.path is joined to the file name
		// directly, so it must end with a path separator.
		File folder = new File(ImagePaths.path);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// The file name comes from the current time in milliseconds, for example
		// 1700000000000.JPEG.
		String name = String.valueOf(System.currentTimeMillis());
		imageFileName = name + ".JPEG";
		File file = new File(ImagePaths.path + imageFileName);
		Uri imageUri = Uri.fromFile(file);
		return imageUri;
	}


	/**
	 * to show delete image dialog
	 */
	private void showDeleteImageDialog() {
		// Asks before clearing the slot recorded in longPressIndex; the positive button's listener
		// does the deletion.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");

		builder.setPositiveButton("确定", new InvestmentImageDeleteListener(this));

		builder.setNegativeButton("取消", new InvestmentDialogDismissListener(this));

		builder.create().show();
	}

	/**
	 * 初始化添加图片的PopupWindow
	 */
	public void initPhotoPopup() {
		// 利用layoutInflater获得View
		photoPopup = new PopupWindow(this);

		// The popup content is inflated with no parent, and the popup supplies its own window.
		View view = this.getLayoutInflater().inflate(
				R.layout.item_popupwindows, null);

		popupContainer = (LinearLayout) view.findViewById(R.id.ll_popup);

		// The popup fills the screen width and wraps its content height; onClick shows it at the
		// bottom of rootView.
		photoPopup.setWidth(LayoutParams.MATCH_PARENT);
		photoPopup.setHeight(LayoutParams.WRAP_CONTENT);

		// 设置SelectPicPopupWindow弹出窗体的背景
		photoPopup.setBackgroundDrawable(new BitmapDrawable());
		// A non-null background together with focusable and outside-touchable lets a touch outside
		// the window dismiss the popup.
		photoPopup.setFocusable(true);
		photoPopup.setOutsideTouchable(true);
		photoPopup.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view
				.findViewById(R.id.parent);
		Button bt1 = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);

		// The parent area and the three buttons each get their own listener; bt2 goes to picking
		// an existing image.
		parent.setOnClickListener(new InvestmentPopupCloseListener(this));
		bt1.setOnClickListener(new InvestmentPopupHideListener(this));
		bt2.setOnClickListener(new InvestmentPickImageClickListener(this));
		bt3.setOnClickListener(new InvestmentPopupDismissListener(this));
	}

	/**
	 * 拍照上传
	 */
	public void takePhoto() {

		// EXTRA_OUTPUT makes the camera write the full photo to the file from createImageUri; the
		// result returns under request code 1.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 gets special handling; every other result falls to the result-code
		// switch.
		switch (requestCode) {
		case 1:
			// The photo is detected by file existence rather than by resultCode. A cancelled
			// capture writes no file, so the method returns here without reaching super.
			File testFile = new File(ImagePaths.path + imageFileName);
			if (!testFile.exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			} else {
				scanMediaFile(ImagePaths.path + imageFileName);
				// After a capture, the code runs on into the result-code switch below, because the
				// case has no break.
				FileUtil.name_index = 0;
				uploadImage(ImagePaths.path + imageFileName);
			}

			// 拍照后继续按返回码处理
		default:
			// Editor screens are told apart by the result code they return. Each one answers the
			// request code it was opened with (7001, 5001, 8001, 9001, 11001) with that code plus
			// one.
			switch (resultCode) {
			case 35004:
				// 获取返回的数据
				if (data != null) {
					// The returned map replaces imageMap entirely, so the slot state is whatever
					// the image screen sends back.
					imageMap = (HashMap<String, String>) data
							.getSerializableExtra("ImageItem");
					if(imageMap!=null){
						imageUrls.clear();
						for (int i = 1; i < 7; i++) {
							if (!Utils.isEmpty(imageMap.get("" + i))) {
								imageUrls.add(imageMap.get("" + i));
							}
						}
						
						imageCount=imageUrls.size();
						// Visits keys "1" up to imageMap.size(): a filled slot loads and shows its
						// view, and an empty one hides it. A map with fewer than six keys leaves
						// the higher views unchanged.
						for (int i = 0; i <imageMap.size(); i++) {
							if ((i + 1) == 1) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView1,
											imageMap.get("" + (i + 1)));
									imageView1.setVisibility(View.VISIBLE);
								} else {
									imageView1.setVisibility(View.GONE);
								}
								
							} else if ((i + 1) == 2) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView2,
											imageMap.get("" + (i + 1)));
									imageView2.setVisibility(View.VISIBLE);
								} else {
									imageView2.setVisibility(View.GONE);
								}
							} else if ((i + 1) == 3) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView3,
											imageMap.get("" + (i + 1)));
									imageView3.setVisibility(View.VISIBLE);
								} else {
									imageView3.setVisibility(View.GONE);
								}
							} else if ((i + 1) == 4) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView4,
											imageMap.get("" + (i + 1)));
									imageView4.setVisibility(View.VISIBLE);
								} else {
									imageView4.setVisibility(View.GONE);
								}
							} else if ((i + 1) == 5) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView5,
											imageMap.get("" + (i + 1)));
									imageView5.setVisibility(View.VISIBLE);
								} else {
									imageView5.setVisibility(View.GONE);
								}
							} else if ((i + 1) == 6) {
								if (!Utils.isEmpty(imageMap.get("" + (i + 1)))) {
									asyncLoadImageSmallList(imageView6,
											imageMap.get("" + (i + 1)));
									imageView6.setVisibility(View.VISIBLE);
								} else {
									imageView6.setVisibility(View.GONE);
								}
							}


						}
					}
					
				}

				break;

			case 1002:

				if (data != null) {
					categoryText.setText(data
							.getStringExtra("category_name"));
					categoryId = data
							.getStringExtra("category_id");
					// A new category clears the sub-category id and text, since the old
					// sub-category belongs to the previous category.
					subCategoryId = "";
					subCategoryText.setText("");
				}
				// Set even when data is null, which unlocks the sub-category row.
				categorySelected = true;
				break;

			case 1003:
				if (data != null) {
					subCategoryText.setText(data
							.getStringExtra("category_name"));
					subCategoryId = data
							.getStringExtra("category_id");
				}
				break;

			case 5002:
				if (data != null) {
					// The labels list is replaced by the returned one; a null list leaves the
					// label text unchanged.
					labels = data.getStringArrayListExtra("lables");
					labelBuffer.setLength(0);
					if (labels != null) {
						for (int i = 0; i < labels.size(); i++) {
							if (i == labels.size() - 1) {
								labelBuffer.append(labels.get(i));
							} else {
								labelBuffer.append(labels.get(i));
								labelBuffer.append("  ");
							}
						}
						labelText.setText(labelBuffer.toString());
						labelBuffer.setLength(0);
					}
				}

				break;

			case 7002:
				if (data != null) {
					name = data.getStringExtra("content");
					nameText.setText(name);
					}
				break;

			case 8002:
				if (data != null) {
					brief = data.getStringExtra("content");
					briefText.setText(brief);
				}

				break;

			case 9002:
				if (data != null) {
					contactName = data.getStringExtra("content");
					contactText.setText(contactName);
				}
				break;

			case 11002:
				if (data != null) {
					contactPhone = data.getStringExtra("content");
					phoneText.setText(contactPhone);
				}

				break;

			default:
				break;
			}
			// Reached for every result except a capture whose file is missing.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onClick(View v) {
		// onCreate overwrites the "16" default with the type_id extra, so a launch without that
		// extra leaves typeId null and every click stops here.
		if (Utils.isEmpty(typeId)) {
			Utils.showToast(context, "资源类型不匹配");
			return;
		}
		switch (v.getId()) {
		case R.id.img_add:
			if (imageCount < 6) {
				Animation translateAnimation = AnimationUtils.loadAnimation(context,
						R.anim.activity_translate_in);
				// The slide-in animation runs on the popup content each time the popup is shown.
				popupContainer.startAnimation(translateAnimation);
				photoPopup.showAtLocation(rootView, Gravity.BOTTOM,
						0, 0);
			} else {
				Utils.showToast(context, "您最多可以上传6张照片!");
			}

			break;

		case R.id.img1:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
			}
			// The img1 case refreshes the image list every time and always opens the viewer at
			// position 0.
			viewerIntent.putStringArrayListExtra("image_urls",
					imageUrls);
			viewerIntent.putExtra("Name", "影视投融资");
			// Viewer positions are zero-based indexes into imageUrls, which holds the filled
			// slots in order.
			viewerIntent.putExtra("position", 0);
			startActivity(viewerIntent);

			break;
		case R.id.img2:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
				viewerIntent.putStringArrayListExtra("image_urls",
						imageUrls);
				viewerIntent.putExtra("Name", "影视投融资");
			}
			// The list extra is put only when viewerIntent is first created; Utils.slotPosition
			// receives imageMap, imageUrls, the slot count 6 and this slot's number, and its
			// result is the viewer's start position.
			viewerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 2));
			startActivity(viewerIntent);
			break;

		case R.id.img3:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
				viewerIntent.putStringArrayListExtra("image_urls",
						imageUrls);
				viewerIntent.putExtra("Name", "影视投融资");
			}
			viewerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 3));
			startActivity(viewerIntent);
			break;
		case R.id.img4:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
				viewerIntent.putStringArrayListExtra("image_urls",
						imageUrls);
				viewerIntent.putExtra("Name", "影视投融资");
			}
			viewerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 4));
			startActivity(viewerIntent);
			break;
		case R.id.img5:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
				viewerIntent.putStringArrayListExtra("image_urls",
						imageUrls);
				viewerIntent.putExtra("Name", "影视投融资");
			}
			viewerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 5));
			startActivity(viewerIntent);
			break;
		case R.id.img6:
			if (viewerIntent == null) {
				viewerIntent = new Intent();
				viewerIntent.setClass(context,
						ViewPagerActivity.class);
				viewerIntent.putStringArrayListExtra("image_urls",
						imageUrls);
				viewerIntent.putExtra("Name", "影视投融资");
			}
			viewerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 6));
			startActivity(viewerIntent);
			break;

		case R.id.publishnrinvestment_btn1:

			// Only starts the category fetch; the selection screen and the 1002 result follow from
			// InvestmentCategoryCallback.
			loadCategories();

			break;
		case R.id.publishnrinvestment_btn2:

			// 跳转到名称添加页面，用于资源名称的修改
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			startActivityForResult(intent,
					7001);
			break;
		case R.id.publishnrinvestment_btn3:

			// 跳转到标签的添加
			intent.setClass(context,
					PublishNRAddLableActivity.class);

			// Passes the current labels so the label editor starts from them; its reply arrives as
			// result code 5002.
			intent.putExtra("lables", labels);
			startActivityForResult(intent,
					5001);
			break;
		case R.id.publishnrinvestment_btn4:

			intent.setClass(context, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent,
					8001);
			break;
		case R.id.publishnrinvestment_btn5:
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contactName);
			startActivityForResult(intent,
					9001);
			
			break;
		case R.id.publishnrinvestment_btn6:
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contactPhone);
			startActivityForResult(intent,
					11001);
			break;

		case R.id.rl_sc:
			// The sub-category row works only after a category has been picked on this screen.
			if (categorySelected) {
				openSubCategory();
			} else {
				Utils.showToast(context, "请先选择类型");
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// rootView is kept because initViews looks up the image views through it and the photo
		// popup is anchored to it.
		rootView = getLayoutInflater().inflate(
				R.layout.activity_publishnrinvestment, null);

		setContentView(rootView);
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		// imageMap must exist before initViews, which fills it from imageUrls.
		imageMap = new HashMap<String, String>();

		// All six slots start as empty strings, so the loops over slots see "" instead of null.
		imageMap.put("1", "");

		imageMap.put("2", "");

		imageMap.put("3", "");

		imageMap.put("4", "");

		imageMap.put("5", "");

		imageMap.put("6", "");
		intent = getIntent();

		if (intent != null) {
			// 获取资源类型id
			typeId = getIntent().getStringExtra("type_id");
			
			// A non-null tag puts the screen in edit mode, and the "bean" extra must then be
			// present because its getters are called right away.
			if(intent.getStringExtra("tag")!=null){
				mode = intent.getStringExtra("tag");
				resourceId = intent.getStringExtra("id");
				resourceDetail = (ResourceInvestmentDetailBean) intent
						.getSerializableExtra("bean");
				// 获取名称
				name = resourceDetail.getName();
				// 获取描述
				brief = resourceDetail.getBrief();
				// 获取联系人名称
				contactName = resourceDetail.getContact_name();

				// 获取联系人电话
				contactPhone = resourceDetail.getContact_phone();
				
				labels = resourceDetail.getLabel();
				categoryId = resourceDetail.getCategory_id();
				categoryName = resourceDetail.getCategory_name();
				subCategoryId = resourceDetail.getSc_id();
				subCategoryName = resourceDetail.getSc_name();
				// 如果是修改
				imageUrls = resourceDetail.getImages();
			}
		}
		// Must run after the edit fields are loaded, because initHeadBar reads mode and initViews
		// fills the views from these fields.
		initHeadBar();
		initViews();

		// Must run before the add button can be tapped, since onClick uses photoPopup and
		// popupContainer.
		initPhotoPopup();

	}

	@Override
	public boolean onLongClick(View v) {
		// Each image view records its slot number and then opens the delete confirmation.
		switch (v.getId()) {
		case R.id.img1:
			longPressIndex = 1;

			showDeleteImageDialog();

			break;
		case R.id.img2:
			longPressIndex = 2;

			showDeleteImageDialog();
			break;

		case R.id.img3:
			longPressIndex = 3;

			showDeleteImageDialog();
			break;
		case R.id.img4:
			longPressIndex = 4;

			showDeleteImageDialog();
			break;
		case R.id.img5:
			longPressIndex = 5;

			showDeleteImageDialog();
			break;
		case R.id.img6:
			longPressIndex = 6;

			showDeleteImageDialog();
			break;

		default:
			break;
		}

		// Returning true consumes the long press, so the same touch does not also open the viewer.
		return true;
	}
}
