/*
 * Follows an upload whose result is sent as a type "2" message, which ChatAdapter shows as a voice
 * row. Starting the upload shows the progress dialog and pauses any clip that is playing. Success
 * sends the file url to friendId, and errors show as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.task.ResultCallback;

class ImageSendCallback implements ResultCallback<FileData> {
	final ChatActivity activity;

	ImageSendCallback(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		this.activity.progDialog.show();
		// The animation check runs before the player block clears voicePlaying.
		if(this.activity.voiceAnimation != null && this.activity.voicePlaying) {
			this.activity.voiceAnimation.stop();
			this.activity.voiceAnimation.selectDrawable(0);
		}

		if(this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
			this.activity.mediaPlayer.pause();
			this.activity.voicePlaying = false;
		}
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData data) {
		this.activity.progDialog.dismiss();
		// The duration is recordSeconds cut to whole seconds, so 3.8 becomes "3".
		this.activity.sendMessage(this.activity.friendId, data.getMimgUrl(), "2", new StringBuilder(String.valueOf(((int)ChatActivity.recordSeconds))).toString());
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		this.activity.progDialog.dismiss();
		Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
	}
}
