/*
 * Drives the friend-finding screens, friend requests and business cards through Robolectric
 * activities against a backend, while a second user acts through ApiClient on the server side.
 * Each test logs this phone in fresh, registers the other users it needs, opens a screen from the
 * intent the previous screen started, and waits until list rows, toasts or local database rows
 * show the outcome. Results are read from list rows that the helpers rebuild from the adapters,
 * and the server state is checked again through ApiClient. The static names counter is shared by
 * every test in the JVM, which keeps generated names and phones apart.
 */
package com.movie.information.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.AddFriendComprehensiveSearchActivity;
import com.movie.information.activity.AddFriendExactSearchActivity;
import com.movie.information.activity.AddFriendSearchResultActivity;
import com.movie.information.activity.BusinessCardActivity;
import com.movie.information.activity.FriendNewActivity;
import com.movie.information.activity.MyBusinessCardListActivity;
import com.movie.information.activity.ResourceTalentDetailActivity;
import com.movie.information.activity.ResourceTalentListActivity;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.view.PullDownView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Finding users, friend requests and business cards, from the screens that begin them. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsAndCardsTest {

	/**
	 * Incremented once per newUser call, so names and phone numbers made in the same run do not
	 * repeat.
	 */
	private static int names;
	private Application app;
	private String me;
	private ServiceController<PushService> push;

	@Before
	public void logIn() throws Exception {
		app = TestSupport.phone();
		// Runs before logIn, so the login's first sync does not treat the new database as already
		// synced by an earlier test.
		Friends.freshProcess();
		// nor with the last test's new-friend count in memory
		Utils.saveNewFriendNum(app, 0);
		me = TestSupport.logIn(app);
	}

	@After
	public void stopPush() {
		// Most tests never start push, so the field stays null for them.
		if (push != null)
			push.destroy();
	}

	/** Registers a user under name with a profession, as the registration screen sends them; returns uid and phone. */
	private static String[] newUser(String name, String profession) throws Exception {
		// Eight digits from the microsecond clock plus the counter, wrapped to 10^8, after "137".
		// For example, 123456789012 µs with names at 0 gives 56789012, so the phone is
		// 13756789012.
		String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + names++) % 100000000);
		ApiClient api = new ApiClient();
		// A code is requested for the phone before registering, and register then passes
		// Backend.codeFor(phone) as the verification code.
		api.sendMessage(phone, "1");
		// Reads data.uid from the registration reply.
		String uid = new JSONObject(api.register(phone, "secret", Backend.codeFor(phone), name, profession, Friends.DEVICE))
				.getJSONObject("data").getString("uid");
		return new String[] { uid, phone };
	}

	/** The rows' adapter of a PullDownView's list (without its header and footer). */
	private static BaseAdapter rows(Activity a, int id) {
		// A PullDownView's list is wrapped in a HeaderViewListAdapter. Unwrapping it gives row
		// indexes that count only real rows, without the header.
		return (BaseAdapter) ((HeaderViewListAdapter) ((PullDownView) a.findViewById(id)).getListView().getAdapter())
				.getWrappedAdapter();
	}

	private static View row(BaseAdapter rows, int i) {
		// With no convertView a new row view is built on each call, so calling row again inside a
		// wait shows the adapter's current state rather than a stale view.
		return rows.getView(i, null, null);
	}

	/** Types text (when given) into the dialog on top and clicks one of its views. */
	private static void inDialog(int id, String text) {
		// Acts on whichever dialog was shown last, so each step must follow the click that opened
		// its dialog.
		Dialog d = ShadowDialog.getLatestDialog();
		if (text != null)
			((EditText) d.findViewById(R.id.et_input)).setText(text);
		d.findViewById(id).performClick();
	}

	/**
	 * Builds the results screen from the given intent, whether the search screen started it or the
	 * test made it.
	 */
	private static AddFriendSearchResultActivity results(Intent search) {
		return Robolectric.buildActivity(AddFriendSearchResultActivity.class, search).setup().get();
	}

	@Test
	public void usersAreFoundByExactAndComprehensiveSearchAndAskedToBeFriends() throws Exception {
		// The counter suffix keeps this name apart from users made by earlier tests, so each
		// search finds only this test's users.
		String name = "周摄影" + names;
		String[] other = newUser(name, "摄影");
		ApiClient api = new ApiClient();
		// Gives the user the profile details, and below the works, that the comprehensive search
		// is later expected to match.
		api.setBasicInformation(other[0], name, "1", "1990-01-01", other[1], "1", "", "", "1", "3", "1", "", "", "", "1",
				Friends.DEVICE);
		api.addProfessional("摄影", other[0], Friends.DEVICE, "[{\"w_name\":\"山海长歌\",\"w_type\":\"1\",\"w_time\":\"2019\"}]");
		// of another place, occupation and works: only the name matches
		newUser(name + "乙", "演员");

		// exact search, by account
		AddFriendExactSearchActivity exact = Robolectric.buildActivity(AddFriendExactSearchActivity.class).setup().get();
		((EditText) exact.findViewById(R.id.et_search)).setText(other[1]);
		exact.findViewById(R.id.btn_search).performClick();
		// The results screen is built from the intent the exact-search screen started, so the
		// phone typed above reaches it only through that intent.
		AddFriendSearchResultActivity found = results(shadowOf(exact).getNextStartedActivity());
		BaseAdapter list = rows(found, R.id.listview);
		TestSupport.idleUntil(() -> list.getCount() == 1);
		View user = row(list, 0);
		assertEquals(name, ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
		// The row's message line shows the user's city.
		assertEquals("杭州市", ((TextView) user.findViewById(R.id.tv_message)).getText().toString());

		// a friend request with a message
		user.findViewById(R.id.btn_add).performClick();
		// The typed text becomes the request's message. The assertion below reads it back from the
		// other user's apply list on the server.
		inDialog(R.id.tv_ok, "我是导演，想请你掌镜");
		TestSupport.idleUntil(() -> "添加成功，等待对方接受".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(api.getFriendApplyList("1", other[0], Friends.DEVICE).contains("我是导演，想请你掌镜"));

		// comprehensive search, by name, place, occupation and works
		exact.findViewById(R.id.rl_search).performClick();
		AddFriendComprehensiveSearchActivity wide = Robolectric
				.buildActivity(AddFriendComprehensiveSearchActivity.class, shadowOf(exact).getNextStartedActivity()).setup().get();
		((EditText) wide.findViewById(R.id.et_name)).setText("周摄");
		((EditText) wide.findViewById(R.id.et_zuopin)).setText("山海");
		wide.findViewById(R.id.rl_jiguan).performClick();
		// Stands in for the place picker returning with request code 23002, as the chosen city's
		// id and names.
		shadowOf(wide).receiveResult(shadowOf(wide).getNextStartedActivity(), 23002,
				new Intent().putExtra("city_id", "3").putExtra("city_name", "杭州市").putExtra("province_name", "浙江省"));
		wide.findViewById(R.id.rl_zhiye).performClick();
		Intent[] picker = new Intent[1];
		// The occupation picker's intent may not be there right after the click, so the test waits
		// for it before answering.
		TestSupport.idleUntil(() -> (picker[0] = shadowOf(wide).getNextStartedActivity()) != null);
		// Answers the occupation picker with request code 1002 and category 303.
		shadowOf(wide).receiveResult(picker[0], 1002, new Intent().putExtra("category_name", "摄影").putExtra("category_id", "303"));
		assertEquals("杭州市", ((TextView) wide.findViewById(R.id.tv_jiguan)).getText().toString());
		wide.findViewById(R.id.btn_search).performClick();
		BaseAdapter wideList = rows(results(shadowOf(wide).getNextStartedActivity()), R.id.listview);
		// Exactly one row is expected, because the user suffixed 乙 shares the name but not the
		// occupation or works.
		TestSupport.idleUntil(() -> wideList.getCount() == 1);
		assertEquals(name, ((TextView) row(wideList, 0).findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void aSearchThatFindsNobodySaysSo() throws Exception {
		AddFriendExactSearchActivity exact = Robolectric.buildActivity(AddFriendExactSearchActivity.class).setup().get();
		((EditText) exact.findViewById(R.id.et_search)).setText("13000000000");
		exact.findViewById(R.id.btn_search).performClick();
		BaseAdapter list = rows(results(shadowOf(exact).getNextStartedActivity()), R.id.listview);
		// The empty result is reported by the toast, and the list keeps no rows.
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getCount());
	}

	@Test
	public void aNextPageOfFoundUsersThatFailedIsAskedForAgainOnTheNextTap() throws Exception {
		// 21 users of one name: the results show 20; the next page fails once, and the next tap on the footer brings the 21st
		String name = "吴灯光" + names;
		for (int i = 1; i <= 21; i++)
			newUser(name + "号" + i, "灯光");
		// The results screen is opened directly with a name extra, skipping the search screens.
		AddFriendSearchResultActivity found = results(new Intent(app, AddFriendSearchResultActivity.class).putExtra("name", name));
		BaseAdapter list = rows(found, R.id.listview);
		TestSupport.idleUntil(() -> list.getCount() == 20);

		TestSupport.tapFooterAgainAfterAFailure((PullDownView) found.findViewById(R.id.listview));
		// The wait also ends if an error toast shows, so a failed retry makes the count assertion
		// below fail rather than the wait running on.
		TestSupport.idleUntil(() -> list.getCount() == 21 || ShadowToast.getTextOfLatestToast() != null);
		assertEquals(21, list.getCount());
		// Row index 20 is the 21st user, who comes only from the retried page.
		assertEquals(name + "号21", ((TextView) row(list, 20).findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void aRequestArrivesWithABadgeAndIsAcceptedAndASecondIsRefused() throws Exception {
		// The push service runs for the logged-in user, so the request below can reach this phone
		// while no screen is open.
		push = TestSupport.startPush(app, me);
		String other = TestSupport.registerUser("secret");
		ApiClient api = new ApiClient();
		api.addFriendApply(me, "一起拍戏吧", other, Friends.DEVICE);
		// The stored new-friend count reaching 1 shows that the push arrived, before any screen is
		// built.
		TestSupport.idleUntil(() -> Utils.getNewFriendNum(app) == 1);

		// the friends page shows the badge; its new-friends row opens the requests
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		tab.findViewById(R.id.perform_btn2).performClick();
		// The badge and the new-friends row are looked up inside the friend list's view tree.
		View header = tab.findViewById(R.id.home_expandableListView);
		assertEquals(View.VISIBLE, header.findViewById(R.id.ll_num).getVisibility());
		assertEquals("1", ((TextView) header.findViewById(R.id.tv_num)).getText().toString());
		header.findViewById(R.id.rl_notify).performClick();
		FriendNewActivity requests = Robolectric.buildActivity(FriendNewActivity.class, shadowOf(tab).getNextStartedActivity())
				.setup().get();
		BaseAdapter list = rows(requests, R.id.listview_friendnew);
		TestSupport.idleUntil(() -> list.getCount() == 1);
		View request = row(list, 0);
		assertEquals("一起拍戏吧", ((TextView) request.findViewById(R.id.tv_message)).getText().toString());

		request.findViewById(R.id.btn_agree).performClick();
		// The agree dialog is confirmed without typing anything.
		inDialog(R.id.tv_ok, null);
		TestSupport.idleUntil(() -> "已添加".equals(((TextView) row(list, 0).findViewById(R.id.tv_state)).getText().toString()));
		// Both users' server lists now hold only each other, and the accepted friend is also saved
		// locally.
		assertEquals(other, Friends.friendIds(me));
		assertEquals(me, Friends.friendIds(other));
		assertEquals(other, DataBaseUtils.getFriendListDB(app).get(0).getFriendId());

		// a second request, from someone else, is refused: nobody's friends change
		String third = TestSupport.registerUser("secret");
		api.addFriendApply(me, "加个好友", third, Friends.DEVICE);
		// A refresh is needed for the second request to show. It lands at index 1, after the
		// accepted one.
		requests.onRefresh();
		TestSupport.idleUntil(() -> list.getCount() == 2);
		row(list, 1).findViewById(R.id.btn_agree).performClick();
		// tv_no refuses the request, where tv_ok accepted the first one.
		inDialog(R.id.tv_no, null);
		TestSupport.idleUntil(() -> "已拒绝".equals(((TextView) row(list, 1).findViewById(R.id.tv_state)).getText().toString()));
		assertEquals(other, Friends.friendIds(me));
		// friendIds returns "" when the server lists no friends for the user.
		assertEquals("", Friends.friendIds(third));
		assertEquals(1, DataBaseUtils.getFriendListDB(app).size());
	}

	@Test
	public void aCardIsSentAndReceivedCardsArePagedAndOpen() throws Exception {
		// This phone's device id is passed, so the accept is made as from this phone.
		String friend = Friends.newFriendOf(me, Utils.getDeviceID(app));
		ApiClient api = new ApiClient();

		// send one's card from the friend's page, opened from the friends page's talent list
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		tab.findViewById(R.id.home_expandableListView).findViewById(R.id.rl_talent).performClick();
		ResourceTalentListActivity talents = Robolectric
				.buildActivity(ResourceTalentListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
		// Both registered users appear in the talent list.
		TestSupport.idleUntil(() -> rows(talents, R.id.listview_equipment).getCount() == 2);
		// the users in the order they registered: this phone's, then the friend's
		((PullDownView) talents.findViewById(R.id.listview_equipment)).getListView().performItemClick(null, 2, 0);
		Intent[] open = new Intent[1];
		TestSupport.idleUntil(() -> (open[0] = shadowOf(talents).getNextStartedActivity()) != null);
		ResourceTalentDetailActivity page = Robolectric.buildActivity(ResourceTalentDetailActivity.class, open[0]).setup().get();
		page.findViewById(R.id.rl_sendcard).performClick();
		TestSupport.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
		// The sent card shows up on the server in the friend's received list, with this user as
		// its cid.
		assertTrue(api.getBusinessCardList(friend, Friends.DEVICE, "1").contains("\"cid\":\"" + me + "\""));

		// 21 cards received: a page of 20, then the rest
		api.sendBusinessCard(me, friend, Friends.DEVICE);
		for (int i = 0; i < 20; i++)
			api.sendBusinessCard(me, TestSupport.registerUser("secret"), Friends.DEVICE);
		MyBusinessCardListActivity cards = Robolectric.buildActivity(MyBusinessCardListActivity.class).setup().get();
		BaseAdapter list = rows(cards, R.id.mycardholder_lit);
		TestSupport.idleUntil(() -> list.getCount() == 20);
		// onMore asks for the next page, which adds the 21st card.
		cards.onMore();
		TestSupport.idleUntil(() -> list.getCount() == 21);

		// the friend's card opens with its details and actions
		ListView rows = ((PullDownView) cards.findViewById(R.id.mycardholder_lit)).getListView();
		// Position 1 is the first row after the header. The checks below expect it to be the
		// friend's card.
		rows.performItemClick(null, 1, 0);
		Intent[] shown = new Intent[1];
		TestSupport.idleUntil(() -> (shown[0] = shadowOf(cards).getNextStartedActivity()) != null);
		BusinessCardActivity card = Robolectric.buildActivity(BusinessCardActivity.class, shown[0]).setup().get();
		assertEquals("测试用户", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("已为好友", ((TextView) card.findViewById(R.id.tv_addfriend)).getText().toString());
		card.findViewById(R.id.rl_addfriend).performClick();
		// Read right after the click with no wait, so the already-friends toast must appear at
		// once.
		assertEquals("该用户已经是您的好友", ShadowToast.getTextOfLatestToast());
		card.findViewById(R.id.rl_leave).performClick();
		// Leaving a message starts a screen whose MessageTemporaryBean extra names the friend as
		// the person to write to.
		assertEquals(friend, ((com.movie.information.chat.MessageTemporaryBean) shadowOf(card).getNextStartedActivity()
				.getSerializableExtra("MessageTemporaryListBean")).getPersonId());
	}
}
