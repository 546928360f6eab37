/*
 * Deletes the long-pressed image on the media screen after the user confirms in a dialog, hiding
 * its preview and clearing its slot.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class MediaImageDeleteListener implements DialogInterface.OnClickListener 
{

	final PublishNRMediaActivity activity;
	
	MediaImageDeleteListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override 
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		// Slots are 1-based, from 1 to 6, with imageMap keys "1" to "6". For example, index 5
		// hides imageView5, sets key "5" to "" and lowers imageCount by one. Any other value only
		// closes the dialog.
		switch (activity.longPressIndex)
		{
		case 1:
			activity.imageView1.setVisibility(View.GONE);
			activity.imageMap.put("1","");
			activity.imageCount--;
			break;
		case 2:
			activity.imageView2.setVisibility(View.GONE);
			activity.imageMap.put("2","");
			activity.imageCount--;
			break;
		case 3:
			activity.imageView3.setVisibility(View.GONE);
			activity.imageMap.put("3","");
			activity.imageCount--;
			break;
		case 4:
			activity.imageView4.setVisibility(View.GONE);
			activity.imageMap.put("4","");
			activity.imageCount--;
			break;
		case 5:
			activity.imageView5.setVisibility(View.GONE);
			activity.imageMap.put("5","");
			activity.imageCount--;
			break;
		case 6:
			activity.imageView6.setVisibility(View.GONE);
			activity.imageMap.put("6","");
			activity.imageCount--;
			break;
		default:
			break;
		}
	}
}
