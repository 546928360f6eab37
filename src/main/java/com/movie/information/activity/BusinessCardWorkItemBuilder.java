/*
 * Builds one 40dp-high row view per work entry for the business card screen, inflating a new
 * layout on each createView call. The entry at the given index supplies the name, a year with a 年
 * suffix and a type text. Only the last row shows the extra empty view. The holder and itemView
 * fields are overwritten on every call.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.WorkBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class BusinessCardWorkItemBuilder {
    private BusinessCardWorkViewHolder holder;
    private View itemView;
    private Context context;
    private ArrayList<WorkBean> works;
    private LayoutInflater inflater;
    final BusinessCardActivity activity;

    /**
     * The list is kept as given, and its elements must be WorkBean instances.
     */
    public BusinessCardWorkItemBuilder(BusinessCardActivity activity, Context context, ArrayList works) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.works = works;
    }

    /**
     * 初始化布局
     */
    public View createView(int position) {
        itemView = inflater.inflate(R.layout.list_item_work, null);
        holder = new BusinessCardWorkViewHolder(this);

        holder.nameView = (TextView) itemView.findViewById(R.id.tv_name);
        holder.nameView.setSelected(true);
        holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
        holder.typeView = (TextView) itemView.findViewById(R.id.tv_type);
        holder.emptyView = (TextView) itemView.findViewById(R.id.tv_kong);
        holder.typeView.setSelected(true);

        // The height is fixed at 40dp converted to pixels. position must be a valid index into
        // works.
        android.widget.LinearLayout.LayoutParams params = new android.widget
                .LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                Utils.dip2px(context, 40));
        itemView.setLayoutParams(params);

        holder.nameView.setText(works.get(position).getName());

        // getTime is used as is, so 2015 is shown as 2015年. A null time would show as null年
        // through string concatenation.
        holder.timeView.setText(works.get(position).getTime() + "年");
        holder.typeView.setText(works.get(position).getType());

        // Comparing against works.size() - 1 picks out the last row: with three entries, only
        // position 2 shows the spacer.
        if (works.size() - 1 == position) {
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
        }
        return itemView;
    }
}
