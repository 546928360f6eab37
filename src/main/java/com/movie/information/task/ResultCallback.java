/*
 * Hooks the tasks call on the UI thread: onStart before the request, then onSuccess or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

public interface ResultCallback<Entity> {
	void onStart(AsyncTask<?, ?, ?> task);
	void onSuccess(AsyncTask<?, ?, ?> task, Entity value);
	void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage);
}
