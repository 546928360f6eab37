/*
 * Times a recording and feeds the volume icon. It uses Thread.sleep, so it runs off the main
 * thread and reaches the UI only through uiHandler.
 */
package com.movie.information.activity;

class VoiceRecordingRunnable implements Runnable {
	final ChatActivity activity;

	VoiceRecordingRunnable(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	// Counts recorded time and samples the amplitude every 200 ms while recording.
	@Override
	public void run() {
		ChatActivity.recordSeconds = 0;
		while(ChatActivity.recordState == ChatActivity.STATE_RECORDING) {
			// At the limit it keeps sending message 0 without sleeping until ChatHandler sets the
			// state to done. A limit of 0 disables this check.
			if(ChatActivity.recordSeconds >= ChatActivity.MAX_RECORD_SECONDS && ChatActivity.MAX_RECORD_SECONDS != 0) {
				this.activity.uiHandler.sendEmptyMessage(0);
				continue;
			}

			try {
				Thread.sleep(200);
				ChatActivity.recordSeconds = (float) (ChatActivity.recordSeconds + 0.2);
				// The state is checked again after sleeping, since recording may have stopped
				// meanwhile. Each pass adds 0.2, so five passes make about one second.
				if(ChatActivity.recordState == ChatActivity.STATE_RECORDING) {
					ChatActivity.soundLevel = this.activity.audioRecorder.getVoiceDb();
					this.activity.uiHandler.sendEmptyMessage(3);
				}

				continue;
			}
			catch(InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
