/*
 * Confirms deletion of a long-pressed image on the recruit screen by hiding the view for the slot
 * in longPressIndex, blanking that slot in imageMap and decrementing imageCount.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class PublishRecruitDeleteImageListener implements DialogInterface.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitDeleteImageListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes whatever slot value is set.
        dialog.dismiss();
        // Only indexes 1 to 6 match; any other value changes nothing, so imageCount stays as it
        // was.
        switch (activity.longPressIndex) {
            case 1:
                activity.imageView1.setVisibility(View.GONE);
                // The key is kept with an empty string rather than removed, so the key count does
                // not shrink and the upload callback, which walks keys up to the map size, can
                // reuse this slot.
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

        }

    }

}
