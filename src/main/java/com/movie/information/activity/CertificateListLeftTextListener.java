/*
 * Closes the certificate list screen when the head bar's left text view is tapped, with no other
 * cleanup.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class CertificateListLeftTextListener implements LeftTextViewClickListener {

    final CertificateListActivity activity;

    CertificateListLeftTextListener(CertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTxtView) {
        activity.finish();
    }

}
