/*
 * Confirms removal of the image in slot activity.type, 1 to 6. It dismisses the dialog, hides that
 * img view, blanks its mimage entry and decrements mcount. Any other type only dismisses the
 * dialog.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class RemoveImageClickListener implements android.content.DialogInterface.OnClickListener {
	final PublishNRFastFoodActivity activity;

	RemoveImageClickListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch (activity.type) {
		case 1:
			activity.img1.setVisibility(View.GONE);
			// The key is blanked rather than removed, so mimage keeps its size. The upload
			// callback scans up to that size and fills the first blank, so after removing slot 2
			// the next upload lands in slot 2.
			activity.mimage.put("1","");
			activity.mcount--;
			break;
		case 2:
			activity.img2.setVisibility(View.GONE);
			activity.mimage.put("2","");
			activity.mcount--;
			break;
		case 3:
			activity.img3.setVisibility(View.GONE);
			activity.mimage.put("3","");
			activity.mcount--;
			break;
		case 4:
			activity.img4.setVisibility(View.GONE);
			activity.mimage.put("4","");
			activity.mcount--;
			break;
		case 5:
			activity.img5.setVisibility(View.GONE);
			activity.mimage.put("5","");
			activity.mcount--;
			break;
		case 6:
			activity.img6.setVisibility(View.GONE);
			activity.mimage.put("6","");
			activity.mcount--;
			break;
		default:
			break;
		}
	}
}
