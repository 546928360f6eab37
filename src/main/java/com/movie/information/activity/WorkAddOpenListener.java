/*
 * Opens AddWorkActivity to add a work, with request code 40001 and the activity's pId under
 * "p_id".
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class WorkAddOpenListener implements View.OnClickListener {
  final WorkAddActivity activity;

  WorkAddOpenListener(WorkAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("p_id", this.activity.pId);
    // Only a type of exactly "2" picks the occupation branch (Type "3", plus zhiyeid set to pId);
    // null or any other value sends Type "1".
    if (this.activity.type != null && !this.activity.type.equals("")
        && this.activity.type.equals("2")) {
      intent.putExtra("Type", "3");
      intent.putExtra("zhiyeid", this.activity.pId);
    } else {
      intent.putExtra("Type", "1");
    }
    intent.setClass(this.activity.context, AddWorkActivity.class);
    this.activity.startActivityForResult(intent, 40001);
  }
}
