/*
 * Builds one row view per work in the occupation works list. It is not an Android Adapter: the
 * caller calls createView for each position. Each row gets a WorkItemClickListener that opens that
 * work for editing.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.WorkBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/**
 * 带职业作品中的作品列表适配器
 * 
 */
public class WorkListAdapter {

  private Context context;
  private LayoutInflater inflater;
  /**
   * itemView and holder only keep the most recent row; each createView call replaces them.
   */
  private View itemView;
  private WorkViewHolder holder;
  String zhiyeId;
  ArrayList<WorkBean> works;
  final WorkAddActivity activity;

  /**
   * works arrives as a raw ArrayList and is kept by reference, so later changes to the caller's
   * list show in new rows and clicks.
   */
  public WorkListAdapter(WorkAddActivity activity, Context context, ArrayList works,
      String zhiyeId) {
    this.activity = activity;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.works = works;
    this.zhiyeId = zhiyeId;
  }

  public View createView(int position) {
    // A new view is inflated on every call; no view is reused.
    itemView = inflater.inflate(R.layout.works_new_zhiye, null);
    holder = new WorkViewHolder(this);
    holder.nameView = (TextView) itemView.findViewById(R.id.tv_name);
    holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
    holder.typeView = (TextView) itemView.findViewById(R.id.tv_type);
    holder.lineView = (ImageView) itemView.findViewById(R.id.line2);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this.context, 50.0F));
    itemView.setLayoutParams(params);
    holder.nameView.setText(this.works.get(position).getName());
    holder.timeView.setText(String.valueOf(this.works.get(position).getTime()) + "年");
    holder.typeView.setText(this.works.get(position).getType());
    // Only the last row shows lineView; with three works, position 2 shows it and positions 0 and
    // 1 hide it.
    if (this.works.size() - 1 == position) {
      holder.lineView.setVisibility(View.VISIBLE);
    } else {
      holder.lineView.setVisibility(View.GONE);
    }
    itemView.setOnClickListener(new WorkItemClickListener(this, position));
    return itemView;
  }
}
