/*
 * Updates the recording and playback UI for integer messages posted by the recording loop and the
 * playback listeners. 0 ends a recording at the time limit, 1 and 2 start and stop the voice
 * animation, 3 refreshes the volume icon, and 4 and 5 switch between the cancel hints.
 */
package com.movie.information.activity;

import android.os.Handler;
import android.os.Message;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;


class ChatHandler extends Handler {
	final ChatActivity activity;

	ChatHandler(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch(message.what) {
			case 0: {
				// A limit message that arrives after recording has already stopped is ignored.
				// Setting STATE_DONE first also ends VoiceRecordingRunnable's loop, which keeps
				// sending 0 until the state changes.
				if(ChatActivity.recordState != ChatActivity.STATE_RECORDING) {
					break;
				}

				ChatActivity.recordState = ChatActivity.STATE_DONE;
				if(this.activity.recordDialog.isShowing()) {
					this.activity.recordDialog.dismiss();
				}

				// If stopping the recorder throws, the toast, upload and button reset are all
				// skipped, and the state stays done.
				try {
					this.activity.audioRecorder.stop();
					ChatActivity.soundLevel = 0;
					Utils.showToast(this.activity.context, ("您最多可以录音" + ChatActivity.MAX_RECORD_SECONDS) + "秒");
					this.activity.uploadVoice(this.activity.voicePath());
					this.activity.btnSendVoice.setText("按住  说话");
					this.activity.btnSendVoice.setBackgroundResource(R.drawable.chat_input_bg);
					break;
				}
				catch(Exception e) {
					e.printStackTrace();
				}

				break;
			}
			case 1: {
				if(this.activity.voiceAnimation != null) {
					this.activity.voiceAnimation.start();
				}

				break;
			}
			case 2: {
				if(this.activity.voiceAnimation != null) {
					this.activity.voiceAnimation.stop();
					this.activity.voiceAnimation.selectDrawable(0);
				}

				break;
			}
			case 3: {
				this.activity.updateVolumeIcon();
				break;
			}
			case 4: {
				this.activity.showReleaseToCancel();
				break;
			}
			case 5: {
				this.activity.showSlideToCancel();
				break;
			}
		}
	}
}
