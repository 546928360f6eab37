/*
 * Binds recording-studio list beans to rows of the studio list. Each row shows the bean's name,
 * its labels joined into one line, and a small image loaded through the owning activity. Rows are
 * inflated once and then recycled through a view holder kept in the row's tag.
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
import com.movie.information.bean.ResourceRecordingStudioListBean;

import java.util.ArrayList;

public class StudioListAdapter extends BaseAdapter {

    final ResourceRecordingStudioListActivity activity;
    /**
     * Holds the caller's list itself, so items the activity adds or clears appear here after
     * notifyDataSetChanged.
     */
    private ArrayList<ResourceRecordingStudioListBean> beans;
    private Context context;
    private LayoutInflater inflater;
    StudioListViewHolder holder;
    /**
     * Reused across rows to build the label text; getView empties it after each use so one row's
     * labels never leak into the next.
     */
    private StringBuffer labelBuffer;

    public StudioListAdapter(ResourceRecordingStudioListActivity activity, Context context, ArrayList beans) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.beans = beans;
        labelBuffer = new StringBuffer();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        // A fresh row is inflated and its views are looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.list_item_recordingstudio, null);
            holder = new StudioListViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
            convertView.setTag(holder);
        } else {
            holder = (StudioListViewHolder) convertView.getTag();
        }
        holder.title.setText(beans.get(arg0).getName());
        if (beans.get(arg0).getLables() != null) {
            // Each label is followed by two spaces, so labels A and B give "A  B  " with trailing
            // spaces.
            for (int i = 0; i < beans.get(arg0).getLables().size(); i++) {
                labelBuffer.append(beans.get(arg0).getLables().get(i));
                labelBuffer.append("  ");
            }
        }
        holder.label.setText(labelBuffer.toString());
        labelBuffer.setLength(0);
        holder.title.setText(beans.get(arg0).getName());
        String url = beans.get(arg0).getImage_url();
        // A null url shows the loader's empty-url image and cancels the row's earlier load.
        activity.asyncLoadImageSmallList(holder.image, url);
        return convertView;
    }
}
