/*
 * Confirms removal of one attached picture. activity.type picks a slot from 1 to 6, whose view is
 * hidden, whose mimage entry is blanked and whose removal lowers mcount by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishNRPostDeleteImageListener implements
		DialogInterface.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostDeleteImageListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The key is blanked with an empty string rather than removed, and the upload callback
		// treats an empty value as a free slot to fill. A type outside 1 to 6 only dismisses the
		// dialog.
		switch (activity.type) {
		case 1:
			activity.img1.setVisibility(View.GONE);
			activity.mimage.put("1", "");
			activity.mcount--;
			break;
		case 2:
			activity.img2.setVisibility(View.GONE);
			activity.mimage.put("2", "");
			activity.mcount--;
			break;
		case 3:
			activity.img3.setVisibility(View.GONE);
			activity.mimage.put("3", "");
			activity.mcount--;
			break;
		case 4:
			activity.img4.setVisibility(View.GONE);
			activity.mimage.put("4", "");
			activity.mcount--;
			break;
		case 5:
			activity.img5.setVisibility(View.GONE);
			activity.mimage.put("5", "");
			activity.mcount--;
			break;
		case 6:
			activity.img6.setVisibility(View.GONE);
			activity.mimage.put("6", "");
			activity.mcount--;
			break;
		}
	}

}
