/*
 * Builds one 35dp-high row view per education entry for the business card screen. It inflates a
 * fresh layout on every createView call and does not recycle views. Each call fills a new
 * EducationViewHolder with the entry's year, level label, school and profession. The holder and
 * itemView fields are overwritten each time, so they only describe the latest row.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class BusinessCardEducationItemBuilder {

    private EducationViewHolder holder;
    private View itemView;
    private Context context;
    ArrayList<EducationBean> items;
    private LayoutInflater inflater;
    final BusinessCardActivity activity;

    /**
     * The raw list is stored by reference without checks, so later changes to it are seen by
     * createView. Every element must be an EducationBean, or reading it fails.
     */
    public BusinessCardEducationItemBuilder(BusinessCardActivity activity, Context context, ArrayList items) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    /**
     * 初始化布局
     */
    public View createView(int position) {

        itemView = inflater.inflate(R.layout.list_item_education, null);
        // The row height is fixed at 35dp converted to pixels. position must be a valid index into
        // items, or get throws.
        android.widget.LinearLayout.LayoutParams params = new android
                .widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                Utils.dip2px(context, 35));
        itemView.setLayoutParams(params);

        holder = new EducationViewHolder(this);
        holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
        holder.levelView = (TextView) itemView.findViewById(R.id.tv_level);
        holder.schoolView = (TextView) itemView.findViewById(R.id.tv_school);
        holder.schoolView.setSelected(true);
        holder.professView = (TextView) itemView.findViewById(R.id.tv_profess);
        holder.professView.setSelected(true);

        // Only the text before the first dot is kept: a time of 2010.06 gives 2010, and the row
        // shows 2010届. A time with no dot is shown whole.
        String newTime = items.get(position).getTime().split("\\.")[0];
        holder.timeView.setText(newTime + "届");
        // Level codes 1 to 5 each pick a label. Any other value, including null, falls to the else
        // branch and gets the same label as code 1.
        if ("1".equals(items.get(position).getLevel())) {
            holder.levelView.setText("高中");
        } else if ("2".equals(items.get(position).getLevel())) {
            holder.levelView.setText("大专");
        } else if ("3".equals(items.get(position).getLevel())) {
            holder.levelView.setText("本科");
        } else if ("4".equals(items.get(position).getLevel())) {
            holder.levelView.setText("硕士");
        } else if ("5".equals(items.get(position).getLevel())) {
            holder.levelView.setText("博士");
        } else {
            holder.levelView.setText("高中");
        }

        holder.schoolView.setText(items.get(position).getName());
        holder.professView.setText(items.get(position).getProfess());

        return itemView;
    }
}
