/*
 * Ends the add-work screen when the view this listener is attached to is clicked, by finishing the
 * activity handed to its constructor.
 */
package com.movie.information.activity;

import android.view.View;

class AddWorkCancelListener implements View.OnClickListener {
	final AddWorkActivity activity;

	AddWorkCancelListener( final AddWorkActivity activity ) {

		this.activity = activity;
	}

	public void onClick( View view )
	{
		activity.finish();
	}
}
