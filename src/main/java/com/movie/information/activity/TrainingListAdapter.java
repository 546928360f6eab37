/*
 * Binds training entries from the shared list to rows that show an image, a name, a comma-joined
 * city list and a date range. Rows are recycled through TrainingViewHolder tags, and images load
 * through the activity's asyncLoadImageSmallList. Hyphens in the dates become dots, and a long
 * dash joins the start and the end.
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
import com.movie.information.bean.ResourceTrainingListBean;

import java.util.ArrayList;

public class TrainingListAdapter extends BaseAdapter {

    final ResourceTrainingListActivity activity;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ResourceTrainingListBean> items;
    /**
     * Holds whichever row getView bound last. It is reassigned on every call, so it is valid only
     * inside that call.
     */
    TrainingViewHolder holder;
    /**
     * Scratch buffer that every getView call reuses for the date range; it is emptied after each
     * use.
     */
    private StringBuffer builder;

    public TrainingListAdapter(ResourceTrainingListActivity activity, Context context, ArrayList<ResourceTrainingListBean> items) {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        builder = new StringBuffer("");
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // A new row looks up its four views once and stores the holder as the row's tag for
            // later reuse.
            convertView = inflater.inflate(R.layout.list_item_training, null);
            holder = new TrainingViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (TrainingViewHolder) convertView.getTag();
        }
        // A null picture URL cancels the row's earlier load, clears its image and falls back to the
        // default portrait.
        if (items.get(position).getPic_url() != null) {
            activity.asyncLoadImageSmallList(holder.image, items.get(position).getPic_url());
        } else {
            activity.asyncLoadImageSmallList(holder.image, null);
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundResource(R.drawable.icon_jw_portrait);
        }
        holder.name.setText(items.get(position).getName());
        // Joins the cities with commas and no trailing comma: ["A", "B"] gives "A,B", and an empty
        // list gives an empty string.
        StringBuilder cityBuilder = new StringBuilder();
        for (int i = 0; i < items.get(position).getCity().size(); i++) {
            cityBuilder.append(items.get(position).getCity().get(i));
            if (i != items.get(position).getCity().size() - 1) {
                cityBuilder.append(",");
            }
        }
        holder.city.setText(cityBuilder.toString());
        // With an end time, each hyphen becomes a dot and a long dash joins the two parts: begin
        // "x-y-z" and end "p-q-r" give "x.y.z—p.q.r". Without one, the begin time is shown as it
        // is.
        if (items.get(position).getEnd_time() != null && !"".equals(items.get(position).getEnd_time())) {
            String[] start = items.get(position).getBegin_time().split("-");
            String[] end = items.get(position).getEnd_time().split("-");
            for (int i = 0; i < start.length; i++) {
                if (i == start.length - 1) {
                    builder.append(start[i]);
                    builder.append("—");
                } else {
                    builder.append(start[i]);
                    builder.append(".");
                }
            }
            for (int i = 0; i < end.length; i++) {
                if (i == end.length - 1) {
                    builder.append(end[i]);
                } else {
                    builder.append(end[i]);
                    builder.append(".");
                }
            }
            holder.time.setText(builder.toString());
            // Without this reset, the next row would add its range to the end of this row's text.
            builder.setLength(0);
        } else {
            holder.time.setText(items.get(position).getBegin_time());
        }
        return convertView;
    }

}
