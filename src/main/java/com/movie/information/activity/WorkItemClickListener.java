/*
 * Opens AddWorkActivity to edit the tapped work, passing its details and the same request code
 * 40001 as WorkAddOpenListener, so the result cannot be told apart by code alone.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

/**
 * 作品列表项单击时的处理器
 * 
 */
class WorkItemClickListener implements View.OnClickListener {
  private final int position;
  final WorkListAdapter adapter;

  WorkItemClickListener(WorkListAdapter adapter, int position) {
    this.adapter = adapter;
    // The position is fixed when the row is built; if works shrinks before the tap, get(position)
    // throws.
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("id", position);
    intent.putExtra("pid", this.adapter.works.get(position).getId());
    // Type "2" sends Type "4" with zhiyeid and p_id; otherwise Type "2" is sent.
    if (this.adapter.activity.type != null && !this.adapter.activity.type.equals("")
        && this.adapter.activity.type.equals("2")) {
      intent.putExtra("Type", "4");
      intent.putExtra("zhiyeid", this.adapter.zhiyeId);
      intent.putExtra("p_id", this.adapter.works.get(position).getId());
    } else {
      intent.putExtra("Type", "2");
    }
    intent.putExtra("w_name", this.adapter.works.get(position).getName());
    intent.putExtra("w_time", this.adapter.works.get(position).getTime());
    intent.putExtra("w_type", this.adapter.works.get(position).getType());
    intent.setClass(this.adapter.activity.context, AddWorkActivity.class);
    this.adapter.activity.startActivityForResult(intent, 40001);
  }
}
