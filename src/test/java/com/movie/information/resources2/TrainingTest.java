/*
 * Checks the training screens (type 18), whose listings are posted straight to the backend's
 * training_classification path with publish(). The first test pages through PAGE listings plus one
 * course the backend already holds. It then filters by category and by city, and checks the newest
 * listing's detail and collecting. The second test opens that backend course alone. It checks that
 * calling it is refused with a toast, while leaving a message still opens a chat about the course.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChatTemporaryActivity;
import com.movie.information.activity.ChooseCityActivity;
import com.movie.information.activity.ResourceTrainingDetailActivity;
import com.movie.information.activity.ResourceTrainingListActivity;
import com.movie.information.chat.MessageTemporaryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 学习培训 (type 18, published on the backend's path; ApiClient has none): the list page by page,
 * by category and city; detail, collecting.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// The fields go as name, value pairs. Area 3 is the city later picked as 杭州市, and the two
		// dates are what the row must show as 2015.07.01—2015.08.01.
		Add add = (c, name, images) -> publish("training_classification", "uid", uid, "area", "3", "category_id", c,
				"name", name, "brief", "周末班", "lables", "表演", "begin_time", "2015-07-01", "end_time", "2015-08-01",
				"images", images, "contact_name", "钱", "contact_phone", "135");
		for (int i = 0; i < PAGE; i++)
			add.add("1801", "培训" + i, "[]");
		ResourceTrainingListActivity list = open(ResourceTrainingListActivity.class,
				new Intent().putExtra("title", "学习培训").putExtra("type_id", "18"));
		waitRows(list, PAGE);
		list.onMore();
		// The second page adds just one row beside the PAGE published listings.
		waitRows(list, PAGE + 1); // and the backend's own course
		// Nothing has been published in 1802 yet, so the screen must give the empty toast with no
		// rows.
		pick(list, R.id.rl_category2, 2); // 摄影培训
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 0);

		add.add("1802", "培训甲", "[]");
		String id = id(add.add("1802", "培训乙", IMAGES));
		list.onRefresh();
		waitRows(list, 2);
		assertEquals("培训乙", text(row(list, 0), R.id.tv_name));
		assertEquals("2015.07.01—2015.08.01", text(row(list, 0), R.id.tv_time));

		// Here rl_category1 opens ChooseCityActivity. Its result is handed back by hand with code
		// 4002 and the two city extras.
		list.findViewById(R.id.rl_category1).performClick();
		Intent cities = shadowOf(list).getNextStartedActivity();
		assertEquals(ChooseCityActivity.class.getName(), cities.getComponent().getClassName());
		shadowOf(list).receiveResult(cities, 4002, new Intent().putExtra("select_cityId", "4").putExtra("select_cityName", "东阳市"));
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 0);
		shadowOf(list).receiveResult(cities, 4002, new Intent().putExtra("select_cityId", "3").putExtra("select_cityName", "杭州市"));
		// Both 1802 listings are in area 3, so city 3 brings back the two rows that city 4 didn't
		// have.
		waitRows(list, 2);

		ResourceTrainingDetailActivity detail = detail(list, 0, ResourceTrainingDetailActivity.class);
		assertEquals("培训乙", field(detail, R.id.tv_name));
		// This field keeps the full city name, 市 included.
		assertEquals("杭州市", field(detail, R.id.tv_city));
		assertEquals("钱", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "18", id);
	}

	@Test
	public void theBackendsOwnCourseCannotBeCalledButTakesAMessage() throws Exception {
		// the backend's own course has no publisher or phone: call says 该用户无法联系, leave-message opens a chat about it
		Application app = TestSupport.phone();
		TestSupport.logIn(app);
		ResourceTrainingListActivity list = open(ResourceTrainingListActivity.class,
				new Intent().putExtra("title", "学习培训").putExtra("type_id", "18"));
		// Nothing is published in this test, so the list is expected to hold just the backend's
		// own course.
		waitRows(list, 1);
		ResourceTrainingDetailActivity detail = detail(list, 0, ResourceTrainingDetailActivity.class);
		assertEquals("表演培训班", field(detail, R.id.tv_name));

		detail.findViewById(R.id.rl_call).performClick();
		// Call starts no activity and only shows the toast.
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertEquals("该用户无法联系", ShadowToast.getTextOfLatestToast());

		detail.findViewById(R.id.rl_leave).performClick();
		Intent chat = shadowOf(detail).getNextStartedActivity();
		assertEquals(ChatTemporaryActivity.class.getName(), chat.getComponent().getClassName());
		MessageTemporaryBean to = (MessageTemporaryBean) chat.getSerializableExtra("MessageTemporaryListBean");
		assertEquals("表演培训班", to.getName());
		// The chat is named after the course itself, with kind "1".
		assertEquals("1", to.getKind());
	}
}
