/*
 * Media scanner completion listener for the hotel form whose callback does nothing, so a finished
 * scan triggers no further work.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

 class PublishNRHotelMediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelMediaScanCompletedListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 
	@Override
	public void onScanCompleted(String path, Uri uri) {

	}
}
