/*
 * List adapter that shows each ImagesBean as a row with its name, the size of its URL list, and a
 * separator image that is hidden on the final row. Rows are recycled through a NoticeViewHolder
 * stored as the view's tag, so findViewById runs only when a new row is inflated.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ImagesBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/******
 *专辑适配器
 */
public class AlbumAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    NoticeViewHolder holder;
    /**
     * This is the caller's list itself, not a copy, and getCount and getView read it directly on
     * every call.
     */
    private ArrayList<ImagesBean> images;
    final AlbumActivity albumActivity;

    public AlbumAdapter(AlbumActivity albumActivity, Context c, ArrayList images) {
        this.albumActivity = albumActivity;
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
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
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.list_item_myphotos, null);

            // The holder field is reassigned on every getView call, so it only refers to the row
            // currently being bound.
            holder = new NoticeViewHolder(this);
            holder.primaryText = (TextView) convertView
                    .findViewById(R.id.myphotoslist_item_tv1);

            holder.secondaryText = (TextView) convertView
                    .findViewById(R.id.myphotoslist_item_tv2);

            holder.icon = (android.widget.ImageView) convertView
                    .findViewById(R.id.item_line);

            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }
        holder.primaryText
                .setText(images.get(position).getName());
        // The second text shows how many URLs the album holds; an album with three URLs gets the
        // text 3.
        String count = String.valueOf(images.get(position).getUrls()
                .size());
        if (Utils.isEmpty(count)) {
            holder.secondaryText.setText("0");
        }

        holder.secondaryText.setText(count);

        // Only position size-1 hides the separator. With five albums, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE. The VISIBLE branch is needed because a recycled row can
        // still carry GONE from its earlier use as the last row.
        if (position == (images.size() - 1)) {
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


}
