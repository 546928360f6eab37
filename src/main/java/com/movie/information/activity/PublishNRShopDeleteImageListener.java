/*
 * Confirm handler for deleting a picked image on PublishNRShopActivity. It reads longClickedIndex
 * to choose a slot, hides that slot's image view, blanks its imageMap entry and lowers imageCount
 * by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishNRShopDeleteImageListener implements
 DialogInterface.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopDeleteImageListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Slots are 1 to 6, keyed as strings in imageMap. Blanking a key instead of removing it
		// keeps the map's size, which the upload callback scans for the first empty slot. Any
		// other value only dismisses the dialog.
		switch (activity.longClickedIndex) {
		case 1:
			activity.imageView1.setVisibility(View.GONE);
			activity.imageMap.put("1", "");
			activity.imageCount--;
			break;
		case 2:
			activity.imageView2.setVisibility(View.GONE);
			activity.imageMap.put("2", "");
			activity.imageCount--;
			break;
		case 3:
			activity.imageView3.setVisibility(View.GONE);
			activity.imageMap.put("3", "");
			activity.imageCount--;
			break;
		case 4:
			activity.imageView4.setVisibility(View.GONE);
			activity.imageMap.put("4", "");
			activity.imageCount--;
			break;
		case 5:
			activity.imageView5.setVisibility(View.GONE);
			activity.imageMap.put("5", "");
			activity.imageCount--;
			break;
		case 6:
			activity.imageView6.setVisibility(View.GONE);
			activity.imageMap.put("6", "");
			activity.imageCount--;
			break;
		}
	}

}
