/*
 * Drives the app's publish forms under Robolectric, one test per listing type, through the
 * statically imported Forms helpers. A form is opened either with choose, given a type id, a city
 * id and a city name, or with fromMenu, given only a type id. It is then filled row by row, given
 * photos from a temporary folder, and submitted with the message the test expects. The same
 * listing is then found through its resource list and detail screen, reopened from the published
 * list and renamed. Each test first logs in a fresh user, whose uid lets the refusal test ask the
 * backend directly what was stored.
 */
package com.movie.information.publish;

import static com.movie.information.publish.Forms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.*;
import com.movie.information.api.ApiClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Publishing a listing of each kind from the type chooser (financing and video shops from the
 * main screen's publish menu), with photos; it shows in its list and detail; then editing it
 * from the published list.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFormsTest {

	/**
	 * Save button id that editName gets for most forms. Only the video shop form differs: its name
	 * is its first row, so it passes textView1 and publishnrinvestment_btn1 instead.
	 */
	private static final int BTN2 = R.id.publishnrinvestment_btn2;

	/**
	 * JUnit gives each test a new folder and deletes it afterwards, so photos handed to addPhotos
	 * from its root never carry over between tests.
	 */
	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	/**
	 * Uid of the user logged in by logIn, used to query that user's stored listings.
	 */
	private String uid;

	@Before
	public void logIn() throws Exception {
		// Runs before every test, so each form submits as a logged-in user.
		uid = TestSupport.logIn(TestSupport.phone());
	}

	/** A hotel without its details is refused with the form's message, and nothing is sent. */
	@Test
	public void hotelWithoutDetailsIsRefused() throws Exception {
		// The same type id and city id pair ("10", "4") is later passed to listAndDetail to find
		// the listing.
		PublishNRHotelActivity form = choose("10", "4", "东阳市", PublishNRHotelActivity.class);
		// The fourth value, the details row, is null here, and that empty row is what the form
		// refuses.
		fillRows(form, "横店镇", "无详情酒店", "含早", null, "李经理", "13800000001", "朝阳路1号");
		submit(form, "详情不可以为空或者无效字符");
		// A refused form stays open rather than finishing.
		assertFalse(form.isFinishing());
		// Querying the backend for this uid returns an empty data array, which shows the refused
		// form stored nothing.
		assertEquals("[]", new JSONObject(new ApiClient().getResourceInfoList("1", uid, "d")).get("data").toString());
	}

	@Test
	public void hotel() throws Exception {
		PublishNRHotelActivity form = choose("10", "4", "东阳市", PublishNRHotelActivity.class);
		// Values follow the form's rows: district, name, comma-separated labels, details, contact,
		// phone and address.
		fillRows(form, "横店镇", "发布酒店", "含早,停车", "近影视基地", "李经理", "13800000001", "朝阳路1号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		// Looks the listing up by name in the hotel list for the type and city it was published
		// under, then opens its detail.
		ResourceHotelDetailActivity detail = listAndDetail(ResourceHotelListActivity.class, "10", "4", "发布酒店",
				ResourceHotelDetailActivity.class);
		assertEquals("朝阳路1号", text(detail, R.id.tv_address));
		// Labels entered as "含早,停车" come back with each label followed by two spaces, so the check
		// is "含早  停车  ".
		showsEntered(detail, "李经理", "含早  停车  ");

		// Reopening from the published list must refill the form: district and details are checked
		// before the rename.
		form = reopen("发布酒店", PublishNRHotelActivity.class);
		assertEquals("横店镇", text(form, R.id.textView1));
		assertEquals("近影视基地", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布酒店", "改名酒店");
	}

	@Test
	public void studio() throws Exception {
		PublishNRStudioActivity form = choose("6", "4", "东阳市", PublishNRStudioActivity.class);
		fillRows(form, "摄影棚", "发布影棚", "大棚,绿幕", "三百平米", "张经理", "13800000002", "影视路2号");
		// The studio form has an extra rl_sc row that fillRows does not cover, so it is filled on
		// its own.
		fill(form, R.id.rl_sc, "500平米以下");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceStudioDetailActivity detail = listAndDetail(ResourceStudioListActivity.class, "6", "4", "发布影棚",
				ResourceStudioDetailActivity.class);
		assertEquals("影视路2号", text(detail, R.id.tv_address));
		showsEntered(detail, "张经理", "大棚  绿幕  ");

		form = reopen("发布影棚", PublishNRStudioActivity.class);
		assertEquals("三百平米", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布影棚", "改名影棚");
	}

	@Test
	public void props() throws Exception {
		PublishNRProptActivity form = choose("8", "4", "东阳市", PublishNRProptActivity.class);
		fillRows(form, "古代道具", "发布道具", "刀剑", "全套兵器", "赵师傅", "13800000003", "道具街3号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourcePropsDetailActivity detail = listAndDetail(ResourcePropsListActivity.class, "8", "4", "发布道具",
				ResourcePropsDetailActivity.class);
		assertEquals("道具街3号", text(detail, R.id.tv_address));
		showsEntered(detail, "赵师傅", "刀剑  ");

		form = reopen("发布道具", PublishNRProptActivity.class);
		assertEquals("全套兵器", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布道具", "改名道具");
	}

	@Test
	public void vehicle() throws Exception {
		PublishNRVelhicleActivity form = choose("9", "4", "东阳市", PublishNRVelhicleActivity.class);
		fillRows(form, "商务车", "发布车辆", "七座", "带司机", "钱师傅", "13800000004", "车场路4号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceVehicleDetailActivity detail = listAndDetail(ResourceVehicleListActivity.class, "9", "4", "发布车辆",
				ResourceVehicleDetailActivity.class);
		assertEquals("车场路4号", text(detail, R.id.tv_address));
		showsEntered(detail, "钱师傅", "七座  ");

		form = reopen("发布车辆", PublishNRVelhicleActivity.class);
		assertEquals("带司机", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布车辆", "改名车辆");
	}

	@Test
	public void scene() throws Exception {
		PublishNRSceneActivity form = choose("5", "4", "东阳市", PublishNRSceneActivity.class);
		fillRows(form, "外景", "发布场景", "古镇", "明清街道", "孙经理", "13800000005", "古镇路5号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceSceneDetailActivity detail = listAndDetail(ResourceSceneListActivity.class, "5", "4", "发布场景",
				ResourceSceneDetailActivity.class);
		assertEquals("古镇路5号", text(detail, R.id.tv_address));
		showsEntered(detail, "孙经理", "古镇  ");

		form = reopen("发布场景", PublishNRSceneActivity.class);
		assertEquals("明清街道", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布场景", "改名场景");
	}

	@Test
	public void videoShop() throws Exception {
		// The video shop comes from the publish menu with type "20" and no city, so fillRows gets
		// five values with no district or address.
		PublishNRShopActivity form = fromMenu(PublishNRShopActivity.class, "20");
		fillRows(form, "发布门店", "租碟", "老片齐全", "周老板", "13800000006");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		// Listings opened from the menu carry no city, so an empty city id is passed when looking
		// them up.
		ResourceVedioShopDetailActivity detail = listAndDetail(ResourceVedioShopListActivity.class, "20", "", "发布门店",
				ResourceVedioShopDetailActivity.class);
		showsEntered(detail, "周老板", "租碟  ");

		form = reopen("发布门店", PublishNRShopActivity.class);
		assertEquals("老片齐全", text(form, R.id.textView3));
		// The shop's name sits in textView1 and is saved with publishnrinvestment_btn1, unlike
		// BTN2 on the other forms.
		editName(form, R.id.textView1, R.id.publishnrinvestment_btn1, "发布门店", "改名门店");
	}

	@Test
	public void media() throws Exception {
		PublishNRMediaActivity form = choose("15", "4", "东阳市", PublishNRMediaActivity.class);
		fillRows(form, "制作公司", "发布影视公司", "电影", "出品发行", "吴总", "13800000007", "传媒路7号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceMediaDetailActivity detail = listAndDetail(ResourceMediaListActivity.class, "15", "4", "发布影视公司",
				ResourceMediaDetailActivity.class);
		assertEquals("传媒路7号", text(detail, R.id.tv_address));
		showsEntered(detail, "吴总", "电影  ");

		form = reopen("发布影视公司", PublishNRMediaActivity.class);
		assertEquals("出品发行", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布影视公司", "改名影视公司");
	}

	@Test
	public void financing() throws Exception {
		PublishNRInvestmentActivity form = fromMenu(PublishNRInvestmentActivity.class, "16");
		// Financing has six values and no address row; its extra rl_sc row is filled on the next
		// line.
		fillRows(form, "投资", "发布投资", "院线", "寻找好剧本", "郑总", "13800000008");
		fill(form, R.id.rl_sc, "电影");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceInvestmentDetailActivity detail = listAndDetail(ResourceInvestmentListActivity.class, "16", "", "发布投资",
				ResourceInvestmentDetailActivity.class);
		showsEntered(detail, "郑总", "院线  ");

		form = reopen("发布投资", PublishNRInvestmentActivity.class);
		assertEquals("寻找好剧本", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布投资", "改名投资");
	}

	@Test
	public void recordingStudio() throws Exception {
		PublishNRRecordingStudioActivity form = choose("14", "4", "东阳市", PublishNRRecordingStudioActivity.class);
		fillRows(form, "横店镇", "发布录音棚", "配音", "专业隔音", "冯老师", "13800000009", "声音路9号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceRecordingStudioDetailActivity detail = listAndDetail(ResourceRecordingStudioListActivity.class, "14", "4",
				"发布录音棚", ResourceRecordingStudioDetailActivity.class);
		assertEquals("声音路9号", text(detail, R.id.tv_address));
		showsEntered(detail, "冯老师", "配音  ");

		form = reopen("发布录音棚", PublishNRRecordingStudioActivity.class);
		assertEquals("专业隔音", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布录音棚", "改名录音棚");
	}

	@Test
	public void postProduction() throws Exception {
		PublishNRPostProductActivity form = choose("13", "4", "东阳市", PublishNRPostProductActivity.class);
		fillRows(form, "剪辑", "发布后期", "调色", "达芬奇", "陈老师", "13800000010", "后期路10号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourcePostProductionDetailActivity detail = listAndDetail(ResourcePostProductionListActivity.class, "13", "4",
				"发布后期", ResourcePostProductionDetailActivity.class);
		assertEquals("后期路10号", text(detail, R.id.tv_address));
		showsEntered(detail, "陈老师", "调色  ");

		form = reopen("发布后期", PublishNRPostProductActivity.class);
		assertEquals("达芬奇", text(form, R.id.textView4));
		editName(form, R.id.textView2, BTN2, "发布后期", "改名后期");
	}

	/** Financing and video shops are opened from the main screen's publish menu with their type. */
	private static <T extends android.app.Activity> T fromMenu(Class<T> form, String typeId) {
		// setup() creates, starts and resumes the activity. The explicit Intent carries type_id
		// the same way the publish menu does, and the result goes through focused before use.
		return focused(Robolectric.buildActivity(form,
				new Intent(RuntimeEnvironment.getApplication(), form).putExtra("type_id", typeId)).setup().get());
	}
}
