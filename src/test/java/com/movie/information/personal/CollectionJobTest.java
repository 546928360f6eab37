/*
 * Checks the collections screen against the backend. Through the API it collects the first
 * activity and the first news item for the logged-in user, then expects both rows on the screen.
 * It opens the activity's detail, and removes the activity with a long click and the confirm
 * dialog. A pause and resume reloads the list, showing that the removal holds. The rows and text
 * helpers come from PersonalCentreJobTest.
 */
package com.movie.information.personal;

import static com.movie.information.personal.PersonalCentreJobTest.rows;
import static com.movie.information.personal.PersonalCentreJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ActionDetailActivity2;
import com.movie.information.activity.MyCollectionActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.Utils;
import com.movie.information.view.PullDownView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My collections list what the user collected of two kinds; one opens, one is removed after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

	@Test
	public void collectionsListOpenAndRemove() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		String device = Utils.getDeviceID(app);
		// The ids come from the first record of each list answer. They are collected with kind 22
		// for the activity and kind 17 for the news item.
		String action = first(api.getActivitiesList("1"));
		String news = first(api.getFilmTelevisionInfoList("", "1"));
		api.addCollectionResource("22", action, uid, device);
		api.addCollectionResource("17", news, uid, device);

		ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
		MyCollectionActivity collections = controller.get();
		ListView list = ((PullDownView) collections.findViewById(R.id.favorites_lit)).getListView();
		TestSupport.idleUntil(() -> rows(list).getCount() == 2);
		// The adapter holds the activity at 0 and the news item at 1. Each is read by its title
		// view.
		assertEquals("影视行业交流会", text(rows(list).getView(0, null, list), R.id.favoriteslist_item_tv));
		assertEquals("行业资讯", text(rows(list).getView(1, null, list), R.id.favoriteslist_item_tv));

		// Position 1 opens the activity, which is adapter row 0. Listener positions are therefore
		// one ahead of the adapter indexes read above.
		list.getOnItemClickListener().onItemClick(list, null, 1, 1);
		TestSupport.idleUntil(() -> shadowOf(collections).peekNextStartedActivity() != null);
		Intent detail = shadowOf(collections).getNextStartedActivity();
		assertEquals(ActionDetailActivity2.class.getName(), detail.getComponent().getClassName());
		assertEquals(action, detail.getStringExtra("id"));

		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		// The latest dialog is the removal confirm, and its tv_ok button carries out the removal.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		TestSupport.idleUntil(() -> rows(list).getCount() == 1);
		// Pausing and resuming reloads the list, and only the news item may remain.
		controller.pause().resume();
		TestSupport.idleUntil(() -> rows(list).getCount() == 1
				&& "行业资讯".equals(text(rows(list).getView(0, null, list), R.id.favoriteslist_item_tv)));
	}

	/** The id of a list answer's first record. */
	private static String first(String answer) throws Exception {
		// Takes the id of data[0] from the JSON answer. An empty data array throws, which fails
		// the test while it is seeding.
		return new JSONObject(answer).getJSONArray("data").getJSONObject(0).getString("id");
	}
}
