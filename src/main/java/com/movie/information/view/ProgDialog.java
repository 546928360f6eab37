/*
 * Cancelable ProgressDialog whose message is the given text followed by three dots.
 */
package com.movie.information.view;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgDialog extends ProgressDialog {

	public ProgDialog(Context paramContext, String paramString) {
		super(paramContext);
		setCancelable(true);
		// String.valueOf turns null into "null"; e.g. "Loading" becomes "Loading...".
		setMessage(new StringBuilder(String.valueOf(paramString)).append("...")
				.toString());
	}
}
