package com.movie.information.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.movie.information.TestSupport;
import com.movie.information.activity.MainTabActivity;
import com.movie.information.common.FileUtil;
import com.movie.information.common.UpdateService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** The update check at start: a newer version on the backend brings the dialog, whose button downloads it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Group.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Children.class })
public class UpdateCheckTest {

	/** Stands for the process's end: the dialog's button calls System.exit once it has started the download. */
	private static final class Exit extends RuntimeException {
	}

	@After
	public void sameVersionAgain() {
		Backend.setVersion("1.0");
	}

	/** Starts the main tabs and waits for the update check's answer. */
	private static MainTabActivity start() throws InterruptedException {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		long end = System.currentTimeMillis() + 10000;
		// the check's answer shows up on the main looper, or, for the same version, nothing does
		while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return main;
	}

	@Test
	public void noDialogWhenTheBackendHasTheSameVersion() throws Exception {
		Phone.boot();
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aNewerVersionShowsTheDialogWhoseButtonDownloadsIt() throws Exception {
		Application app = Phone.boot();
		Backend.setVersion("1.1");
		MainTabActivity main = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("当前版本", shadowOf(dialog).getMessage().toString());

		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new Exit();
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} catch (Exit e) {
			// the app ends here, with the download running in its service
		} finally {
			System.setSecurityManager(before);
		}
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);

		String url = started.getStringExtra("url");
		File apk = new File(FileUtil.setMkdir(app), url.substring(url.lastIndexOf('/') + 1));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		TestSupport.idleUntil(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(
				n -> "下载完成，点击安装".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
		try (InputStream served = new URL(url).openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
		}
		// the installer gets the package by a content address that it may read, as Android 7 and later ask
		Intent install = shadowOf(app).getNextStartedActivity();
		while (!Intent.ACTION_VIEW.equals(install.getAction()))
			install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try (InputStream shown = app.getContentResolver().openInputStream(install.getData())) {
			assertArrayEquals(Files.readAllBytes(apk.toPath()), shown.readAllBytes());
		}
	}
}
