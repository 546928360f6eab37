/*
 * Opens the publisher's business card when a notice's avatar is tapped, reading the publish id
 * from adapter.items at the captured position.
 */
package com.movie.information.activity;

import android.view.View;

class NoticePublishIdClickListener implements View.OnClickListener {
	
	final EmergencyNoticesAdapter adapter;
	private final int position;
	
	NoticePublishIdClickListener(EmergencyNoticesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.owner.openBusinessCard(adapter.items.get(position).getPublish_id());
	}

}
