/*
 * Downloads a new version's installer in the background and reports progress through one
 * notification. onStartCommand checks the "url" extra, shows 0% and starts a worker thread.
 * download streams the file into the download folder and raises the percentage as it goes.
 * notifyDone then swaps in a tap-to-install notification and opens the installer; on an
 * IOException a failure notice is posted instead. Every stage reuses NOTIFY_ID, so each
 * notification replaces the one before.
 */
package com.movie.information.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.movie.bjmovieinformation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新服务：下载启动时 "url" 指明的新版本安装包，在通知栏显示下载进度，
 * 下载完成后打开安装界面（点击通知也可安装）
 */
public class UpdateService extends Service {

	private static final String CHANNEL_ID = "update";
	private static final int NOTIFY_ID = 0x7f0a;

	private NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist from API 26 on; low importance keeps the progress updates
		// silent.
		if (Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(new NotificationChannel(
					CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// A null intent or a missing url ends this start at once.
		final String url = intent == null ? null : intent.getStringExtra("url");
		if (StringUtil.isEmpty(url)) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		notifyProgress(0);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File apk = download(url);
					notifyDone(apk);
				} catch (IOException e) {
					MLog.i("UpdateService", "download failed: " + e);
					notificationManager.notify(NOTIFY_ID, builder()
							.setContentText("下载失败，请稍后重试")
							.setAutoCancel(true).build());
				}
				// Stopping by startId leaves the service running if a later start is still in
				// progress.
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}

	/**
	 * 下载到下载目录，文件名取url最后一个'/'之后的部分，下载中按百分比更新通知
	 */
	File download(String fileUrl) throws IOException {
		// e.g. ".../app/v2.apk" gives "v2.apk"; a url ending in '/' gives "", which falls back to
		// update.apk.
		String name = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
		if (StringUtil.isEmpty(name)) {
			name = "update.apk";
		}
		File file = new File(FileUtil.setMkdir(this), name);
		HttpURLConnection conn = (HttpURLConnection) new URL(fileUrl)
				.openConnection();
		try {
			// Any status other than 200 becomes an IOException, which leads to the failure notice.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			// -1 when the server sends no length, which turns off the progress updates below.
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int lastPercent = 0;
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					if (total > 0) {
						// The multiplication runs in long before dividing; e.g. 1,000,000 of
						// 4,000,000 bytes gives 25.
						int percent = (int) (done * 100 / total);
						// 每涨1%才刷新一次通知
						if (percent > lastPercent) {
							lastPercent = percent;
							notifyProgress(percent);
						}
					}
				}
			} finally {
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
		return file;
	}

	private Notification.Builder builder() {
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(
				this, CHANNEL_ID) : new Notification.Builder(this);
		return builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(
				getString(R.string.app_name));
	}

	private void notifyProgress(int percent) {
		notificationManager.notify(NOTIFY_ID, builder()
				.setContentText("正在下载新版本 " + percent + "%")
				.setProgress(100, percent, false).setOngoing(true).build());
	}

	private void notifyDone(File apk) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		// Android 7起文件地址不能交给别的应用，交content://地址并许它读
		install.setDataAndType(Build.VERSION.SDK_INT >= 24 ? UpdateFileProvider.uriFor(apk)
				: Uri.fromFile(apk), "application/vnd.android.package-archive");
		// The new-task flag is needed to start an activity from a service, and the grant lets the
		// installer read the content Uri.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		PendingIntent pending = PendingIntent.getActivity(this, 0, install,
				PendingIntent.FLAG_IMMUTABLE);
		notificationManager.notify(NOTIFY_ID, builder()
				.setContentText("下载完成，点击安装").setContentIntent(pending)
				.setAutoCancel(true).build());
		startActivity(install);
	}
}
