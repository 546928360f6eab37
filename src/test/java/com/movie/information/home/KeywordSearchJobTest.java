/*
 * Tests keyword search opened from the home tab. A blank keyword is refused with a toast. A kind
 * is then picked on the category screen and returned as a result, and a search finally lists only
 * the matching listing of that kind. Two listings share the keyword, an equipment rental and a
 * media company, and only the rental may come back.
 */
package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.KeywordHomeSearchActivity;
import com.movie.information.activity.SubCategorySelectedActivity;
import com.movie.information.activity.TabHost1Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.view.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Keyword search from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchJobTest {

	@Test
	public void aKeywordFindsTheListingOfTheChosenKindAndABlankOneIsRefused() throws Exception {
		Application app = TestSupport.phone();
		// nanoTime modulo 100000 adds a suffix of at most five digits, for example 12345. The word
		// thus differs between runs, so listings already on the backend are unlikely to match it.
		String word = "斯坦尼康" + System.nanoTime() % 100000;
		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		api.addVideoEquipmentRental("2", "3", "0", word + "出租", "", "九成新", "西湖", "[]", "钱", "13800000003", uid, "d");
		api.addCultureMediaCompany("15", "1", "0", word + "影业", "", "制作", "朝阳", "[]", "孙", "13800000004", uid, "d");
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		home.findViewById(10007).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		KeywordHomeSearchActivity search = Robolectric.buildActivity(KeywordHomeSearchActivity.class, open).setup().get();
		shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
		ListView list = ((PullDownView) search.findViewById(R.id.listview)).getListView();
		TextView go = (TextView) search.findViewById(R.id.tv_cancel);

		((EditText) search.findViewById(R.id.et_search)).setText("  ");
		// Two spaces count as blank. The action reads 搜索, and clicking it only shows a toast while
		// the screen stays open.
		assertEquals("搜索", go.getText().toString());
		go.performClick();
		assertEquals("关键字不可以为空", ShadowToast.getTextOfLatestToast());
		assertTrue(!search.isFinishing());

		search.findViewById(R.id.rl_category).performClick();
		Intent pick = shadowOf(search).getNextStartedActivity();
		SubCategorySelectedActivity kinds = Robolectric.buildActivity(SubCategorySelectedActivity.class, pick).setup().get();
		ListView kindList = ((PullDownView) kinds.findViewById(R.id.listview_equipment)).getListView();
		// Position 2 in the kind list is the kind the label 器材 shows once the result is back.
		kindList.performItemClick(null, 2, 0);
		// The chosen kind travels back in the result intent, which is delivered to the search
		// screen with request code 1003.
		shadowOf(search).receiveResult(pick, 1003, shadowOf(kinds).getResultIntent());
		assertEquals("器材", ((TextView) search.findViewById(R.id.tv_category)).getText().toString());

		((EditText) search.findViewById(R.id.et_search)).setText(word);
		go.performClick();
		TestSupport.idleUntil(() -> Rows.of(list).toString().contains(word + "出租"));
		// Exactly one row comes back: the media company with the same keyword is left out by the
		// chosen kind.
		assertEquals(1, Rows.of(list).size());
	}
}
