/*
 * Completion listener passed to MediaScannerConnection by the investment screen; it holds the
 * activity but does nothing with the scanned path or URI.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class InvestmentMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentMediaScanListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// nothing to do once the scan has finished
	}

}
