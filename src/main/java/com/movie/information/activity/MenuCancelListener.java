/*
 * Closes the long-press message menu without acting on the selected message.
 */
package com.movie.information.activity;

import android.view.View;

class MenuCancelListener implements View.OnClickListener{
    final MessageFragment fragment;
    MenuCancelListener(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }

    @Override
    public void onClick(View arg0) {
        fragment.menuDialog.closeDialog();
    }
}
