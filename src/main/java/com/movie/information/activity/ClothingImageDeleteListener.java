/*
 * Confirms deletion of one of six image slots. activity.type names the slot, 1 to 6. That slot's
 * ImageView is hidden, its entry in mimage is set to an empty string, and mcount is lowered by
 * one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class ClothingImageDeleteListener implements
		DialogInterface.OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingImageDeleteListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Keys in mimage are the slot numbers as strings. Entries are blanked rather than removed,
		// so the upload callback still finds the key and treats the slot as free. A type outside 1
		// to 6 changes nothing apart from dismissing the dialog.
		switch (activity.type) {
		case 1:
			activity.img1.setVisibility(View.GONE);
			activity.mimage.put("1", "");
			activity.mcount = activity.mcount - 1;
			break;

		case 2:
			activity.img2.setVisibility(View.GONE);
			activity.mimage.put("2", "");
			activity.mcount = activity.mcount - 1;
			break;

		case 3:
			activity.img3.setVisibility(View.GONE);
			activity.mimage.put("3", "");
			activity.mcount = activity.mcount - 1;
			break;

		case 4:
			activity.img4.setVisibility(View.GONE);
			activity.mimage.put("4", "");
			activity.mcount = activity.mcount - 1;
			break;

		case 5:
			activity.img5.setVisibility(View.GONE);
			activity.mimage.put("5", "");
			activity.mcount = activity.mcount - 1;
			break;

		case 6:
			activity.img6.setVisibility(View.GONE);
			activity.mimage.put("6", "");
			activity.mcount = activity.mcount - 1;
			break;
		}
	}
}
