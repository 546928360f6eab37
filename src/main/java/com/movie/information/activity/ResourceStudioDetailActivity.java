/*
 * Shows one photo-studio resource that arrives as a serialized bean in the launching intent: its
 * name, labels, brief, address, publish time, first image, contact and publisher. onCreate reads
 * the bean and ids from the intent, then builds the head bar, finds the views and binds the bean.
 * The head bar's collect and share buttons and the body's click handlers start background tasks or
 * other activities. showShareMenu builds the share content from the title, brief and link captured
 * in onCreate plus the image fields, and handleMessage turns share platform callbacks into toasts.
 * The canClick flag is cleared after another screen is launched and restored in onResume, so taps
 * are ignored until this screen is back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 资源 -- 摄影棚详情页
 */
public class ResourceStudioDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener {
    /**
     * Filled from the bean's share URL in bindData; the share menu reads shareLink instead, which
     * onCreate sets from the same bean field.
     */
    String shareUrl;
    // icon地址分享所用
    private String imageUrl = Utils.shareImageUrl;

    /**
     * Static, so this value is shared by every instance of this activity; bindData overwrites it
     * with the first studio image.
     */
    public static String shareImageUrl; // 分享icon图标
    public static String sharePicPath; // 分享的本地图片路径
    private String title;
    private String brief;

    String shareLink;
    HeadBar headBar;
    Context context;
    Intent intent;
    /**
     * Deserialized from the "bean" extra in onCreate; most methods read it without a null check,
     * so they depend on that extra being present.
     */
    ResourceStudioDetailBean bean;

    private View rootView;

    private RelativeLayout lookImgLayout;
    private TextView nameText;
    private TextView timeText;
    private TextView labelText;
    private TextView browseText;
    private TextView briefText;
    private TextView addressText;
    private ImageView imageView;
    private RelativeLayout callLayout;
    private RelativeLayout leaveLayout;
    private TextView contactNameText;
    private TextView publishNameText;
    private TextView homePageText;
    private LinearLayout personalLayout;

    private String userId;
    private String resourceId;
    /**
     * Starts empty so the call button reports the user as unreachable until bindData copies the
     * bean's phone.
     */
    private String contactPhone = "";
    private String publishId;
    boolean canClick = true;
    /**
     * One bean is reused for every leave-message tap; each tap overwrites all the fields it sets
     * before it is passed on.
     */
    private MessageTemporaryBean messageBean = new MessageTemporaryBean(); // 发布留言bean
    private Toast toast;

    private String typeId;
    /**
     * Reused for the official home page and sent with no extras.
     */
    private Intent launchIntent = new Intent();

    /**
     * 加载数据进度条
     */
    ProgDialog progDialog;

    /**
     * 显示java层吐司
     *
     * @param msg
     */
    private void showToast(final String msg) {
        // Created lazily with the application context and then reused, so a new message replaces
        // the visible text instead of queuing another toast.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "",
                    Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }

    /**
     * 标题栏
     */
    private void initHeadBar() {
        // 设置标题栏
        headBar = (HeadBar) rootView.findViewById(R.id.headbar);
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setLeftBtnTextSize(15f);

        // "0" shows the not-collected icon and "1" the collected icon; any other value leaves the
        // button's default background.
        if ("0".equals(bean.getCollection())) {
            headBar.setRightLefBtnBackground(R.drawable.collection);
        } else if ("1".equals(bean.getCollection())) {
            headBar.setRightLefBtnBackground(R.drawable.collected);
        }
        headBar.setRightLefBtnClickable(true);
        headBar.setRightLefBtnVisible(true);
        headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
        headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
        headBar.setRightLeftBtnPadding(0, 0, 15, 0);
        headBar.setRightBtnBackground(R.drawable.share);
        headBar.setRightBtnHight(Utils.dip2px(context, 35));
        headBar.setRightBtnWidth(Utils.dip2px(context, 35));
        headBar.setOnLeftButtonClickListener(new ResourceStudioDetailLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new ResourceStudioDetailLeftTextListener(this));

        // 设置分享listener
        headBar.setOnRightButtonClickListener(new ResourceStudioDetailRightButtonListener(this));
        // The button left of the share button toggles collection; the right button opens the share
        // flow.
        headBar.setOnRightLefButtonClickListener(new ResourceStudioCollectionToggleListener(this));
    }

    /**
     * 取消收藏
     */
    final void loadDetail() {
        // Passes the type id, resource id, logged-in uid and device id in that order, and
        // ResourceStudioCancelCollectionCallback handles the result. The type comes from the
        // intent, while collect sends the fixed "6".
        new DeleteCollectionResourceTask(new ResourceStudioCancelCollectionCallback(this)).execute(typeId, resourceId,
                DataBaseUtils.getUid(context), Utils.getDeviceID(context));
    }

    /**
     * 加载界面
     */
    private void initViews() {
        lookImgLayout = (RelativeLayout) rootView
                .findViewById(R.id.rl_lookimg);
        lookImgLayout.setOnClickListener(this);
        homePageText = (TextView) rootView.findViewById(R.id.tv_homepage);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        publishNameText = (TextView) rootView.findViewById(R.id.tv_publishname);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        labelText = (TextView) rootView.findViewById(R.id.tv_lable);
        browseText = (TextView) rootView.findViewById(R.id.tv_browse);
        briefText = (TextView) rootView.findViewById(R.id.tv_brief);
        addressText = (TextView) rootView.findViewById(R.id.tv_address);
        imageView = (ImageView) rootView.findViewById(R.id.img_url);
        imageView.setOnClickListener(this);
        callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
        callLayout.setOnClickListener(this);
        leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
        leaveLayout.setOnClickListener(this);
        contactNameText = (TextView) rootView.findViewById(R.id.tv_contact_name);
        personalLayout = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
        personalLayout.setOnClickListener(this);
    }

    /**
     * 绑定数据
     */
    private void bindData() {

        shareUrl = bean.getShare_Url();
        contactNameText.setText(bean.getContact_name());
        nameText.setText(bean.getName());
        addressText.setText(bean.getAddress());
        // Appends a blank line and the brief_end string resource to the brief; setLinkClick then
        // processes links in the finished text.
        briefText.setText(new StringBuilder(String.valueOf(bean.getBrief())).append("\n\n")
                .append(getResources().getString(R.string.brief_end)).toString());
        Utils.setLinkClick(context, rootView, briefText, false);
        browseText.setText(bean.getBrowse_number());

        StringBuffer sb = new StringBuffer();
        // Each label is followed by two spaces, so ["A", "B"] becomes "A  B  ", and an empty label
        // list gives an empty string.
        int n = bean.getLabel().size();
        for (int i = 0; i < n; i++) {
            sb.append(bean.getLabel().get(i));
            sb.append("  ");
        }

        if (sb != null && !sb.equals("")) {
            labelText.setText(sb.toString());
        } else {
            labelText.setText(null);
        }

        // Only is_office "2" is treated as a personal publisher; null, empty or any other value is
        // shown as official. onClick uses the same test to choose which home page to open.
        if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
            publishNameText.setText(bean.getPublish_name());
            homePageText.setText("个人主页");
        } else {
            publishNameText.setText("官方");
            homePageText.setText("官方主页");
        }
        timeText.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
        // The call and business-card actions read these copies, so they stay empty or null if
        // bindData did not run.
        contactPhone = bean.getContact_phone();
        publishId = bean.getPublish_id();

        // Only the first image is loaded into the thumbnail and used for sharing; the full list is
        // used when the image is tapped.
        if (bean.getImages() != null && bean.getImages().size() > 0) {
            asyncLoadImageSmallList(imageView, bean.getImages().get(0));
            imageUrl = bean.getImages().get(0);
            shareImageUrl = imageUrl;
        }
    }

    private void loadOfficePage() {
        // Requests the publisher's business card by publishId, with the current uid and device id;
        // the callback handles the response.
        new BusinessCardDetailTask(new ResourceStudioBusinessCardCallback(this)).execute(publishId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
    }

    /**
     * 添加收藏
     */
    public void collect() {
        // Sends the fixed type "6", then the resource id, uid and device id, to the add-collection
        // task.
        new AddCollectionResourceTask(new ResourceStudioAddCollectionCallback(this)).execute("6",
                resourceId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));

    }

    /**
     * 显示分享对话框
     */
    final void showShareMenu(boolean silentShare, String platformToShare, boolean viewToShare) {
        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher,
                getString(R.string.app_name));
        oks.setAddress("");
        oks.setTitle(title);
        oks.setTitleUrl(shareLink);
        // The link is appended straight after the brief with no separator.
        oks.setText(brief + shareLink);
        // With viewToShare false, the local picture path and the static image URL are set first.
        // setImageUrl(imageUrl) still runs afterwards in every case, so imageUrl is the last image
        // URL handed to OnekeyShare.
        if (!viewToShare) {
            oks.setImagePath(sharePicPath);
            oks.setImageUrl(shareImageUrl);
        }

        oks.setImageUrl(imageUrl);

        oks.setUrl(shareLink);
        oks.setFilePath(sharePicPath);

        // shareLink serves as the title URL, the text suffix, the page URL and the comment.
        oks.setComment(shareLink);

        oks.setSilent(silentShare);
        oks.setTheme(OnekeyShareTheme.CLASSIC);

        String customerCmpName = platformToShare;
        // A null platform leaves the choice of platform to the user, while a platform name targets
        // that platform directly.
        if (customerCmpName != null) {
            oks.setPlatform(customerCmpName);
        }

        oks.setDialogMode();

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Registers a per-platform hook that can adjust the content before it is sent.
        oks.setShareContentCustomizeCallback(new ResourceStudioShareCustomizeCallback(this));

        oks.show(this);
    }

    /**
     * 判断当前事件的类型和具体情况
     */
    public static String getActionName(int action) {
        // Action codes 3, 4 and any unlisted value map to "UNKNOWN".
        String text;
        switch (action) {
            case 1:
                text = "ACTION_AUTHORIZING";
                break;
            case 2:
                text = "ACTION_GETTING_FRIEND_LIST";
                break;
            case 6:
                text = "ACTION_FOLLOWING_USER";
                break;
            case 5:
                text = "ACTION_SENDING_DIRECT_MESSAGE";
                break;
            case 7:
                text = "ACTION_TIMELINE";
                break;
            case 8:
                text = "ACTION_USER_INFOR";
                break;
            case 9:
                text = "ACTION_SHARE";
                break;
            default:
                text = "UNKNOWN";
        }

        return text;
    }

    /**
     * handler消息处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        // arg2 carries the action code, arg1 the outcome and obj the Platform that reported it.
        String text = getActionName(msg.arg2);
        Platform platform = (Platform) msg.obj;

        // For example, arg1 2 with arg2 9 gives "<platform name> caught error at ACTION_SHARE";
        // any other arg1 leaves the bare action name.
        switch (msg.arg1) {
            case 1: {
                // 成功
                text = platform.getName() + " completed at " + text;

            }
            break;
            case 2: {
                // 失败
                text = platform.getName() + " caught error at " + text;
            }
            break;
            case 3: {
                // 取消
                text = platform.getName() + " canceled at " + text;
            }
            break;
        }

        // Only the bare "UNKNOWN" is suppressed, so with outcome 1 to 3 the prefixed text is shown
        // even for an unknown action.
        if (text != null && !text.equals("UNKNOWN")) {
            showToast(text);
        }
        // Returning false tells Handler the message was not consumed, so its own handleMessage
        // also runs.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_lookimg:
            case R.id.img_url:
                if (canClick) {
                    // The gallery opens only for two or more images, starting at position 0; one
                    // image or none only produces a toast.
                    if (bean.getImages() != null && bean.getImages().size() > 1) {
                        Intent intent = new Intent();
                        intent.setClass(context, ViewPagerActivity.class);
                        intent.putStringArrayListExtra("image_urls", bean.getImages());
                        intent.putExtra("Name", "摄影棚租赁");
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        // Cleared after starting the gallery and restored in onResume.
                        canClick = false;
                    } else if (bean.getImages() != null && bean.getImages().size() == 1) {
                        Utils.showToast(context, "该用户只上传了一张图片！");
                    } else {
                        Utils.showToast(context, "该用户没有上传图片！");
                    }
                }
                break;
            case R.id.rl_call:
                if (canClick) {
                    // A logged-out user goes to LoginActivity and canClick stays true.
                    if (DataBaseUtils.getLoginState(context)) {
                        if (Utils.isEmpty(contactPhone)) {
                            Utils.showToast(context, "该用户无法联系");
                        } else {
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which needs the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + contactPhone));
                            startActivity(intent);
                            canClick = false;
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_leave:// 跳转留言页面
                if (canClick) {
                    if (DataBaseUtils.getLoginState(context)) {
                        // Compares the publisher with the current uid, which stops users from
                        // messaging their own listing.
                        userId = DataBaseUtils.getUid(context);
                        if (bean.getPublish_id() != null && bean.getPublish_id().equals(userId)) {
                            Utils.showToast(context, "自己不可以给自己留言!");
                        } else {
                            Intent intent = new Intent();
                            messageBean.setResourceId(resourceId);
                            messageBean.setUnreadCount(0);
                            messageBean.setTime(System.currentTimeMillis() + "");
                            // An "admin" or empty publisher makes the conversation target the
                            // resource itself: resource "12" with type "6" gives target id "12_6"
                            // and type "1", named after the studio. Otherwise the target is the
                            // publisher, with type "2".
                            if ("admin".equals(bean.getPublish_id()) || Utils.isEmpty(bean.getPublish_id())) {
                                messageBean.setTargetId(resourceId + "_" + typeId);
                                messageBean.setTargetName(bean.getName());
                                messageBean.setTargetType("1");
                            } else {
                                messageBean.setTargetId(bean.getPublish_id());
                                messageBean.setTargetName(bean.getPublish_name());
                                messageBean.setTargetType("2");
                            }
                            messageBean.setAvatar("");
                            messageBean.setContent("");
                            // Falls back to "6", the same type that collect sends.
                            if (Utils.isEmpty(typeId)) {
                                messageBean.setTypeId("6");
                            } else {
                                messageBean.setTypeId(typeId);
                            }

                            intent.setClass(context, ChatTemporaryActivity.class);
                            // The bean travels as an intent extra, so ChatTemporaryActivity gets
                            // it through the intent and not as a shared object.
                            intent.putExtra("MessageTemporaryListBean", messageBean);
                            startActivity(intent);
                            canClick = false;
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_personalpage:
                if (canClick) {
                    if (DataBaseUtils.getLoginState(context)) {
                        // "2" fetches the publisher's business card; anything else opens the
                        // official home page.
                        if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
                            loadOfficePage();
                        } else {
                            // 跳转官方主页
                            launchIntent.setClass(context,
                                    OfficeHomePageActivity.class);
                            startActivity(launchIntent);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in rootView so the init methods can find views through it.
        rootView = getLayoutInflater().inflate(
                R.layout.activity_rstudiodetail, null);
        setContentView(rootView);
        // 初始化SDK
        ShareSDK.initSDK(this);
        // The connect and read timeouts for ShareSDK requests are set right after initialization.
        ShareSDK.setConnTimeout(5000);
        ShareSDK.setReadTimeout(10000);
        new ResourceStudioShareImageThread(this).start();

        // Must be set before initHeadBar, which passes it to dip2px.
        context = this;
        intent = getIntent();
        userId = DataBaseUtils.getUid(context);
        // 加载数据进度条
        progDialog = new ProgDialog(context, "请求中");
        if (intent != null) {
            // Title, brief and share link are captured here for the share menu.
            bean = (ResourceStudioDetailBean) intent.getSerializableExtra("bean");
            title = bean.getName();
            brief = bean.getBrief();
            shareLink = bean.getShare_Url();
            resourceId = intent.getStringExtra("id");
            typeId = intent.getStringExtra("type_id");
        }
        // initHeadBar reads the bean's collection flag, so it runs after the bean is read;
        // bindData needs the views found by initViews.
        initHeadBar();
        initViews();
        if (bean != null) {
            bindData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the click handlers after returning from a screen that a tap opened.
        canClick = true;
    }


    /**
     * Stop Activity
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (toast != null) {
            // Hides a pending toast once the activity is no longer visible.
            toast.cancel();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
