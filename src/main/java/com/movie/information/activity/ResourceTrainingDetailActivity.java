/*
 * Shows one training resource passed in as a serialized bean on the launching intent. onCreate
 * reads the bean and its ids, sets up the head bar with collect and share buttons, and fills the
 * text and image views. The share button opens a ShareSDK one-key share dialog built from the
 * bean's title, brief, link and first image. handleMessage turns share status messages into
 * toasts. Taps on the image, call and message areas open other screens. A canClick flag blocks a
 * second launch until this activity resumes.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceTrainingDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 培训信息详情页
 */
public class ResourceTrainingDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener {

    /**
     * Inflated in onCreate, and every view lookup in this class goes through it.
     */
    private View rootView;

    /**
     * 分享用的本地图片路径
     */
    public static String sharePicPath;

    /**
     * 分享用的网络图片地址
     */
    public static String lastImageUrl;

    HeadBar headBar;

    Context context;

    private Intent intent;

    ResourceTrainingDetailBean detailBean;

    private RelativeLayout lookImgLayout;
    private TextView nameText;
    private TextView timeText;
    private TextView labelText;
    private TextView browseText;
    private TextView briefView;
    private TextView cityText;

    private ImageView imageView;

    private RelativeLayout callLayout;
    private RelativeLayout leaveLayout;

    private TextView contactNameText;

    private Intent spareIntent = new Intent();

    /**
     * Filled from the bean in fillDetail. A null or empty value makes the call area show a toast
     * instead of dialing.
     */
    private String contactPhone = "";

    /**
     * Reused on each message tap, and every field is overwritten before ChatTemporaryActivity is
     * started.
     */
    private MessageTemporaryBean chatMessage = new MessageTemporaryBean();

    private String publishId;

    private String id;

    /** 类型id，为空时按18处理 */
    private String typeId;

    private Toast toast;

    private String title;

    private String briefText;

    String shareLink;

    ProgDialog progDialog;

    /**
     * 分享动作编号转名称
     * 
     * @param action
     * @return
     */
    public static String shareActionName(int action) {
        // Maps a ShareSDK action code to a label for toasts. For example 9 gives "ACTION_SHARE",
        // while an unlisted code such as 3 gives "UNKNOWN".
        String actionName;
        switch (action) {
        case 1:
            actionName = "ACTION_AUTHORIZING";
            break;
        case 2:
            actionName = "ACTION_GETTING_FRIEND_LIST";
            break;
        case 5:
            actionName = "ACTION_SENDING_DIRECT_MESSAGE";
            break;
        case 6:
            actionName = "ACTION_FOLLOWING_USER";
            break;
        case 7:
            actionName = "ACTION_TIMELINE";
            break;
        case 8:
            actionName = "ACTION_USER_INFOR";
            break;
        case 9:
            actionName = "ACTION_SHARE";
            break;
        default:
            actionName = "UNKNOWN";
            break;
        }
        return actionName;
    }

    String shareUrl;

    /**
     * Starts as the shared default image URL, and fillDetail replaces it with the bean's first
     * image when there is one.
     */
    private String imageUrl = Utils.shareImageUrl;

    /**
     * Reuses one Toast built on the application context, so a new message replaces the shown text
     * instead of queuing. onStop cancels it.
     */
    private void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }

    /**
     * When autoPlay is false the local picture and lastImageUrl are set, but setImageUrl(imageUrl)
     * follows, so imageUrl is the one applied last. The share text is the brief with the URL
     * appended directly, with no separator. A platform is set only when one is given.
     */
    final void showShareDialog(boolean silent, String platform, boolean autoPlay) {
        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        oks.setAddress("");
        oks.setTitle(title);
        oks.setTitleUrl(shareUrl);
        oks.setText(briefText + shareUrl);
        if (!autoPlay) {
            oks.setImagePath(sharePicPath);
            oks.setImageUrl(lastImageUrl);
        }
        oks.setImageUrl(imageUrl);
        oks.setUrl(shareUrl);
        oks.setFilePath(sharePicPath);
        oks.setComment(shareUrl);
        oks.setSilent(silent);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new TrainingDetailShareCallback(this));
        oks.show(this);
    }

    /*
     * 初始化标题布局
     */
    private void initHeadBar() {
        headBar = (HeadBar) rootView.findViewById(R.id.headbar);
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setLeftBtnTextSize(15.0F);
        // Collection flag "0" shows the empty collect icon and "1" the filled one. Any other value
        // leaves the button's background unchanged.
        if ("0".equals(detailBean.getCollection())) {// 未收藏
            headBar.setRightLefBtnBackground(R.drawable.collection);
        } else if ("1".equals(detailBean.getCollection())) {// 已经收藏
            headBar.setRightLefBtnBackground(R.drawable.collected);
        }
        headBar.setRightLefBtnClickable(true);
        headBar.setRightLefBtnVisible(true);
        headBar.setRightLefBtnHight(Utils.dip2px(context, 35.0F));
        headBar.setRightLefBtnWidth(Utils.dip2px(context, 35.0F));
        // The 15px right padding spaces the collect button away from the share button beside it.
        headBar.setRightLeftBtnPadding(0, 0, 15, 0);
        headBar.setRightBtnBackground(R.drawable.share);
        headBar.setRightBtnHight(Utils.dip2px(context, 35.0F));
        headBar.setRightBtnWidth(Utils.dip2px(context, 35.0F));

        headBar.setOnLeftButtonClickListener(new TrainingDetailLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new TrainingDetailLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new TrainingDetailRightButtonListener(this));
        headBar.setOnRightLefButtonClickListener(new TrainingDetailCollectionListener(this));
    }

    /**
     * Despite its name, this runs DeleteCollectionResourceTask with typeId, id, user id and device
     * id. The result goes to TrainingDetailCancelCollectionCallback.
     */
    final void loadDetail() {
        DeleteCollectionResourceTask task = new DeleteCollectionResourceTask(new TrainingDetailCancelCollectionCallback(this));
        task.execute(new String[] {
                typeId, id, DataBaseUtils.getUid(context), Utils.getDeviceID(context)
        });
    }

    /**
     * 控件初始化
     */
    private void initViews() {

        lookImgLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
        lookImgLayout.setOnClickListener(this);

        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        labelText = (TextView) rootView.findViewById(R.id.tv_lable);
        browseText = (TextView) rootView.findViewById(R.id.tv_browse);
        briefView = (TextView) rootView.findViewById(R.id.tv_brief);
        cityText = (TextView) rootView.findViewById(R.id.tv_city);

        imageView = (ImageView) rootView.findViewById(R.id.img_url);
        // The image and the look-image area share one branch in onClick.
        imageView.setOnClickListener(this);

        callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
        callLayout.setOnClickListener(this);

        leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
        leaveLayout.setOnClickListener(this);

        contactNameText = (TextView) rootView.findViewById(R.id.tv_contact_name);

    }

    /**
     * 数据填充
     */
    private void fillDetail() {

        // Called only when onCreate has a non-null bean. getCity and getLabel must also be
        // non-null, since size() is called on them.
        contactNameText.setText(detailBean.getContact_name());
        nameText.setText(detailBean.getName());
        StringBuffer sb = new StringBuffer();
        // Joins cities with commas and no trailing comma, so ["A","B"] becomes "A,B".
        int size = detailBean.getCity().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    sb.append(detailBean.getCity().get(i));
                } else {
                    sb.append(detailBean.getCity().get(i));
                    sb.append(",");
                }
            }
        }
        if ((sb != null) && !sb.equals("")) {
            cityText.setText(sb);
        } else {
            cityText.setText(null);
        }
        // Adds a blank line and the closing resource string after the brief, and then setLinkClick
        // works on the finished text.
        briefView.setText(detailBean.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));
        Utils.setLinkClick(context, rootView, briefView, false);
        browseText.setText(detailBean.getBrowse_number());
        shareLink = detailBean.getShare_Url();

        sb = new StringBuffer();
        // Each label is followed by two spaces, so ["x","y"] becomes "x  y  " with the trailing
        // spaces kept.
        int labelSize = detailBean.getLabel().size();
        for (int j = 0; j < labelSize; j++) {
            sb.append(detailBean.getLabel().get(j));
            sb.append("  ");
        }

        if ((sb != null) && !sb.equals("")) {
            labelText.setText(sb.toString());
        } else {
            labelText.setText(null);
        }
        sb = new StringBuffer();

        // Both dates are split on "-" and rejoined with ".", with an em dash before the end date.
        // So "a-b-c" and "d-e-f" show as "a.b.c—d.e.f". With only an end date the text starts with
        // the dash.
        String[] beginTime = null;
        if (detailBean.getBegin_time() != null) {
            beginTime = detailBean.getBegin_time().split("-");
        }
        String[] endTime = null;
        if (detailBean.getEnd_time() != null) {
            endTime = detailBean.getEnd_time().split("-");
        }
        if (beginTime != null) {
            for (int k = 0; k < beginTime.length; k++) {
                if (k == beginTime.length - 1) {
                    sb.append(beginTime[k]);
                } else {
                    sb.append(beginTime[k]);
                    sb.append(".");
                }
            }
        }
        if (endTime != null) {
            for (int k = 0; k < endTime.length; k++) {
                if (k == 0) {
                    sb.append("—");
                    sb.append(endTime[k]);
                } else {
                    sb.append(".");
                    sb.append(endTime[k]);
                }
            }
        }
        timeText.setText(sb.toString());
        sb.setLength(0);
        contactPhone = detailBean.getContact_phone();
        publishId = detailBean.getPublish_id();
        // Only the first image is loaded into the view, and it also becomes both the share image
        // and lastImageUrl.
        if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
            asyncLoadImageSmallList(imageView, detailBean.getImages().get(0));
            imageUrl = detailBean.getImages().get(0);
            lastImageUrl = imageUrl;
        }

    }

    /**
     * Runs AddCollectionResourceTask with the literal type "18" rather than typeId, plus id, user
     * id and device id. The result goes to AddCollectionCallback.
     */
    public void requestDetail() {
        AddCollectionResourceTask addCollectionTask = new AddCollectionResourceTask(new AddCollectionCallback(this));
        addCollectionTask.execute(new String[] {
                "18", id, DataBaseUtils.getUid(context), Utils.getDeviceID(context)
        });
    }

    /**
     * arg1 holds the status (1 completed, 2 error, 3 canceled), arg2 the action code and obj the
     * Platform. Only the default branch can produce exactly "UNKNOWN", which is then suppressed. A
     * known status with an unknown action still shows, for example "X completed at UNKNOWN". It
     * returns false in every case.
     */
    @Override
    public boolean handleMessage(Message msg) {

        String text = null;
        Platform platform = ((Platform) msg.obj);
        String actionName = shareActionName(msg.arg2);
        switch (msg.arg1) {
        case 1:
            text = platform.getName() + " completed at " + actionName;
            break;
        case 2:
            text = platform.getName() + " caught error at " + actionName;
            break;
        case 3:
            text = platform.getName() + " canceled at " + actionName;
            break;
        default:
            text = actionName;
            break;
        }

        if ((text != null) && !text.equals("UNKNOWN")) {
            showToast(text);
        }
        return false;
    }

    /**
     * Set false after another screen is launched and reset in onResume, so a second quick tap
     * cannot open the same screen twice.
     */
    private boolean canClick = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.img_url:
        case R.id.rl_lookimg:
            if (canClick) {
                // More than one image opens the pager at position 0. A single image or no image
                // only shows a toast.
                if (detailBean.getImages() != null && detailBean.getImages().size() > 1) {
                    Intent panresIntent = new Intent();
                    panresIntent.setClass(context, ViewPagerActivity.class);
                    panresIntent.putStringArrayListExtra("image_urls", detailBean.getImages());
                    panresIntent.putExtra("Name", "学习培训");
                    panresIntent.putExtra("position", 0);
                    startActivity(panresIntent);
                    canClick = false;
                } else if (detailBean.getImages() != null && detailBean.getImages().size() == 1) {
                    Utils.showToast(context, "该用户只上传了一张图片！");
                } else {
                    Utils.showToast(context, "该用户没有上传图片！");
                }
            }
            break;
        case R.id.rl_call:
            if (canClick) {
                boolean isLogin = DataBaseUtils.getLoginState(context);
                // Users who are not logged in are sent to LoginActivity, and canClick stays true
                // for when they return.
                if (isLogin) {
                    if (contactPhone == null || "".equals(contactPhone)) {
                        Utils.showToast(context, "该用户无法联系");
                    } else {
                        // ACTION_CALL dials directly, so the app needs Android's CALL_PHONE
                        // permission.
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactPhone)));
                        canClick = false;
                    }
                } else {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(context, LoginActivity.class);
                    startActivity(loginIntent);
                }
            }
            break;
        case R.id.rl_leave:
            if (canClick) {
                boolean isLogin1 = DataBaseUtils.getLoginState(context);
                if (isLogin1) {

                    Intent chatIntent = new Intent();
                    chatMessage.setResourceId(id);
                    chatMessage.setUnreadCount(0);
                    chatMessage.setTime(System.currentTimeMillis() + "");

                    // A publish id that is set and not "admin" chats with the publisher as type
                    // "2". Otherwise the code is id plus "_" plus typeId, for example "7_18", with
                    // type "1".
                    if (!("admin".equals(detailBean.getPublish_id())) && !Utils.isEmpty(detailBean.getPublish_id())) {
                        chatMessage.setUserCode(detailBean.getPublish_id());// 发布ID,userCode
                        chatMessage.setName(detailBean.getPublish_name());// 发布名称,发布人名称,不是应用名称
                        chatMessage.setChatType("2");
                    } else {
                        chatMessage.setUserCode(id + "_" + typeId);
                        chatMessage.setName(detailBean.getName());
                        chatMessage.setChatType("1");
                    }
                    chatMessage.setContent("");
                    chatMessage.setAvatar("");
                    if (Utils.isEmpty(typeId)) {
                        chatMessage.setTypeId("18");
                    } else {
                        chatMessage.setTypeId(typeId);
                    }

                    chatIntent.setClass(context, ChatTemporaryActivity.class);
                    chatIntent.putExtra("MessageTemporaryListBean", chatMessage);
                    startActivity(chatIntent);
                    canClick = false;
                } else {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(context, LoginActivity.class);
                    startActivity(loginIntent);
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and kept in rootView for the lookups below.
        rootView = getLayoutInflater().inflate(R.layout.activity_rtrainingdetail, null);
        setContentView(rootView);

        ShareSDK.initSDK(this);
        // ShareSDK connect and read timeouts are 5000 and 10000 ms.
        ShareSDK.setConnTimeout(5000);
        ShareSDK.setReadTimeout(10000);

        // The image thread is handed this activity and started before context and the bean are
        // set.
        TrainingDetailShareImageThread sharePicThread = new TrainingDetailShareImageThread(this);
        sharePicThread.start();
        context = this;
        intent = getIntent();
        progDialog = new ProgDialog(context, "请求中");
        if (intent != null) {
            // title, briefText and shareUrl are read from the bean straight away, so the "bean"
            // extra must be present. The later null check only guards fillDetail.
            detailBean = (ResourceTrainingDetailBean) intent.getSerializableExtra("bean");
            title = detailBean.getName();
            briefText = detailBean.getBrief();
            shareUrl = detailBean.getShare_Url();
            id = intent.getStringExtra("id");
            typeId = intent.getStringExtra("type_id");
        }
        // initHeadBar reads the bean's collection flag, so it has to run after the extras are
        // read.
        initHeadBar();
        initViews();
        if (detailBean != null) {
            fillDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables taps once the user is back from any screen this activity opened.
        canClick = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (toast != null) {
            toast.cancel();
        }
    }

}
