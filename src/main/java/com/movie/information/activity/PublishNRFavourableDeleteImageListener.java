/*
 * Confirm-button handler for deleting one of the nine picture slots on the favourable-publish
 * form. It dismisses the dialog, then uses the activity's long-click index to pick a slot. For
 * that slot it hides the matching image view, blanks its path in the image map under the key "1"
 * to "9" and lowers the image count by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

 class PublishNRFavourableDeleteImageListener implements DialogInterface.OnClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableDeleteImageListener(PublishNRFavourableActivity publishNRFavourableActivity){
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 隐藏长按位置的图片并清空对应的地址
		switch (activity.longClickIndex) {
		// Any index outside 1 to 9 changes nothing beyond the dismissal.
		case 1:
			activity.imageView1.setVisibility(View.GONE);
			// The key is set to an empty string rather than removed, so all nine keys remain in
			// the map.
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
		case 7:
			activity.imageView7.setVisibility(View.GONE);
			activity.imageMap.put("7", "");
			activity.imageCount--;
			break;
		case 8:
			activity.imageView8.setVisibility(View.GONE);
			activity.imageMap.put("8", "");
			activity.imageCount--;
			break;
		case 9:
			activity.imageView9.setVisibility(View.GONE);
			activity.imageMap.put("9", "");
			activity.imageCount--;
			break;
	}
	}

}
