/*
 * Click handler that dismisses the verification screen's current dialog through the activity's
 * dialog factory; it keeps no state besides the activity.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RankVerificationCloseDialogListener implements OnClickListener {

	RankVerificationActivity activity;
	RankVerificationCloseDialogListener(RankVerificationActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.mDialogFactory.closeDialog();
	}

}
