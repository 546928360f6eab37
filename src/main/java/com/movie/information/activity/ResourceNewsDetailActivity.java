/*
 * Shows one film-resource news item that arrives as a serialized ResourceNewsDetailBean in the
 * launching Intent, with its title, author, view count, formatted publish time, linkified body and
 * first image. onCreate copies the bean, its share URL and a separate "id" extra into fields
 * before initHeadBar, initViews and fillData run, and those methods read the fields. Header clicks
 * go to listener objects that hold this activity. share builds a OnekeyShare dialog from title,
 * content2 and url, and handleMessage turns ShareSDK platform results into a single reused toast.
 * loadDetail and loadRelatedNews run collection tasks keyed by typeId, id, user id and device id.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceNewsDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 *  影视资源 新闻信息详情
 *
 */
public class ResourceNewsDetailActivity extends NetBaseActivity implements View.OnClickListener, Handler.Callback{

	private View layoutView;
	Context context;
	HeadBar headBar ;
	
	private ImageView img; //资源相关  图片 
	
	private TextView name; 
	private TextView time; //新闻来源时间
	private TextView author; // 作者
	private TextView browse_number; // 浏览量
	private TextView content; //内容
	private Intent intent;
	
	private Intent viewPagerIntent;
	/**
	 * Both come from bean.getShare_Url(): url is filled in onCreate and feeds every share field,
	 * while shareUrl is filled again in fillData.
	 */
	String url, shareUrl;
	
	/**
	 * Sent as the first argument of both collection tasks, together with id.
	 */
	private String typeId = "17";
	private String id;

	ProgDialog progDialog;
	private String shareImageUrl =
			Utils.shareImageUrl;

	ResourceNewsDetailBean bean;
	private String title;
	private String content2;
	/**
	 * These are static, so all instances of this activity share them; share reads both only when
	 * dialogMode is false, and reads imagePath as the file path in every case.
	 */
	public static String imagePath;
	public static String imageUrl;
	
	/**
	 * Created lazily by showToast and kept, so later messages replace the text of the same toast
	 * instead of stacking new ones; onStop cancels it.
	 */
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutView = getLayoutInflater().inflate(R.layout.activity_rnewsdetail, null);
		setContentView(layoutView);
		// ShareSDK is set up, with its connect and read timeouts, before the share-image thread
		// starts and before any share dialog can be built.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new NewsDetailShareImageThread(this).start();
		context = this;
		
		progDialog = new ProgDialog(context, "请求中");
		
		intent = getIntent();
		if (intent != null) {
			// The bean is read only when an Intent is present, and title, content2 and url are
			// copied from it here so share does not need the bean; id comes from its own extra,
			// not from the bean.
			bean = (ResourceNewsDetailBean) intent
					.getSerializableExtra("bean");
			title = bean.getName();
			content2 = bean.getContent();
			url = bean.getShare_Url();
			// 获取id
			id = intent.getStringExtra("id");
		}
		
		// initHeadBar needs context, set above, for dip2px; initViews reads bean.getImages(),
		// while fillData runs only when a bean was found.
		initHeadBar();
		initViews();
		if (bean != null) {
			fillData();
		}
		
	}
	
	/**
	 * Maps a ShareSDK action code to a label, e.g. 9 gives "ACTION_SHARE"; 3, 4 and any code not
	 * listed give "UNKNOWN", which handleMessage checks before showing a toast.
	 */
	public static String getActionName(int paramInt) {
		switch (paramInt) {
		case 1:
			return "ACTION_AUTHORIZING";
		case 2:
			return "ACTION_GETTING_FRIEND_LIST";
		case 7:
			return "ACTION_TIMELINE";
		case 8:
			return "ACTION_USER_INFOR";
		case 6:
			return "ACTION_FOLLOWING_USER";

		case 5:
			return "ACTION_SENDING_DIRECT_MESSAGE";

		case 9:
			return "ACTION_SHARE";
		}

		return "UNKNOWN";
	}

	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(this.getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}

		toast.setText(text);
		toast.show();
	}

	final void share(boolean silent, String platform, boolean dialogMode) {

		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,
				this.getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(this.title);
		oks.setTitleUrl(this.url);
		oks.setText(this.content2 + this.url);
		if (!dialogMode) {
			oks.setImagePath(imagePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(this.shareImageUrl);
		oks.setUrl(this.url);
		oks.setFilePath(imagePath);
		oks.setComment(this.url);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null) {
			oks.setPlatform(platform);
		}

		oks.setDialogMode();
		// 在自动授权时可以禁用SSO方式
		oks.disableSSOWhenAuthorize();
		// The callback gets this activity so it can reach its fields when ShareSDK asks for
		// per-platform content.
		oks.setShareContentCustomizeCallback(new NewsDetailShareCallback(this));

		oks.show(this);
	}

	private void initHeadBar() {
		headBar = (HeadBar)layoutView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		
		headBar.setRightBtnBackground(R.drawable.share);
		// The share button is sized to 35 dp, converted to pixels for the current screen density.
		headBar.setRightBtnHight(Utils.dip2px(context,35));
		headBar.setRightBtnWidth(Utils.dip2px(context,35));
		
		headBar.setOnLeftButtonClickListener(new NewsDetailBackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new NewsDetailBackTextClickListener(this));
		headBar.setOnRightButtonClickListener(new NewsDetailRefreshClickListener(this));
		headBar.setOnRightLefButtonClickListener(new NewsDetailCollectClickListener(this));
	}

	/**
	 * Runs DeleteCollectionResourceTask with typeId, id, the stored user id and the device id, in
	 * that order; NewsDetailUncollectCallback receives the result.
	 */
	final void loadDetail(){
		new com.movie.information.task.DeleteCollectionResourceTask(new NewsDetailUncollectCallback(this)).execute(typeId,id,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		name = (TextView)layoutView.findViewById(R.id.tv_name);
		time = (TextView)layoutView.findViewById(R.id.tv_time);
		author = (TextView)layoutView.findViewById(R.id.tv_author);
		browse_number = (TextView)layoutView.findViewById(R.id.tv_browse);
		content = (TextView)layoutView.findViewById(R.id.tv_brief);
		img = (ImageView)layoutView.findViewById(R.id.img_url);
		img.setOnClickListener(this);
		//获取新闻的图片的URL
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			asyncLoadImageSmallList(img, bean.getImages().get(0));
		} else {
			img.setVisibility(View.GONE);
		}
	}


	//填充数据
	private void fillData() {
		shareUrl = bean.getShare_Url();
		//设置资讯的名称
		name.setText(bean.getName());
		//设置作者
		author.setText(bean.getAuthor());
		//设置简介
		content.setText(bean.getContent());
		// Runs after setText so it works on the news body already placed in the view.
		Utils.setLinkClick(context, layoutView, content, false);
		//设置浏览量
		browse_number.setText(bean.getBrowse_number());
		//设置时间
		time.setText(DateUtils.getDateFromDateString(bean.getPublish_time()));
		
	}
	
	public void loadRelatedNews() {
		// Same arguments as loadDetail, but runs AddCollectionResourceTask and reports to
		// NewsDetailCollectCallback.
		new com.movie.information.task.AddCollectionResourceTask(new NewsDetailCollectCallback(this)).execute(typeId,id,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public boolean handleMessage(Message message) {
		// arg1 picks the outcome (1 completed, 2 error, 3 canceled) and arg2 the action; e.g. arg1
		// = 1 with arg2 = 9 gives "<platform> completed at ACTION_SHARE". A toast is skipped only
		// when the text is exactly "UNKNOWN", which happens when arg1 is none of 1 to 3 and arg2
		// is unmapped.
		Platform plat = (Platform) message.obj;
		String text = getActionName(message.arg2);
		switch (message.arg1) {
		case 1: {
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);
		}
		// Returning false tells the Handler the message was not consumed here, so its own
		// handleMessage still runs.
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
			// The Intent and its image list are built on the first tap and reused; position is
			// reset to 0 each time so the viewer always opens at the first image.
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", bean.getImages());
				viewPagerIntent.putExtra("Name", "影视资讯");
			}
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		default:
			break;
		}
	}

	



	
}
