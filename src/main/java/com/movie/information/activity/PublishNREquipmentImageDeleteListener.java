/*
 * Confirms removing one picture. The activity's type field names which of the six slots was
 * picked, and that slot's thumbnail is hidden, its map entry is blanked and the picture count
 * drops by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishNREquipmentImageDeleteListener implements DialogInterface.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentImageDeleteListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        // A type outside 1 to 6 only dismisses the dialog and leaves the count and map unchanged.
        switch (activity.type) {
            case 1:
                activity.img1.setVisibility(View.GONE);
                // The entry is blanked rather than removed, so the map keeps its size; the upload
                // callback loops over that size when it looks for a free slot.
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
