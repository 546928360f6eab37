/*
 * Click handler bound to one PublishedNRActivity; each click calls closeDialog on that activity's
 * dialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * Dismisses the activity's dialog without any other action.
 */
class PublishedCloseDialogClickListener implements View.OnClickListener {
    final PublishedNRActivity activity;

    PublishedCloseDialogClickListener(PublishedNRActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // dialogFactory is read at click time, not cached.
        this.activity.dialogFactory.closeDialog();
    }
}
