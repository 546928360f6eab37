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
		// The float adds 0.2 per tick, so five ticks make about 1.0.
		ChatActivity.recordedSeconds = 0;
		while(ChatActivity.recordState == ChatActivity.stateRecording) {
			// A max of 0 means no limit. Message 0 repeats until the handler sets recordState to
			// stopped.
			if(ChatActivity.recordedSeconds >= ChatActivity.maxRecordSeconds && ChatActivity.maxRecordSeconds != 0) {
				this.activity.handler.sendEmptyMessage(0);
				continue;
			}

			try {
				Thread.sleep(200);
				ChatActivity.recordedSeconds = (float) (ChatActivity.recordedSeconds + 0.2);
				// Checked again after the sleep, so a stop during the sleep skips the final
				// amplitude read.
				if(ChatActivity.recordState == ChatActivity.stateRecording) {
					ChatActivity.volumeAmplitude = this.activity.recorder.getAmplitude();
					this.activity.handler.sendEmptyMessage(3);
				}

				continue;
			}
			catch(InterruptedException e) {
				// An interrupt is only logged and the loop goes on.
				e.printStackTrace();
			}
		}
	}
}
