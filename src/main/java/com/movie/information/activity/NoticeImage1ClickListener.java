/*
 * Opens ViewPagerActivity for a tap on the second thumbnail, passing the notice's list of
 * large-image URLs.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class NoticeImage1ClickListener implements View.OnClickListener {
	
	final EmergencyNoticesAdapter adapter;
	private final ArrayList images;
	
	NoticeImage1ClickListener(EmergencyNoticesAdapter adapter, ArrayList images) {
		this.adapter = adapter;
		this.images = images;
	}

	@Override
	public void onClick(View v) {
		// The owner's intent is created only when still null; later taps from any thumbnail reuse
		// it and replace its extras.
		if(adapter.owner.noticeIntent == null){
			adapter.owner.noticeIntent = new Intent();
			adapter.owner.noticeIntent.setClass(adapter.owner.context, ViewPagerActivity.class);
		}
		adapter.owner.noticeIntent.putStringArrayListExtra("image_urls", images);
		adapter.owner.noticeIntent.putExtra("Name", "");
		// The fixed index 1 makes the pager start at the second large image.
		adapter.owner.noticeIntent.putExtra("position", 1);
		adapter.owner.startActivity(adapter.owner.noticeIntent);
	}
}
