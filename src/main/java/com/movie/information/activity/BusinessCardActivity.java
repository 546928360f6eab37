/*
 * Shows one person's business card, received as a serialized BusinessCardDetailBean in the "bean"
 * extra. It fills the header, profile fields and education, profession and works rows from that
 * bean, and handles taps on the photo, add-friend, call and leave-message rows. onCreate reads the
 * bean first, then runs initHeadBar and initViews, and only then bindData, because bindData writes
 * into the views those methods look up. bindData also sets contactPhone and images, which onClick
 * uses later. onResume re-enables calling and refreshes currentUid, which the self-checks in
 * onClick compare against.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.bean.EducationBean;
import com.movie.information.bean.ImagesBean;
import com.movie.information.bean.ProfessionBean;
import com.movie.information.bean.WorkBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResourceSubmitTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class BusinessCardActivity extends NetBaseActivity implements View.OnClickListener, View.OnTouchListener {

	Context context;

	/**
	 * Null when the intent has no "bean" extra; in that case bindData is not run and the views
	 * keep their layout defaults.
	 */
	private BusinessCardDetailBean detailBean;
	private Intent intent;
	private HeadBar headBar;
	private String currentUid;
	private TextView nameText;
	private ImageView avatarImage, genderImage;
	private RelativeLayout photoLayout, addFriendLayout, callLayout, leaveLayout, genderLayout;
	private LinearLayout educationContainer, professionContainer;
	private ArrayList<ImagesBean> images;
	private ArrayList<EducationBean> educationList;
	private ArrayList<ProfessionBean> professionList;
	private ArrayList<WorkBean> worksList;
	private BusinessCardEducationItemBuilder educationAdapter;
	private BusinessCardProfessionItemBuilder professionAdapter;
	private BusinessCardWorkItemBuilder worksAdapter;
	private TextView ageText, realNameText, workStateText, addFriendText, cityText, bornCityText, remarkText, contactNameText;
	/**
	 * Cleared once a call intent is started and set again in onResume, so further taps on the call
	 * row do nothing until the screen resumes.
	 */
	private boolean callEnabled = true;
	/**
	 * Number the call row dials. bindData replaces this default according to the contact status,
	 * and an empty value makes the call tap show a toast instead of dialing.
	 */
	private String contactPhone = "13000000000";
	DialogFactory dialogFactory;

	/**
	 * One instance is reused for every leave-message tap; its fields are overwritten each time
	 * before it is handed to ChatTemporaryActivity.
	 */
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();

	private void initHeadBar() {

		headBar = (HeadBar) this.findViewById(R.id.headbar);
		// The title is set only when a bean arrived, because onCreate runs this before its own
		// null check.
		if (detailBean != null) {
			headBar.setCenterTextText(detailBean.getName());
		}
		headBar.setOnLeftButtonClickListener(new BusinessCardLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new BusinessCardLeftTextListener(this));
	}

	/**
	 * Submits a message for the shown card in the background and lets BusinessCardSendCallback
	 * handle the outcome. The task receives the card owner's id, the text, the current uid and the
	 * device id, in that order. detailBean must be non-null.
	 */
	final void sendLeaveMessage(String mMessage) {
		ResourceSubmitTask resourceSubmitTask = new ResourceSubmitTask(new BusinessCardSendCallback(this));
		String[] str = new String[] { this.detailBean.getId(), mMessage, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) };
		resourceSubmitTask.execute(str);
	}

	/**
	 * Looks up every view bindData fills. The add-friend, call and leave rows get both a click and
	 * a touch listener.
	 */
	private void initViews() {

		contactNameText = (TextView) this.findViewById(R.id.tv_contact_name);
		avatarImage = (ImageView) this.findViewById(R.id.img_url);
		nameText = (TextView) this.findViewById(R.id.tv_name);
		genderImage = (ImageView) this.findViewById(R.id.img_gender);
		genderLayout = (RelativeLayout) this.findViewById(R.id.rl_gender);
		ageText = (TextView) this.findViewById(R.id.tv_age);
		realNameText = (TextView) this.findViewById(R.id.tv_real);
		workStateText = (TextView) this.findViewById(R.id.tv_workstate);
		bornCityText = (TextView) this.findViewById(R.id.tv_borncity);
		cityText = (TextView) this.findViewById(R.id.tv_city);
		remarkText = (TextView) this.findViewById(R.id.tv_remark);
		addFriendText = (TextView) this.findViewById(R.id.tv_addfriend);
		photoLayout = (RelativeLayout) this.findViewById(R.id.rl_photo);
		photoLayout.setOnClickListener(this);
		educationContainer = (LinearLayout) this.findViewById(R.id.ll_education);
		professionContainer = (LinearLayout) this.findViewById(R.id.ll_profess);
		addFriendLayout = (RelativeLayout) this.findViewById(R.id.rl_addfriend);
		addFriendLayout.setOnClickListener(this);
		addFriendLayout.setOnTouchListener(this);
		callLayout = (RelativeLayout) this.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		callLayout.setOnTouchListener(this);
		leaveLayout = (RelativeLayout) this.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		leaveLayout.setOnTouchListener(this);
	}

	/**
	 * Copies detailBean into the views; it expects initViews to have run and detailBean to be
	 * non-null. Education and profession rows are appended without clearing their containers
	 * first.
	 */
	private void bindData() {

		// The contact status chooses whose name and phone are shown. "1" uses the card owner's,
		// "2" uses the separate c_name and c_phone, and "3" uses a fixed label with the default
		// number. Any other value clears both, so the call tap reports that there is no contact.
		if ("1".equals(detailBean.getContact_status())) {// 用户
			contactNameText.setText(detailBean.getName());
			contactPhone = detailBean.getPhone();
		} else if ("2".equals(detailBean.getContact_status())) {
			contactNameText.setText(detailBean.getC_name());
			contactPhone = detailBean.getC_phone();
		} else if ("3".equals(detailBean.getContact_status())) {// 客服
			contactNameText.setText("客服");
			contactPhone = "13000000000";
		} else {
			contactNameText.setText("");
			contactPhone = "";
		}
		nameText.setText(detailBean.getName());

		// Age must be a numeric string for parseInt. Any value above 100 is shown as 0, so "120"
		// displays 0 while "35" displays 35.
		if (Integer.parseInt(detailBean.getAge()) > 100) {
			ageText.setText("0");
		} else {
			ageText.setText(detailBean.getAge());
		}

		// Any value other than "0" or "1", including null, gets the same gray unverified style as
		// "0".
		if ("0".equals(detailBean.getIs_realname())) {
			realNameText.setText("未实名");
			realNameText.setBackgroundResource(R.drawable.gray_corner);
		} else if ("1".equals(detailBean.getIs_realname())) {
			realNameText.setText("实名");
			realNameText.setBackgroundResource(R.drawable.light_yellow_corner);
		} else {
			realNameText.setText("未实名");
			realNameText.setBackgroundResource(R.drawable.gray_corner);
		}
		// Work state "3" and any unknown value share the same gray style.
		if ("1".equals(detailBean.getWork_state())) {
			workStateText.setText("工作中");
			workStateText.setBackgroundResource(R.drawable.green_corner);
		} else if ("2".equals(detailBean.getWork_state())) {
			workStateText.setText("等待中");
			workStateText.setBackgroundResource(R.drawable.yellow_corner);
		} else if ("3".equals(detailBean.getWork_state())) {
			workStateText.setText("保密");
			workStateText.setBackgroundResource(R.drawable.gray_corner);
		} else {
			workStateText.setText("保密");
			workStateText.setBackgroundResource(R.drawable.gray_corner);
		}

		if ("1".equals(detailBean.getIs_friend())) {
			addFriendText.setText("已为好友");
		} else {
			addFriendText.setText("加好友");
		}

		// String concatenation prints "null" for a missing part; for example, a null city name
		// shows as the province followed by "null".
		bornCityText.setText(detailBean.getBorn_province_name() + " " + detailBean.getBorn_city_name());
		cityText.setText(detailBean.getWork_province_name() + " " + detailBean.getCity_name());
		remarkText.setText(detailBean.getRemark());

		// A null URL falls back to the default friend icon. Otherwise the image is loaded
		// asynchronously through the small-list loader.
		if (detailBean.getImage_url() != null) {
			this.asyncLoadImageSmallList(avatarImage, detailBean.getImage_url());
		} else {
			avatarImage.setBackgroundResource(R.drawable.friend_icon_default);
		}
		// 相册
		images = detailBean.getImages();// 图片
		// 性别
		if (detailBean.getGender() != null) {
			// When gender is null the gender views stay untouched. "2" selects the female style,
			// and any other value selects the male style.
			if ("1".equals(detailBean.getGender())) {
				genderImage.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			} else if ("2".equals(detailBean.getGender())) {
				genderImage.setBackgroundResource(R.drawable.female);
				genderLayout.setBackgroundResource(R.drawable.red_corner);
			} else {
				genderImage.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			}
		}
		// 教育
		educationList = detailBean.getEducation();
		// Each education entry becomes one view, appended in list order.
		if (educationList != null) {
			this.educationAdapter = new BusinessCardEducationItemBuilder(this, this.context, educationList);
			for (int i = 0; i < educationList.size(); i++) {
				educationContainer.addView(educationAdapter.createView(i));
			}
		}
		// 工作
		professionList = detailBean.getProfession();
		// Each profession's works are appended directly after it in the same container. A
		// profession with two works therefore yields three consecutive views: the profession, then
		// work 0, then work 1.
		if (professionList != null) {
			this.professionAdapter = new BusinessCardProfessionItemBuilder(this, this.context, professionList);
			for (int i = 0; i < professionList.size(); i++) {
				professionContainer.addView(professionAdapter.createView(i));
				// 项目，作品
				worksList = professionList.get(i).getWorks();
				if (worksList != null) {
					// A fresh builder is made for each profession, so work indices restart at 0
					// under each one.
					this.worksAdapter = new BusinessCardWorkItemBuilder(this, this.context, worksList);
					for (int j = 0; j < worksList.size(); j++) {
						professionContainer.addView(worksAdapter.createView(j));
					}
				}
			}
		}
	}

	/**
	 * The bean is read before initHeadBar so the title can use it. currentUid and dialogFactory
	 * are set before any tap can reach onClick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_businesscard);
		context = this;
		currentUid = DataBaseUtils.getUid(context);
		dialogFactory = new DialogFactory(context);
		intent = getIntent();
		if (intent != null) {
			detailBean = (BusinessCardDetailBean) intent.getSerializableExtra("bean");
		}
		initHeadBar();
		initViews();
		if (detailBean != null) {
			bindData();
		}
	}

	/**
	 * Rereads the uid, which may have changed after the call branch sent the user to
	 * LoginActivity.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		callEnabled = true;
		currentUid = DataBaseUtils.getUid(context);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// Passes the list captured in bindData to AlbumActivity. It is null if bindData never ran
		// or if the bean had no images.
		case R.id.rl_photo: {
			Intent intent = new Intent();
			intent.putExtra("images", images);
			intent.setClass(context, AlbumActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.rl_addfriend:
			// Comparing the card's id with the current uid stops users from adding themselves.
			if (detailBean.getId().equals(currentUid)) {
				Utils.showToast(context, "自己不可以加自己为好友!");
			} else {
				// Only is_friend "0" opens the verification dialog; "1" shows a toast and any
				// other value does nothing. The keyboard is raised for the dialog's input field,
				// and its OK and cancel views get their listeners right after the dialog is
				// created.
				if ("0".equals(detailBean.getIs_friend())) {
					dialogFactory.createInputDialog("验证信息", "请输入验证信息", "确定", "取消");
					Utils.showInput(context, dialogFactory.et_change);
					dialogFactory.okTextView.setOnClickListener(new BusinessCardVerifyClickListener(this));
					dialogFactory.noTextView
							.setOnClickListener(new BusinessCardCloseDialogListener(this));
				} else if ("1".equals(detailBean.getIs_friend())) {
					Utils.showToast(context, "该用户已经是您的好友");
				}
			}
			break;
		case R.id.rl_call:
			// Calling requires a login; without one, LoginActivity opens and callEnabled stays
			// true. The CALL action dials at once and needs the call-phone permission.
			if (callEnabled) {
				if (DataBaseUtils.getLoginState(context)) {
					if (Utils.isEmpty(contactPhone)) {
						Utils.showToast(context, "该用户未留下联系方式，无法联系");
					} else {
						Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + contactPhone));
						startActivity(phoneIntent);
						callEnabled = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			// Builds a temporary-chat entry for the card owner with read state 0, the current time
			// in milliseconds as a string and type "2", then opens ChatTemporaryActivity with it.
			if (detailBean.getId().equals(currentUid)) {
				Utils.showToast(context, "自己不可以给自己留言!");
			} else {
				Intent intent = new Intent();
				messageBean.setReadState(0);
				messageBean.setTime(System.currentTimeMillis() + "");
				messageBean.setType("2");
				messageBean.setUserId(this.detailBean.getId());
				messageBean.setHeadUrl(Utils.getHeadUrl(context));
				messageBean.setName(this.detailBean.getName());
				messageBean.setUid(DataBaseUtils.getUid(context));
				intent.setClass(BusinessCardActivity.this, ChatTemporaryActivity.class);
				intent.putExtra("MessageTemporaryListBean", messageBean);
				startActivity(intent);
			}
			break;
		}
	}

	/**
	 * Returning false leaves the touch unconsumed, so the click listeners on the same rows still
	 * get the tap.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return false;
	}
}
