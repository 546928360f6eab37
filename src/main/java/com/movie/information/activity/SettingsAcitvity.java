/*
 * Settings screen: onCreate reads the app version, user id and device id, sets up ShareSDK and
 * wires each settings row and the logout button to onClick, which dispatches by view id. Depending
 * on the row, it opens another activity, starts a cache-clearing task behind progDialog, opens the
 * share sheet, runs an update check with versionName, uid and deviceId, or shows a logout
 * confirmation. The voice checkbox saves its state through Utils on every change. Share results
 * come in through handleMessage, which shows them in one reused toast that onStop cancels.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.UpdateCheckTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class SettingsAcitvity extends NetBaseActivity implements
        Handler.Callback, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private HeadBar headBar;
    Context context;
    DialogFactory dialogFactory;
    private RelativeLayout cleanCacheLayout;//清除缓存
    private RelativeLayout passwordLayout;//修改密码
    private RelativeLayout feedbackLayout;//意见反馈
    private RelativeLayout recommendLayout;//推荐应用
    private RelativeLayout businessLayout;//商务合作
    private RelativeLayout versionLayout;//版本更新
    private TextView versionText;//版本号
    private Button logoutButton;//退出登录
    private String uid;
    private String deviceId;
    private String versionName;
    ProgDialog progDialog;
    String appVersion;
    private CheckBox voiceCheckBox;
    /**
     * Single Toast reused by showToast, so a new message replaces the shown text instead of
     * queueing another toast; it stays null until the first message.
     */
    private Toast toast;

    /**
     * Maps a Platform action code to its constant name and returns "UNKNOWN" for any other code;
     * handleMessage uses that value to decide whether to show a toast.
     */
    public static String describeAction(int action) {
        String s = null;
        switch (action) {
            case Platform.ACTION_AUTHORIZING:
                s = "ACTION_AUTHORIZING";
                break;
            case Platform.ACTION_GETTING_FRIEND_LIST:
                s = "ACTION_GETTING_FRIEND_LIST";
                break;
            case Platform.ACTION_FOLLOWING_USER:
                s = "ACTION_FOLLOWING_USER";
                break;
            case Platform.ACTION_SENDING_DIRECT_MESSAGE:
                s = "ACTION_SENDING_DIRECT_MESSAGE";
                break;
            case Platform.ACTION_TIMELINE:
                s = "ACTION_TIMELINE";
                break;
            case Platform.ACTION_USER_INFOR:
                s = "ACTION_USER_INFOR";
                break;
            case Platform.ACTION_SHARE:
                s = "ACTION_SHARE";
                break;
            default: {
                s = "UNKNOWN";
            }
            break;
        }
        return s;
    }


    /**
     * 初始化HeadBar
     */
    private void initHeadBar() {
        headBar = (HeadBar) findViewById(R.id.headbar);

        headBar.setOnLeftButtonClickListener(new SettingsLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new SettingsLeftTextViewListener(this));

    }

    /**
     * Creates the toast once with the application context and afterwards only swaps its text, so
     * calls in quick succession show the latest text.
     */
    private void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.show();
    }

    /**
     * android 弹窗
     */
    final void showUpdateDialog(final String url, String content) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle("更新提示");
        ad.setMessage(content);

        ad.setPositiveButton("取消", new SettingsDismissListener(this));

        ad.setNegativeButton("确定", new SettingsUpdateDownloadListener(this, url));
        Dialog dialog = ad.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private String shareTitle = Utils.shareTitle;
    private String shareContent = Utils.shareContent;
    /**
     * 分享图片的地址
     */
    private String constantImageUrl = Utils.shareImageUrl;
    public static String imageUrl;
    public static String imagePath;

    /**
     * Link appended to the share text and also used as the title URL, page URL and comment in
     * share().
     */
    private String shareUrl = "http://download.example/d/";

    /**
     * Configures a one-key share sheet and shows it as a dialog. silent goes straight to
     * setSilent, a non-null platForm is passed to setPlatform, and when showShareContentEdit is
     * false the static imagePath and imageUrl are applied. constantImageUrl is applied on every
     * call. The recommend row calls this with (false, null, false).
     */
    private void share(boolean silent, String platForm,
            boolean showShareContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        oks.setAddress("");
        oks.setTitle(shareTitle);
        oks.setTitleUrl(shareUrl);
        oks.setText(shareContent + shareUrl);
        if (!showShareContentEdit) {
            oks.setImagePath(imagePath);
            oks.setImageUrl(imageUrl);
        }
        oks.setImageUrl(constantImageUrl);
        oks.setUrl(shareUrl);

        oks.setFilePath(imagePath);

        oks.setComment(shareUrl);

        oks.setSilent(silent);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        if (platForm != null) {
            oks.setPlatform(platForm);
        }
        oks.setDialogMode();
        // 令编辑页面显示为Dialog模式
        oks.disableSSOWhenAuthorize();
        // 在自动授权时可以禁用SSO方式
        oks.setShareContentCustomizeCallback(new SettingsShareCustomizeCallback(this));

        oks.show(this);
    }

    /**
     * Must run after context and versionName are set in onCreate, because the checkbox state comes
     * from Utils.getIsVoice(context) and the version label comes from versionName. The listener is
     * attached before setChecked, so restoring a stored true value fires onCheckedChanged, which
     * saves that same value back.
     */
    private void initViews() {

        voiceCheckBox = (CheckBox) findViewById(R.id.cb_voice);
        voiceCheckBox.setOnCheckedChangeListener(this);
        voiceCheckBox.setChecked(Utils.getIsVoice(context));
        cleanCacheLayout = (RelativeLayout) findViewById(R.id.clean_cache);
        passwordLayout = (RelativeLayout) findViewById(R.id.password_setting);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedback);
        recommendLayout = (RelativeLayout) findViewById(R.id.recommend);
        businessLayout = (RelativeLayout) findViewById(R.id.business_cooperation);
        versionLayout = (RelativeLayout) findViewById(R.id.version_update);
        versionText = (TextView) findViewById(R.id.version_code);
        logoutButton = (Button) findViewById(R.id.logout_btn);

        cleanCacheLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        businessLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        versionText.setText(versionName);
        logoutButton.setOnClickListener(this);

    }

    /**
     * Reads versionName from this app's own PackageInfo; onCreate catches the lookup exception,
     * which leaves versionName null.
     */
    private String getVersionName() throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }


    /**
     * Passes versionName, uid and deviceId to UpdateCheckTask in that order;
     * SettingsUpdateCallback gets the outcome together with a reference to this activity.
     */
    private void checkUpdate() {
        new UpdateCheckTask(new SettingsUpdateCallback(SettingsAcitvity.this))
                .execute(versionName, uid, deviceId);
    }

    /**
     * createMakeSureDialog has to run first, because the listeners are then attached to
     * dialogFactory's okTextView and noTextView fields.
     */
    private void showLogoutDialog() {
        dialogFactory.createMakeSureDialog("退出登录", "要退出当前账号么？", "确认退出", "取消");
        dialogFactory.okTextView
                .setOnClickListener(new SettingsLogoutClickListener(SettingsAcitvity.this));
        dialogFactory.noTextView
                .setOnClickListener(new SettingsCloseDialogListener(SettingsAcitvity.this));
    }

    /**
     * Reads a share result message: obj is the Platform, arg1 is the outcome (1, 2 or 3 per the
     * inline comments) and arg2 is the action code. For any other arg1 the text stays the bare
     * action name, and if that name is "UNKNOWN" no toast is shown. For example, arg1=1 with
     * arg2=Platform.ACTION_SHARE shows "<name> completed at ACTION_SHARE". Returning false lets
     * the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {

        Platform platform = (Platform) msg.obj;
        String text = describeAction(msg.arg2);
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

        if (text != null && !text.equals("UNKNOWN"))
            showToast(text);
        return false;
    }



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Saves every toggle at once; there is no separate save step.
        Utils.saveIsVoice(context, isChecked);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; ids without a case are ignored.
        switch (view.getId()) {

            case R.id.clean_cache:// 清除缓存
            {
                // The progress dialog is shown before ClearCacheTask starts, and the task receives
                // this activity.
                progDialog.show();
                new ClearCacheTask(this).execute();

            }
            break;
            case R.id.password_setting:// 修改密码
            {
                Intent intent = new Intent();
                intent.setClass(context, ChangePasswordActivity.class);
                SettingsAcitvity.this.startActivity(intent);
            }
            break;
            case R.id.feedback:// 意见反馈
            {
                Intent intent = new Intent();
                intent.setClass(context, FeedBackActivity.class);
                SettingsAcitvity.this.startActivity(intent);
            }
            break;
            case R.id.recommend:// 推荐应用
            {
                share(false, null, false);

            }
            break;
            case R.id.business_cooperation:// 商务合作
            {
                Intent intent = new Intent();
                intent.setClass(context, CooperationActivity.class);
                SettingsAcitvity.this.startActivity(intent);
            }
            break;
            case R.id.version_update:
                checkUpdate();

                break;
            case R.id.logout_btn:// 退出登录
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // appVersion comes from the same PackageInfo lookup as getVersionName(); if the lookup
        // fails, the stack trace is printed and appVersion stays null.
        try {
            PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // ShareSDK is initialised here, before the recommend row can call share(), with a 5000 ms
        // connect timeout and a 10000 ms read timeout.
        ShareSDK.initSDK(this);
        ShareSDK.setConnTimeout(5000);
        ShareSDK.setReadTimeout(10000);

        new SettingsInitThread(this).start();

        // context has to be assigned before progDialog, dialogFactory, uid, deviceId and
        // initViews, because each of them uses it.
        context = SettingsAcitvity.this;
        progDialog = new ProgDialog(context, "请求中");
        dialogFactory = new DialogFactory(context);
        uid = DataBaseUtils.getUid(context);
        deviceId = Utils.getDeviceID(context);
        try {
            versionName = getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The views and their listeners are set up last, so versionName, uid and deviceId are
        // already filled in when a click can arrive.
        initHeadBar();
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the shared toast so it does not stay on screen after the activity stops.
        if (toast != null) {
            toast.cancel();
        }
    }

}
