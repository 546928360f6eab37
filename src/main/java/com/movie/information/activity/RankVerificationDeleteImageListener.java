/*
 * Handles the confirm click of the delete-picture dialog: it closes the dialog, then clears
 * whichever of the five picture slots the activity's type field names.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RankVerificationDeleteImageListener implements OnClickListener {
	RankVerificationActivity activity;
	RankVerificationDeleteImageListener(RankVerificationActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialogFactory.closeDialog();
		// Types 1 to 5 map to img1 to img5 and to map keys "1" to "5". The URL is overwritten with
		// an empty string rather than removed, the slot's delete flag is set so the upload
		// callback can refill that slot, and mcount drops by one. Any other type value only closes
		// the dialog.
		switch (activity.type) {
		case 1:
			activity.img1.setVisibility(View.GONE);
			activity.mimage.put("1", "");
			activity.mIsDelete1 = true;
			activity.mcount--;
			break;
		case 2:
			activity.img2.setVisibility(View.GONE);
			activity.mimage.put("2", "");
			activity.mIsDelete2 = true;
			activity.mcount--;
			break;
		case 3:
			activity.img3.setVisibility(View.GONE);
			activity.mimage.put("3", "");
			activity.mIsDelete3 = true;
			activity.mcount--;
			break;
		case 4:
			activity.img4.setVisibility(View.GONE);
			activity.mimage.put("4", "");
			activity.mIsDelete4 = true;
			activity.mcount--;
			break;
		case 5:
			activity.img5.setVisibility(View.GONE);
			activity.mimage.put("5", "");
			activity.mIsDelete5 = true;
			activity.mcount--;
			break;
		}
	}

}
