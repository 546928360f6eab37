/*
 * Opens WorkAddActivity for the profession at a fixed row position, passing Type "2" and the
 * profession's name, id and works list as extras. It writes into the activity's intent field
 * instead of a new Intent, so any extras already on that object are sent too.
 */
package com.movie.information.activity;

import android.view.View;

class ProfessionAddClickListener implements View.OnClickListener {
	final ProfessionListAdapter adapter;
	private final int position;

	ProfessionAddClickListener(ProfessionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.intent.putExtra("Type", "2");
		adapter.activity.intent.putExtra("profess",
				adapter.professions.get(position).getProfess()); // 职业
		adapter.activity.intent.putExtra("p_id",
				adapter.professions.get(position).getId()); // 职业id
		adapter.activity.intent.putExtra("works",
				adapter.professions.get(position).getWorks()); // 作品列表
		adapter.activity.intent.setClass(adapter.activity.context, WorkAddActivity.class);
		adapter.activity.startActivity(adapter.activity.intent);
	}
}
