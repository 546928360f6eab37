package com.movie.information.activity;

import android.view.View;

class ProfessionLongClickListener implements View.OnLongClickListener {
	final ProfessionListAdapter adapter;
	private final int position;

	ProfessionLongClickListener(ProfessionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		// Deletes by the captured row's id. Returning true consumes the long press, so no ordinary
		// click follows.
		String id = adapter.professions.get(position).getId();
		adapter.activity.deleteProfession(id);
		return true;
	}
}
