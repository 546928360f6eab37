/*
 * Checks the business cooperation screens reached from settings, and the web page an ad opens. The
 * first test goes from settings to cooperation and to a list of two phone numbers, and the second
 * number dials with ACTION_CALL. It then fills the email form twice: blank first, to see it
 * refused, then complete, so that it hands off an ACTION_SEND. The second test waits for the home
 * banner's ad views and follows one into the web view activity.
 */
package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.CooperationActivity;
import com.movie.information.activity.EmailActivity;
import com.movie.information.activity.PhonesListActivity;
import com.movie.information.activity.SettingsAcitvity;
import com.movie.information.activity.TabHost1Activity;
import com.movie.information.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contact pages and the web page. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {

	@Test
	public void cooperationListsPhonesThatDialAndMailsTheForm() throws Exception {
		Application app = TestSupport.phone();
		TestSupport.logIn(app);
		SettingsAcitvity settings = Robolectric.buildActivity(SettingsAcitvity.class).setup().get();
		settings.findViewById(R.id.business_cooperation).performClick();
		CooperationActivity contact = Robolectric.buildActivity(CooperationActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();

		contact.findViewById(R.id.rl_phone).performClick();
		PhonesListActivity phones = Robolectric.buildActivity(PhonesListActivity.class,
				shadowOf(contact).getNextStartedActivity()).setup().get();
		ListView list = (ListView) phones.findViewById(R.id.listview);
		// Two numbers are listed. Position 1 is the second one, so the dial intent carries that
		// number.
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 0);
		Intent dial = shadowOf(phones).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:13000000002", dial.getDataString());

		contact.findViewById(R.id.rl_email).performClick();
		Intent mail = shadowOf(contact).getNextStartedActivity();
		assertEquals(EmailActivity.class.getName(), mail.getComponent().getClassName());
		EmailActivity form = Robolectric.buildActivity(EmailActivity.class, mail).setup().get();
		// With the title empty, the headbar view 10002 only shows an error toast and starts
		// nothing, as the null check below confirms.
		form.findViewById(R.id.headbar).findViewById(10002).performClick();
		assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
		((EditText) form.findViewById(R.id.et_emailtitle)).setText("合作意向");
		EditText content = (EditText) form.findViewById(R.id.et_emailcontent);
		shadowOf(form).setCurrentFocus(content);
		content.setText("想合作拍片");
		form.findViewById(R.id.headbar).findViewById(10002).performClick();
		// The started intent carries the real send intent in EXTRA_INTENT, as a chooser does. The
		// mail fields are therefore read from that inner intent.
		Intent send = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The recipient is fixed by the app, not typed in the form. Only the first address is
		// compared.
		assertEquals("contact@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("合作意向", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("想合作拍片", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void anAdOpensItsPageInTheWebView() throws Exception {
		TestSupport.phone();
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		// The pager's children appear only after the ads arrive. The wait therefore checks both
		// that the pager exists and that it has at least one child.
		TestSupport.idleUntil(() -> home.findViewById(R.id.home_view_pager) != null
				&& ((android.support.v4.view.ViewPager) home.findViewById(R.id.home_view_pager)).getChildCount() > 0);
		((android.support.v4.view.ViewPager) home.findViewById(R.id.home_view_pager)).getChildAt(0).performClick();
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		WebView page = (WebView) web.findViewById(R.id.webview_web);
		// The shadow WebView records the last URL loaded into it, which must be the ad's page.
		assertEquals("http://www.app.example/", shadowOf(page).getLastLoadedUrl());
	}
}
