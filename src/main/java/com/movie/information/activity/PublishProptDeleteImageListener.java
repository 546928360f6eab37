/*
 * Runs when the delete dialog's button is chosen: it hides the thumbnail picked by the activity's
 * type field and frees that image slot.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishProptDeleteImageListener implements DialogInterface.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptDeleteImageListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // type should hold the tapped slot, 1 to 6, before the dialog opens; any other value
        // leaves the thumbnails, map and count unchanged.
        switch (activity.type) {
            case 1:
                activity.img1.setVisibility(View.GONE);
                // The key stays in the map with an empty value instead of being removed; the
                // upload callback treats such a value as a free slot through Utils.isEmpty and
                // fills it with the next URL.
                activity.mimage.put("1", "");
                // mcount drops by one to match the hidden image, for example 3 images become 2.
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
