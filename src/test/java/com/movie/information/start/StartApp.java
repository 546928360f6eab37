package com.movie.information.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app as Android does, from the manifest's launcher
 * activity, against the backend replacement (and the broker that the command starts), and goes
 * through the first screens as a user on a first run would: the splash, the three guide pages,
 * the main tabs. For each it prints the texts that the screen shows and saves a screenshot to
 * target/screens. Not a test: surefire's default run leaves it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = { RealTabs.Group.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Children.class })
public class StartApp {

	private static final File SCREENS = new File("target/screens");
	private int screens;

	@Test
	public void start() throws Exception {
		Application app = Phone.boot();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(launch);
		show(splash, "splash");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		Activity guide = open(shadowOf(app).getNextStartedActivity());
		ViewPager pager = (ViewPager) guide.findViewById(R.id.start_pager);
		for (int page = 0; page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
			show(guide, "guide page " + (page + 1));
		}
		// the user taps the last page
		pager.getChildAt(pager.getChildCount() - 1).performClick();

		Activity tabs = open(shadowOf(app).getNextStartedActivity());
		// the tabs' first requests (update check, the home page's lists) answer
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		show(tabs, "main tabs");
	}

	/** Starts the activity that the intent names, as the system would, and lets it settle. */
	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Prints the texts the screen shows and saves its screenshot. */
	private void show(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
		texts(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		SCREENS.mkdirs();
		File png = new File(SCREENS, String.format("%02d-%s.png", ++screens, name.replace(' ', '-')));
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   screenshot " + png);
	}

	private static void texts(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
			return; // hidden, or scrolled or clipped out of the screen
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("   " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i));
	}
}
