package com.movie.information.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.RegistrationCommitActivity;
import com.movie.information.bean.CategoryBean;
import com.movie.information.api.ApiClient;
import com.movie.information.common.MD5;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** What the account jobs' tests share: fresh accounts on the backend replacement, and typing into a screen. */
final class Accounts {

	private static int count;

	private Accounts() {
	}

	/** A mobile number no account has yet. */
	static String newPhone() {
		return "138" + String.format("%08d", (System.nanoTime() / 1000 + count++) % 100000000);
	}

	/** A mail address no account has yet. */
	static String newEmail() {
		return "user" + System.nanoTime() + "_" + count++ + "@mail.example";
	}

	/** Registers name with password as the app does (MD5 of it); a phone gets its captcha first. */
	static String register(String name, String password) throws Exception {
		ApiClient api = new ApiClient();
		if (!name.contains("@"))
			api.sendMessage(name, "1");
		JSONObject answer = new JSONObject(api.register(name, MD5.get32MD5(password), Backend.codeFor(name), "测试用户",
				"导演", "device"));
		return answer.getJSONObject("data").getString("uid");
	}

	/** The backend's answer to a log-in as LoginActivity sends it: null when accepted, else its message. */
	static String loginRefusal(String name, String password) throws Exception {
		JSONObject answer = new JSONObject(new ApiClient().login(name, MD5.get32MD5(password), "device"));
		return answer.getInt("result") == 1 ? null : answer.getString("msg");
	}

	/** The ViewPager page (a fragment's view) that holds the view with this id. */
	static View page(Activity activity, int id) {
		View v = activity.findViewById(id);
		while (!(v.getParent() instanceof ViewPager))
			v = (View) v.getParent();
		return v;
	}

	/** Taps a field of the activity's page (it takes the focus) and types text into it. */
	static void type(Activity activity, View page, int id, String text) {
		EditText edit = (EditText) page.findViewById(id);
		edit.requestFocus();
		shadowOf(activity).setCurrentFocus(edit);
		edit.setText(text);
	}

	/** The head bar's button that reads text (HeadBar builds its buttons without resource ids). */
	static Button headBarButton(Activity activity, int headBarId, String text) {
		ViewGroup bar = (ViewGroup) activity.findViewById(headBarId);
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof Button && text.contentEquals(((Button) bar.getChildAt(i)).getText()))
				return (Button) bar.getChildAt(i);
		throw new AssertionError("no button " + text);
	}

	/** Opens a link from a mail, as the user's browser would, and returns the page. */
	static String open(String link) throws Exception {
		try (InputStream in = new URL(link).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The activity next started for a result (taken off both of Robolectric's lists of started activities). */
	static Intent startedForResult(Activity activity) {
		shadowOf(activity).getNextStartedActivity();
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/** Opens RegistrationCommitActivity as from started it, fills in the name, picks the first profession the backend offers, and submits. */
	@SuppressWarnings("unchecked")
	static RegistrationCommitActivity commit(Activity from, String name) throws Exception {
		RegistrationCommitActivity commit = Robolectric.buildActivity(RegistrationCommitActivity.class,
				startedForResult(from)).setup().get();
		type(commit, commit.findViewById(android.R.id.content), R.id.et_name, name);
		commit.findViewById(R.id.rl_prof).performClick();
		TestSupport.idleUntil(() -> shadowOf(commit).peekNextStartedActivityForResult() != null);
		Intent picker = startedForResult(commit);
		List<CategoryBean> professions = (List<CategoryBean>) picker.getSerializableExtra("datas");
		shadowOf(commit).receiveResult(picker, 1002,
				new Intent().putExtra("category_name", professions.get(0).getCategory_name()));
		commit.findViewById(R.id.btn_commit).performClick();
		return commit;
	}
}
