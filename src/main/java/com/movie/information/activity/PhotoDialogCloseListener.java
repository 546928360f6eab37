/*
 * Click handler that only closes the dialog held by the photo activity's mDialogFactory, with no
 * other effect.
 */
package com.movie.information.activity;

import android.view.View;

class PhotoDialogCloseListener implements View.OnClickListener {

    final MyPhotoListActivity activity;

    PhotoDialogCloseListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogFactory.closeDialog();
    }
}
