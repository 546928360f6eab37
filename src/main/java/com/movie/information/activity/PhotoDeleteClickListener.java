/*
 * Confirms a photo delete from the dialog: it closes the dialog, then runs DeletePicTask with the
 * activity's id, the photo's image id, the stored uid and the device id, reporting to
 * PhotoDeleteCallback.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DeletePicTask;

class PhotoDeleteClickListener implements View.OnClickListener {

    final MyPhotoListActivity activity;
    private final String imageId;

    PhotoDeleteClickListener(MyPhotoListActivity activity, String imageId) {
        this.activity = activity;
        this.imageId = imageId;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the request starts, so it does not wait for the server's
        // answer.
        activity.mDialogFactory.closeDialog();
        String numRegex = activity.id;
        String position_num_regex = imageId;
        String uid = DataBaseUtils.getUid(activity.mContext);
        String device = Utils.getDeviceID(activity.mContext);
        // Argument order (activity.id, imageId, uid, device) must match what DeletePicTask
        // expects.
        new DeletePicTask(new PhotoDeleteCallback(this))
                .execute(numRegex, position_num_regex, uid, device);
    }
}
