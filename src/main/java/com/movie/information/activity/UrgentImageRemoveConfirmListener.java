/*
 * Confirm handler for removing one of the nine attached image slots of the urgent notice.
 * pressedIndex picks the slot; that slot's view is hidden, its imageMap entry is blanked and
 * imageCount drops by one. Keys 1 to 9 stay in the map, so the upload callback can later put a new
 * image into the freed slot by searching for the first blank key.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class UrgentImageRemoveConfirmListener implements DialogInterface.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentImageRemoveConfirmListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A pressedIndex outside 1 to 9 matches no case, so the dialog still closes but no slot or
		// count changes.
		switch (activity.pressedIndex) {
		case 1:
			activity.imageView1.setVisibility(View.GONE);
			// Putting an empty string instead of removing the key keeps imageMap's size unchanged;
			// the upload callback's slot loop is bounded by that size.
			activity.imageMap.put("1", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 2:
			activity.imageView2.setVisibility(View.GONE);
			activity.imageMap.put("2", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 3:
			activity.imageView3.setVisibility(View.GONE);
			activity.imageMap.put("3", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 4:
			activity.imageView4.setVisibility(View.GONE);
			activity.imageMap.put("4", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 5:
			activity.imageView5.setVisibility(View.GONE);
			activity.imageMap.put("5", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 6:
			activity.imageView6.setVisibility(View.GONE);
			activity.imageMap.put("6", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 7:
			activity.imageView7.setVisibility(View.GONE);
			activity.imageMap.put("7", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 8:
			activity.imageView8.setVisibility(View.GONE);
			activity.imageMap.put("8", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		case 9:
			activity.imageView9.setVisibility(View.GONE);
			activity.imageMap.put("9", "");
			activity.imageCount = activity.imageCount - 1;
			break;
		}
	}
	
}
