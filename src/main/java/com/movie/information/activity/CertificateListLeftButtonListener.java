/*
 * Closes the certificate list screen when the head bar's left button is pressed, with no other
 * cleanup.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class CertificateListLeftButtonListener implements LeftButtonClickListener {

    final CertificateListActivity activity;

    CertificateListLeftButtonListener(CertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftBtn) {
        activity.finish();
    }

}
