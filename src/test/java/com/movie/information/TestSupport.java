package com.movie.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.movie.bjmovieinformation.R;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.mqtt.PushService;
import com.movie.information.view.PullDownView;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** What the jobs' tests share: the backend replacement, a registered user, the main looper. */
public final class TestSupport {

    private static int users;

    private TestSupport() {
    }

    /** Starts the backend replacement (once per JVM) with nothing but its seed, as each test begins. */
    public static void startBackend() {
        Backend.start();
        finishEarlierWork();
        Backend.reset();
    }

    /**
     * Lets the app's background tasks that an earlier test left running end, and their answers
     * arrive, while that test's data is still on the backend and before this test's user logs in
     * (the JVM keeps them from one test to the next: a friend sync that answers later would write
     * the earlier user's friends into this test's database).
     */
    private static void finishEarlierWork() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        try {
            idleUntil(() -> tasks.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts the backend and gives the device the ANDROID_ID a phone has (Utils.getDeviceID takes
     * 10 of its chars); returns the app. Utils' copy of the chosen city starts empty, as in a new
     * process (the JVM keeps it from one test to the next).
     */
    public static Application phone() {
        startBackend();
        ReflectionHelpers.setStaticField(Utils.class, "selected_city", null);
        ReflectionHelpers.setStaticField(Utils.class, "selected_cityid", null);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return app;
    }

    /** Registers a user and stores it as logged in, as LoginCallback does; returns its uid. */
    public static String logIn(Application app) throws Exception {
        String uid = registerUser("secret");
        DataBaseUtils.setUid(app, uid);
        DataBaseUtils.setLoginState(app, true);
        return uid;
    }

    /** Registers a new user through ApiClient and returns its uid. */
    public static String registerUser(String password) throws Exception {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + users++) % 100000000);
        ApiClient api = new ApiClient();
        api.sendMessage(phone, "1");
        JSONObject answer = new JSONObject(api.register(phone, password, Backend.codeFor(phone), "测试用户", "1", "device"));
        return answer.getJSONObject("data").getString("uid");
    }

    /** Starts the push service for uid as LoginCallback does and waits until it has subscribed at the broker. */
    public static ServiceController<PushService> startPush(Application app, String uid) throws Exception {
        app.getSharedPreferences("BeijingPushService", Context.MODE_PRIVATE).edit()
                .putString("deviceID", uid + "/" + Utils.getDeviceID(app)).commit();
        PushService.start(app);
        ServiceController<PushService> push = Robolectric.buildService(PushService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        idleUntil(() -> ReflectionHelpers.getField(push.get(), "connection") != null);
        return push;
    }

    /** Runs the main looper until done holds (AsyncTasks finish on their own threads), at most 30 s (a slow machine). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Makes the next request fail, taps the list's "load more" footer, sees the network error, and taps the footer again. */
    public static void tapFooterAgainAfterAFailure(PullDownView list) throws InterruptedException {
        ListAdapter all = list.getListView().getAdapter();
        Backend.failNext(1);
        ShadowToast.reset();
        all.getView(all.getCount() - 1, null, null).performClick();
        idleUntil(() -> "网络错误，请检查您的网络！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        all.getView(all.getCount() - 1, null, null).performClick();
    }

    /** Taps the screen's emoji button, sees the face panel open in add_tool and picks its first face; returns the face's code. */
    public static String pickFirstFace(Activity screen, int faceButton) {
        screen.findViewById(faceButton).performClick();
        ViewGroup panel = (ViewGroup) screen.findViewById(R.id.add_tool);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((GridView) panel.getChildAt(0)).performItemClick(null, 0, 0);
        return EmojiSpanBuilder.codes().get(0);
    }
}
