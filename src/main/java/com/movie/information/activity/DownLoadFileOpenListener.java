/*
 * Click handler for one downloaded-file row. It builds an open-file Intent from that item's file
 * URL through FileUtils.openFile and starts it from the adapter's activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.bean.ResourceDownLoadListBean;
import com.movie.information.common.FileUtils;

/**
 * 下载Item打开监听器
 */
class DownLoadFileOpenListener implements View.OnClickListener {

    final DownLoadListAdapter adapter;

    /**
     * 当前下标
     */
    private final int position;

    /**
     * index is the row's position in adapter.items when the row was bound, and is used to fetch
     * the file URL at click time.
     */
    DownLoadFileOpenListener(DownLoadListAdapter adapter, int index) {
        this.adapter = adapter;
        position = index;
    }

    @Override
    public void onClick(View v) {
        // 打开文件
        Intent intent = FileUtils.openFile(this.adapter.items.get(position).getFile_url());
        adapter.activity.startActivity(intent);
    }
}
