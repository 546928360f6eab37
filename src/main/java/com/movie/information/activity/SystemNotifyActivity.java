/*
 * Paged list of system notifications for the current uid. onCreate registers a receiver for the
 * "SystemNotifyActivity" action, builds the list over an empty notifications list and requests
 * page 1. Pulling down requests page 1 again and reaching the end requests the next page, each
 * through SystemNotifyListTask with its own callback class. Tapping a row opens
 * SystemNotifyDetailActivity with that row's text, back sets result 902, and onDestroy unregisters
 * the receiver.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.SystemNotifyListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.SystemNotifyListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

public class SystemNotifyActivity extends Activity implements OnItemClickListener,
        OnPullDownListener  {
    PullDownView pullDownView;
    private ListView listView;
    SystemNotifyAdapter adapter;
    ArrayList<SystemNotifyListBean> notifications;
    Context context;
    private HeadBar headBar;
    private Intent intent;
    /**
     * Page last requested: loadFirstPage and refreshData reset it to 1 and loadNextPage raises it.
     */
    private int pageIndex = 1;

    private void initHeader() {
        headBar = (HeadBar) findViewById(R.id.headbar);
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setLeftBtnTextSize(15);
        headBar.setOnLeftButtonClickListener(new SystemNotifyBackListener(this));
        headBar.setOnLeftTextViewClickListener(new SystemNotifyTextBackListener(this));

    }

    private void initList() {
        pullDownView = (PullDownView) findViewById(R.id.listview);
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        listView.setDivider(this.getResources().getDrawable(R.color.transplant));
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        // The adapter gets the same notifications list that onItemClick indexes into.
        notifications = new ArrayList<SystemNotifyListBean>();
        adapter = new SystemNotifyAdapter(this, context, notifications);
        listView.setAdapter(adapter);
        pullDownView.enableAutoFetchMore(true, 1);
        listView.setOnItemClickListener(this);

    }

    /***************************** 请求数据 *********************************/
    final void loadFirstPage() {
        pageIndex = 1;
        new SystemNotifyListTask(new SystemNotifyRefreshCallback(this)).execute(DataBaseUtils
                .getUid(context), pageIndex + "");
    }

    private void refreshData() {
        pageIndex = 1;
        new SystemNotifyListTask(new SystemNotifyPullRefreshCallback(this)).execute(DataBaseUtils
                .getUid(context), pageIndex + "");

    }

    private void loadNextPage() {
        // pageIndex is raised before the request, so starting from page 1 the first onMore asks
        // for page "2".
        pageIndex++;
        new SystemNotifyListTask(new SystemNotifyLoadMoreCallback(this)).execute(DataBaseUtils
                .getUid(context), pageIndex + "");
    }

    /************************ 广播 *********************************************/
    private BroadcastReceiver receiver = new SystemNotifyReceiver(this);

    public void registerNotifyReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("SystemNotifyActivity");

        this.registerReceiver(receiver, filter);
    }

    @Override
    public void onBackPressed() {
        // The result code must be set before super.onBackPressed() finishes the activity.
        SystemNotifyActivity.this.setResult(902);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemnotify);
        registerNotifyReceiver();
        context = SystemNotifyActivity.this;
        initHeader();
        initList();
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; receiver is set when the object is built and
        // never cleared here, so this runs on each destroy.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onMore() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        // One Intent is created on the first tap and reused afterwards; each tap overwrites its
        // "content" extra.
        if (intent == null) {
            intent = new Intent();
            intent.setClass(context, SystemNotifyDetailActivity.class);
        }
        // Positions are one ahead of the index into notifications, so position 2 reads index 1.
        // When Utils.isEmpty reports the content empty, the title is sent instead.
        if (Utils.isEmpty(notifications.get(arg2 - 1).getContent())) {
            intent.putExtra("content", notifications.get(arg2 - 1).getTitle());
        } else {

            intent.putExtra("content", notifications.get(arg2 - 1).getContent());
        }
        startActivity(intent);
    }

}
