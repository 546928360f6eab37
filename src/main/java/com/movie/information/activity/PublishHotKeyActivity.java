package com.movie.information.activity;

import android.app.Activity;

/**
 * 发布热点Tab（MainTabActivity的第三个Tab）的内容页。该Tab从不显示为当前页，点击时弹出发布窗口。
 */
public class PublishHotKeyActivity extends Activity {
}
