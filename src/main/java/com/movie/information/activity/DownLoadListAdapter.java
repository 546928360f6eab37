/*
 * List adapter for the downloaded-files screen. Each row shows a resource name, read from the
 * activity's resourceList by position, and an open action; the progress bar and download icon are
 * always hidden and the row gets the normal background. getView reuses recycled rows through a
 * DownLoadViewHolder kept in the view tag. It attaches a new DownLoadFileOpenListener for the
 * bound position, which reads the file URL from items at that same position.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceDownLoadListBean;

import java.util.ArrayList;

public class DownLoadListAdapter extends BaseAdapter {

    final DownLoadOkActivity activity;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Holder of the row most recently bound; getView reassigns it on every call, so it carries no
     * state between rows.
     */
    private DownLoadViewHolder holder;

    ArrayList<ResourceDownLoadListBean> items;

    public DownLoadListAdapter(DownLoadOkActivity activity, Context c,
            ArrayList list) {
        this.activity = activity;
        context = c;
        inflater = LayoutInflater.from(context);
        // The list is kept by reference, so getCount follows whatever size it has when the view
        // asks.
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only when no recycled view is passed in, so findViewById runs once
        // per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_download, null);
            holder = new DownLoadViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.down_pb);
            // 下载
            holder.iconView = (TextView) convertView
                    .findViewById(R.id.img2);
            // 操作文字描述
            holder.actionView = (TextView) convertView
                    .findViewById(R.id.tvbn2);
            // 容器
            holder.container = (LinearLayout)convertView.findViewById(R.id.downly);
            convertView.setTag(holder);
        } else {
            holder = (DownLoadViewHolder) convertView.getTag();
        }

        // 资源名称
        holder.nameView.setText(activity.resourceList.get(position).getName());

        // Visibility and background are reset on every bind because a recycled row may arrive with
        // other settings. The click listener is also replaced, so a reused row opens the file at
        // this position, not the one it showed before.
        holder.actionView.setVisibility(View.VISIBLE);
        holder.iconView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.container.setBackgroundResource(R.drawable.item_bg_normal);
        
        // 打开按钮
        holder.actionView.setOnClickListener(new DownLoadFileOpenListener(this, position));
        
        return convertView;
    }

}
