/*
 * Opens ViewPagerActivity when a grid photo is tapped. It passes the activity's whole bigImageUrls
 * list as "image_urls", its title as "Name" and the tapped index as "position".
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhotoListItemClickListener implements AdapterView.OnItemClickListener{
	final PhotoListActivity activity;
	PhotoListItemClickListener(PhotoListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity.context, ViewPagerActivity.class);
		intent.putStringArrayListExtra("image_urls", activity.bigImageUrls);
		intent.putExtra("Name", activity.title);
		// This is a grid position, so it points at the right URL only while bigImageUrls keeps the
		// grid's order.
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}
}
