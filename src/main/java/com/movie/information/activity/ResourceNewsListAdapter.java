/*
 * Shows the news list as rows of list_item_news, each with the item's name, publish time and
 * browse number. The list passed in is stored, not copied, so changes its owner makes appear after
 * notifyDataSetChanged. getView reuses recycled rows through a NewsListItemHolder kept in the
 * row's tag.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceNewsListBean;
import com.movie.information.common.DateUtils;

import java.util.ArrayList;

public class ResourceNewsListAdapter extends BaseAdapter {
    final ResourceNewsListActivity activity;
    /**
     * Reassigned on every getView call; it only ever refers to the holder of the row being bound.
     */
    NewsListItemHolder holder;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ResourceNewsListBean> newsList;

    /**
     * The raw ArrayList goes into a typed field unchecked, so every element must be a
     * ResourceNewsListBean or getView throws ClassCastException.
     */
    public ResourceNewsListAdapter(ResourceNewsListActivity activity, Context context, ArrayList newsList) {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position gives a null item and id 0, so click handlers can get no row data or
        // distinct id from the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout_* attributes on the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.list_item_news, null);
            // A new holder is made only for a freshly inflated row; recycled rows take theirs from
            // the tag.
            holder = new NewsListItemHolder(ResourceNewsListAdapter.this);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.browseView = (TextView) convertView.findViewById(R.id.tv_browsenum);
            convertView.setTag(holder);
        } else {
            holder = (NewsListItemHolder) convertView.getTag();
        }
        // All three fields are set on every call, because a recycled row still shows another
        // item's text.
        holder.titleView.setText(newsList.get(position).getName());
        holder.timeView.setText(DateUtils.getTimeInformation(newsList.get(position)
                .getPublish_time()));
        holder.browseView.setText(newsList.get(position).getBrowse_number());
        return convertView;
    }

}
