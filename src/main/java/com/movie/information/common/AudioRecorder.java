/*
 * Records chat voice to a fixed AMR file chosen at construction. start opens a new MediaRecorder
 * on the microphone, stop ends and releases it, and getVoiceDb reads the loudness while recording.
 */
package com.movie.information.common;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 聊天语音录音：录成 SD卡下 my/<name>.amr，录音中可读当前音量
 */
public class AudioRecorder {

	private final File file;
	private MediaRecorder recorder;

	/**
	 * @param name 文件名（不含扩展名），如 "voice" 录到 my/voice.amr
	 */
	public AudioRecorder(String name) {
		file = new File(Environment.getExternalStorageDirectory(), "my/"
				+ name + ".amr");
	}

	public void start() throws IOException {
		File dir = file.getParentFile();
		// Fails with IOException before touching the recorder when the folder is missing and
		// cannot be created.
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("无法创建录音目录 " + dir);
		}
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(file.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (IOException | RuntimeException e) {
			// Releasing and clearing the field on failure frees the recorder, and stop and
			// getVoiceDb then treat it as not recording.
			recorder.release();
			recorder = null;
			throw e;
		}
	}

	public void stop() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// 刚开始就停止时没有录到数据
				e.printStackTrace();
			}
			// Runs even when stop threw, so the recorder is always released and cleared.
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * 上次读取以来的最大振幅（0–32767），未在录音时为0
	 */
	public double getVoiceDb() {
		// 音量线程与 stop() 并行，取一次引用，停止后的读取按0算
		MediaRecorder current = recorder;
		try {
			return current == null ? 0 : current.getMaxAmplitude();
		} catch (IllegalStateException e) {
			return 0;
		}
	}
}
