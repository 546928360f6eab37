/*
 * Long-pressing a work row passes the adapter's typeId and that work's id to the activity's
 * deleteWork. Returning true consumes the long press.
 */
package com.movie.information.activity;

import android.view.View;

class WorkLongClickListener implements View.OnLongClickListener {
	final MyProfessionalWorkListAdapter adapter;
	private final int position;

	WorkLongClickListener(MyProfessionalWorkListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		String id = adapter.works.get(position).getId();
		adapter.activity.deleteWork(adapter.typeId, id);
		return true;
	}
}
