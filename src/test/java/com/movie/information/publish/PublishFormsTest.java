package com.movie.information.publish;

import static com.movie.information.publish.Forms.*;
import static org.junit.Assert.assertEquals;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.PublishNRHotelActivity;
import com.movie.information.activity.ResourceHotelDetailActivity;
import com.movie.information.activity.ResourceHotelListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing a listing of each kind, then editing it from the published list (issue 11, jobs 1 and 3). */
@RunWith(RobolectricTestRunner.class)
public class PublishFormsTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	@Test
	public void hotel() throws Exception {
		TestSupport.logIn(TestSupport.phone());
		PublishNRHotelActivity form = choose("10", "1", "北京市", PublishNRHotelActivity.class);
		fill(form, R.id.publishnrinvestment_btn1, "海淀区");
		fill(form, R.id.publishnrinvestment_btn2, "发布酒店");
		fill(form, R.id.publishnrinvestment_btn3, "含早,停车");
		fill(form, R.id.publishnrinvestment_btn4, "近影视基地");
		fill(form, R.id.publishnrinvestment_btn5, "李经理");
		fill(form, R.id.publishnrinvestment_btn6, "13800000001");
		fill(form, R.id.publishnrinvestment_btn7, "朝阳路1号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceHotelDetailActivity detail = listAndDetail(ResourceHotelListActivity.class, "10", "1", "发布酒店",
				ResourceHotelDetailActivity.class);
		assertEquals("朝阳路1号", text(detail, R.id.tv_address));
		assertEquals("李经理", text(detail, R.id.tv_contact_name));
		assertEquals("含早  停车  ", text(detail, R.id.tv_lable));

		form = reopen("发布酒店", PublishNRHotelActivity.class);
		assertEquals("海淀区", text(form, R.id.textView1));
		assertEquals("近影视基地", text(form, R.id.textView4));
		assertEquals("13800000001", text(form, R.id.textView6));
		fill(form, R.id.publishnrinvestment_btn2, "改名酒店");
		submit(form, "修改成功");
		published("改名酒店");
	}
}
