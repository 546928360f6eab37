/*
 * Confirms deletion of one of six picture slots on the studio publishing screen. The activity's
 * type field picks the slot, from 1 to 6. The matching thumbnail is hidden, its mimage key is
 * blanked, and the image count drops by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class ImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    final PublishNRStudioActivity activity;

    ImageDeleteConfirmListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the switch, so it closes even when type matches no slot.
        dialog.dismiss();
        switch (this.activity.type) {
            case 1:
                // The key keeps an empty value rather than being removed, so the
                // upload loop still sees it as a free slot. images is not rebuilt here; the next
                // successful upload rebuilds it. mcount has no lower bound.
                this.activity.img1.setVisibility(View.GONE);
                this.activity.mimage.put("1", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            case 2:
                // Slots 2 to 6 repeat the slot-1 steps, each with its own view and key.
                this.activity.img2.setVisibility(View.GONE);
                this.activity.mimage.put("2", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            case 3:
                this.activity.img3.setVisibility(View.GONE);
                this.activity.mimage.put("3", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            case 4:
                this.activity.img4.setVisibility(View.GONE);
                this.activity.mimage.put("4", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            case 5:
                this.activity.img5.setVisibility(View.GONE);
                this.activity.mimage.put("5", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            case 6:
                this.activity.img6.setVisibility(View.GONE);
                this.activity.mimage.put("6", "");
                this.activity.mcount = this.activity.mcount - 1;
                return;
            // A type outside 1 to 6 leaves every slot, the map and the count unchanged.
            default:
                return;
        }
    }
}
