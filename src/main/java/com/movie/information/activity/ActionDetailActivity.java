/*
 * Shows one event's details from an ActionDetailBean carried in the launching Intent, along with
 * its id. onCreate inflates the layout into rootView, starts ShareSDK and a ShareImageThread, and
 * reads the extras. It then sets up the head bar and the text and image views, and binds the
 * bean's fields into them. The head bar's collect button leads to submit, which adds the item to
 * the collections, or to loadDetail, which removes it; both send type id "22", the item id, the
 * user id and the device id in that order. share builds a OnekeyShare from the title, content and
 * link read in onCreate, and handleMessage turns share results into toasts.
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

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ActionDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ActionDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener {
	

    
    private TextView nameView;
    private TextView timeView;
    private TextView authorView;
    private TextView cityView;
    private TextView browseView;
    private TextView briefView;
    private ImageView imageView;
	HeadBar headBar;
	Context context;
    private Intent viewPagerIntent;
    private Intent intent;
	ActionDetailBean bean;
	private String itemId;
	ProgDialog progDialog;
	String shareUrl;
	private String title;
	private String content;
	private String shareImageUrl = Utils.shareImageUrl;
	String shareLink;
	private String typeId = "22";
    private View rootView;
    /**
     * One Toast reused by showToast, so a new message replaces the text of the one already on
     * screen instead of queuing behind it; onStop cancels it.
     */
    private Toast toast;
    
	private void showToast(String text){
    	if(toast==null){
    		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
    	}
    	toast.setText(text);
    	toast.show();
    }
	
	/**
	 * Static, so these are shared by every instance and readable from other classes; share reads
	 * both when a local image is wanted.
	 */
	public static String imageUrl;
	public static String imagePath;
	/**
	 * silent and platform go straight to OnekeyShare, and no platform is preset when platform is
	 * null. The shared text is content followed by shareLink, so content "Open day " and link L
	 * give "Open day L". When noLocalImage is true the static imagePath and imageUrl are not set
	 * as the image, though imagePath is still passed as the file path.
	 */
	final void share(boolean silent, String platform , boolean noLocalImage){
		 OnekeyShare oks = new OnekeyShare();
	 	 oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
	 	 oks.setAddress("");
	 	 oks.setTitle(title);
		 
		 oks.setTitleUrl(shareLink);
		 oks.setText(content+shareLink);
		 if(!noLocalImage){
		 oks.setImagePath(imagePath);
		 oks.setImageUrl(imageUrl);
		 }
		 oks.setImageUrl(shareImageUrl);
		 oks.setUrl(shareLink);
		 oks.setFilePath(imagePath);
		 oks.setComment(shareLink);
		 oks.setSilent(silent);
		 if (platform != null) {
			 oks.setPlatform(platform);
		 }
		 oks.setDialogMode();
		 //关闭sso授权
		 oks.disableSSOWhenAuthorize();
		 //设置自定义的外部回调
		 oks.setShareContentCustomizeCallback( new ActionDetailShareCallback(this));
		 oks.show(this);
	 }

	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		
		// Collection flag from the bean: "0" shows the not-collected icon and "1" the collected
		// one. Any other value leaves the button's background as the layout sets it.
		if("0".equals(bean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(bean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		// Both head bar buttons are 35 dp square, converted to pixels for this screen by
		// Utils.dip2px.
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);
		
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		
		
		headBar.setOnLeftButtonClickListener(new ActionDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ActionDetailLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ActionDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new ActionDetailCollectButtonListener(this));
	}
	
	/**
	 * Removes the item from the collections: DeleteCollectionResourceTask gets the same four
	 * parameters as submit and reports to ActionDetailCancelCollectionCallback.
	 */
	final void loadDetail() {
        DeleteCollectionResourceTask task = new DeleteCollectionResourceTask(new ActionDetailCancelCollectionCallback(this));
        task.execute(new String[]{typeId,itemId,DataBaseUtils.getUid(context),Utils.getDeviceID(context)});
    }
	
	private void initViews(){
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		authorView = (TextView) rootView.findViewById(R.id.tv_author);
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);
		briefView = (TextView) rootView.findViewById(R.id.tv_brief);
		cityView = (TextView) rootView.findViewById(R.id.tv_city);
		
		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		// Only the first image URL is shown here. A null or empty list hides the view, and a tap
		// opens the whole list in onClick.
		if(bean.getImage_url()!=null && bean.getImage_url().size()>0)
		{
			
			  String link = bean.getImage_url().get(0);
			  asyncLoadImageSmallList(imageView, link);		
		}
		else
			imageView.setVisibility(View.GONE);
	}
	private void bindData() {
		shareUrl = bean.getShare_url();
		nameView.setText(bean.getName());
		authorView.setText(bean.getAuthor());
		briefView.setText(bean.getContent());
		// Runs after setText, so the link handling sees the bean's content just bound.
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(bean.getBrowse_number());
		// Publish time arrives as a string and is reformatted by DateUtils before display.
		timeView.setText(DateUtils.getDateFromDateString(bean.getPublish_time()));
		cityView.setText(bean.getCity_name());
		
	}
	
	
	 
	 
	
	public void submit()
	{
		// Replaces the dialog made in onCreate with one labelled as submitting, then starts
		// AddCollectionResourceTask with type id, item id, user id and device id;
		// CollectTaskCallback receives the result.
		progDialog = new ProgDialog(context,"提交中");
		
	   new AddCollectionResourceTask(new CollectTaskCallback(this)).execute(new String[]{typeId,itemId,DataBaseUtils.getUid(context),Utils.getDeviceID(context)});
	        
	}
	
	 

	@Override
	public boolean handleMessage(Message msg) {
		// msg.obj carries the Platform and arg2 an action code, which
		// ResourceNewsDetailActivity.getActionName names. arg1 values 1, 2 and 3 mean completed,
		// error and canceled, so arg1 = 3 yields "<platform name> canceled at <action name>". Any
		// other arg1 leaves the bare action name, which is shown unless it is "UNKNOWN" or null.
		Platform plat = (Platform) msg.obj;
		String text = ResourceNewsDetailActivity.getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2:
			text = plat.getName() + " caught error at " + text;
			break;
		case 3: {
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}
		if(null != text && !text.equals("UNKNOWN")){
    		showToast(text);
    	}
		// Returning false leaves the message unconsumed, so the Handler's own handleMessage also
		// runs.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
			// The intent is built once, so image_urls is read from the bean only on the first tap.
			// position is reset to 0 on each tap, so the gallery always opens on the first image.
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", bean.getImage_url());
				viewPagerIntent.putExtra("Name", "活动");
			}
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// rootView must be set before initHeadBar and initViews, which look up every view through
		// it.
		rootView = getLayoutInflater().inflate(R.layout.activity_ractiondetail,
				null);
		setContentView(rootView);
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);// 设置初次连接网络超时时间，以毫秒为单位
		ShareSDK.setReadTimeout(10000);// 设置获取网络数据超时时间，以毫秒为单位
		ShareImageThread share = new ShareImageThread(this);
		share.start();
		context = this;
		progDialog = new ProgDialog(context,"请求中");
		intent = getIntent();
      // The bean and id come from the extras; initHeadBar below reads the bean's collection flag.
      if (intent != null)
	       {
    	      bean = (ActionDetailBean) intent.getSerializableExtra("bean");
    	      title = bean.getName();
    	      content = bean.getContent();
    	      shareLink = bean.getShare_url();
	    	  itemId = intent.getStringExtra("id");
	       }
	    initHeadBar();
	    initViews();
	    // initViews has already run, so bindData can write into the views it found.
	    if(bean!=null)
	    	bindData();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cancels the reused toast so it doesn't stay on screen after the activity is hidden.
		if(toast!=null)
    		toast.cancel();
	}

}
