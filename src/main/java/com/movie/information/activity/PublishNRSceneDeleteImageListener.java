/*
 * Positive-button handler for the delete-image confirmation on PublishNRSceneActivity. It reads
 * the activity's type field to choose one of six image slots, hides that slot's view, blanks its
 * entry in mimage and decrements mcount.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishNRSceneDeleteImageListener
 implements DialogInterface.OnClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneDeleteImageListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Slot keys are the strings "1" to "6", and a blank value marks a free slot; any other
		// type value only dismisses the dialog.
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
