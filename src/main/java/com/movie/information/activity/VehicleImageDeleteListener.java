/*
 * When a delete is confirmed, hides the image slot named by the activity's type field, blanks that
 * slot's entry in the image map, and lowers mcount by one.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.view.View;

class VehicleImageDeleteListener implements DialogInterface.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleImageDeleteListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // type holds a slot number from 1 to 6 that matches a map key. For example, type 3 hides
        // img3, sets key "3" to "", and lowers mcount from 4 to 3. Any other value only dismisses
        // the dialog.
        switch (activity.type) {
            case 1:
                activity.img1.setVisibility(View.GONE);
                // Storing "" instead of removing the key keeps the map size unchanged, and the
                // upload callback uses that size as its loop bound.
                activity.mimage.put("1", "");
                --activity.mcount;
                break;
            case 2:
                activity.img2.setVisibility(View.GONE);
                activity.mimage.put("2", "");
                --activity.mcount;
                break;
            case 3:
                activity.img3.setVisibility(View.GONE);
                activity.mimage.put("3", "");
                --activity.mcount;
                break;
            case 4:
                activity.img4.setVisibility(View.GONE);
                activity.mimage.put("4", "");
                --activity.mcount;
                break;
            case 5:
                activity.img5.setVisibility(View.GONE);
                activity.mimage.put("5", "");
                --activity.mcount;
                break;
            case 6:
                activity.img6.setVisibility(View.GONE);
                activity.mimage.put("6", "");
                --activity.mcount;
                break;
        }
    }
}
