/*
 * Exercises the hotel list and detail screens against listings added straight through ApiClient.
 * Each test starts from TestSupport.phone() and a login, and uses the Listings helpers to open
 * screens, wait for rows and read started Intents. The first test checks filtering, detail fields
 * and collecting in one Listings.job call. The second checks the list's paging footer. The third
 * publishes a hotel under the uid registerUser returns, then follows share, call, message and card
 * from its detail, checking that the chat targets that uid.
 */
package com.movie.information.resources;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.BusinessCardActivity;
import com.movie.information.activity.ChatTemporaryActivity;
import com.movie.information.activity.ResourceHotelDetailActivity;
import com.movie.information.activity.ResourceHotelListActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.view.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Crew hotels: list by district, detail, collect; share, call, message and the publisher's card. */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addHotel("10", "1", "1", "湖畔酒店", "[\"含早\"]", "近影视基地", "朝阳路1号", Listings.IMAGES, "李经理", "13800000001", uid, "device");
		// Both hotels share type "10" and city "1", so both appear in one list.
		api.addHotel("10", "1", "1", "星光酒店", "[\"停车\"]", "安静", "朝阳路2号", Listings.IMAGES, "王经理", "13800000002", uid, "device");

		// The expected order puts the hotel added later first. Labels come back with two trailing
		// spaces, as in "含早  ".
		Listings.job(ResourceHotelListActivity.class, "10", "1", R.id.listview_equipment, R.id.tv_title, "星光酒店", "湖畔酒店",
				ResourceHotelDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "湖畔酒店", R.id.tv_address, "朝阳路1号", R.id.tv_contact_name, "李经理", R.id.tv_lable, "含早  ",
				R.id.tv_publishname, "测试用户");
	}

	@Test
	public void tappingTheListFooterLoadsTheNextPage() throws Exception {
		// with 21 hotels the list shows 20; a tap on "load more" below them brings the 21st
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		for (int i = 1; i <= 21; i++)
			api.addHotel("10", "1", "1", "酒店" + i, "[]", "安静", "朝阳路" + i + "号", Listings.IMAGES, "李经理", "13800000001", uid, "device");
		ResourceHotelListActivity list = Listings.openList(ResourceHotelListActivity.class, "10", "1");
		// Of the 21 hotels, the first page shows 20.
		Listings.waitFor(() -> Listings.rows(list, R.id.listview_equipment).getCount() == 20);

		// The ListView's own adapter also holds the footer, so its last position is the "load
		// more" view that gets clicked.
		ListAdapter all = ((PullDownView) list.findViewById(R.id.listview_equipment)).getListView().getAdapter();
		all.getView(all.getCount() - 1, null, null).performClick();
		Listings.waitFor(() -> Listings.rows(list, R.id.listview_equipment).getCount() == 21);
		// Row 20 on the second page is "酒店1", the first one added, which matches newest-first
		// ordering.
		assertEquals("酒店1", Listings.text(list, R.id.listview_equipment, 20, R.id.tv_title));
	}

	@Test
	public void shareCallMessageAndOpenThePublishersCard() throws Exception {
		Application app = TestSupport.phone();
		String publisher = TestSupport.registerUser("pw");
		TestSupport.logIn(app);
		new ApiClient().addHotel("10", "3", "4", "西湖宾馆", "[]", "湖景房", "湖滨路3号", Listings.IMAGES, "赵经理", "13800000003", publisher, "device");
		ResourceHotelListActivity list = Listings.openList(ResourceHotelListActivity.class, "10", "3");
		Listings.waitFor(() -> Listings.rows(list, R.id.listview_equipment).getCount() == 1);
		// Position 1 selects the only hotel because the position is shifted by the list's header,
		// as in the notice tests.
		list.onItemClick(null, null, 1, 0);
		ActivityController<ResourceHotelDetailActivity> screen = Robolectric.buildActivity(ResourceHotelDetailActivity.class, Listings.next(list)).setup();
		ResourceHotelDetailActivity detail = screen.get();

		ShadowToast.reset();
		((Button) ReflectionHelpers.getField(detail.findViewById(R.id.headbar), "mRightBtn")).performClick();
		Listings.waitFor(() -> "Share completed at ACTION_SHARE".equals(ShadowToast.getTextOfLatestToast()));

		detail.findViewById(R.id.rl_call).performClick();
		Intent call = Listings.next(detail);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call Intent dials the contact phone entered for this hotel.
		assertEquals("tel:13800000003", call.getDataString());
		// The detail goes through pause and resume after each started screen before the next tap.
		screen.pause().resume();

		detail.findViewById(R.id.rl_leave).performClick();
		Intent chat = Listings.next(detail);
		MessageTemporaryBean to = (MessageTemporaryBean) chat.getSerializableExtra("MessageTemporaryListBean");
		// The chat target must be the publisher's uid, not the viewer's.
		assertEquals(publisher, to.getTargetId());
		ChatTemporaryActivity talk = Robolectric.buildActivity(ChatTemporaryActivity.class, chat).setup().get();
		assertEquals("测试用户", ((TextView) talk.findViewById(R.id.tv_name)).getText().toString());
		screen.pause().resume();

		detail.findViewById(R.id.ll_personalpage).performClick();
		Intent card = Listings.next(detail);
		// Tapping the publisher's area opens BusinessCardActivity, which is then built from that
		// Intent.
		assertEquals(BusinessCardActivity.class.getName(), card.getComponent().getClassName());
		BusinessCardActivity shown = Robolectric.buildActivity(BusinessCardActivity.class, card).setup().get();
		assertEquals("测试用户", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
	}
}
