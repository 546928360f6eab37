/*
 * Constants and lookup tables shared across the app: paired integer codes for opening a page and
 * for what it returns, string keys for returned values, and static lists of id and label beans
 * plus a map from category id to drawable resource. The lists and map are public and mutable,
 * filled once by the static initializer when the class first loads, so every reader sees the
 * preset entries and a change made by one caller is seen by all. Ids are strings and recur across
 * lists, so a category from any list can find its icon in types_icon.
 */
package com.movie.information.common;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean_;
import com.movie.information.bean.GenderBean;
import com.movie.information.bean.LevelBean;
import com.movie.information.bean.W_typeBean;
import com.movie.information.bean.WorkstateBean;

import java.util.ArrayList;
import java.util.HashMap;

public class VariableData {
	/*
	 * 开启页面的requst_code值
	 */
	public static final int CATEGORY_REQUEST_CODE = 1001;
	/**
	 * Each page gets a block of 1000: the request code ends in 001 and its result code is the next
	 * number, so APPLY sends 2001 and expects 2002.
	 */
	public static final int APPLY_REQUEST_CODE = 2001;
	public static final int GROUP_REQUEST_CODE = 3001;
	public static final int CITY_REQUEST_CODE = 4001;
	public static final int ADDLABLE_REQUEST_CODE = 5001;
	public static final int WORKCITY_REQUEST_CODE = 6001;
	public static final int NAME_REQUEST_CODE = 7001;
	public static final int BRIEF_REQUEST_CODE = 8001;
	public static final int CONTACT_NAME_REQUEST_CODE = 9001;
	/**
	 * The 10000 block is unused; codes jump from 9001 to 11001.
	 */
	public static final int CONTACT_PHONE_REQUEST_CODE = 11001;
	public static final int POSITION_REQUEST_CODE = 12001;
	public static final int ADDPOSITION_REQUEST_CODE = 13001;
	public static final int AUTHOR_REQUEST_CODE = 14001;
	public static final int ADDRESS_REQUEST_CODE = 15001;
	public static final int REALNAME_REQUEST_CODE = 16001;
	public static final int QQ_REQUEST_CODE = 17001;
	public static final int EMAIL_REQUEST_CODE = 18001;
	public static final int GENDER_REQUEST_CODE = 19001;
	public static final int WORK_STATE_REQUEST_CODE = 20001;
	public static final int PHONE_REQUEST_CODE = 21001;
	public static final int REMARK_REQUEST_CODE = 22001;
	public static final int BORN_CITY_REQUEST_CODE = 23001;
	public static final int PROVINCE_REQUEST_CODE = 24001;
	public static final int PROVINCE_CITY_REQUEST_CODE = 25001;
	public static final int WORK_CITY_REQUEST_CODE = 26001;
	public static final int EDU_LEVEL_REQUEST_CODE = 27001;
	public static final int EDU_NAME_REQUEST_CODE = 28001;
	public static final int EDU_PROFESS_REQUEST_CODE = 29001;
	public static final int EDU_TIME_REQUEST_CODE = 30001;
	public static final int W_TYPE_REQUEST_CODE = 31001;
	public static final int W_NAME_REQUEST_CODE = 32001;
	public static final int PROFESS_REQUEST_CODE = 33001;
	public static final int ADD_ALBUM_REQUEST_CODE = 34001;
	public static final int EDIT_ALBUM_REQUEST_CODE = 35001;
	/**
	 * Shares the 35000 block with album editing, taking 35003 to stay distinct from 35001 and
	 * 35002; its result is 35004.
	 */
	public static final int UPLOAD_IMAGE_REQUEST_CODE = 35003;
	
	/*
	 * 关闭页面的回调值（返回值）
	 */
	public static final int CATEGORY_RESULT_CODE = 1002;
	/**
	 * A second result for the category page, one above the first, so the caller can tell two kinds
	 * of return apart by code alone; CITY does the same with 4002 and 4003.
	 */
	public static final int CATEGORY_RESULT_CODE_ = 1003;
	public static final int APPLY_RESULT_CODE = 2002;
	public static final int GROUP_RESULT_CODE = 3002;
	public static final int CITY_RESULT_CODE = 4002;
	public static final int CITY_RESULT_CODE_ = 4003;
	public static final int ADDLABLE_RESULT_CODE = 5002;
	public static final int WORKCITY_RESULT_CODE = 6002;
	public static final int NAME_RESULT_CODE = 7002;
	public static final int BRIEF_RESULT_CODE = 8002;
	public static final int CONTACT_NAME_RESULT_CODE = 9002;
	public static final int CONTACT_PHONE_RESULT_CODE = 11002;
	/**
	 * The position page has five result codes, 12002 to 12006, so a caller can branch on which one
	 * came back.
	 */
	public static final int POSITION_RESULT_CODE1 = 12002;
	public static final int POSITION_RESULT_CODE2 = 12003;
	public static final int POSITION_RESULT_CODE3 = 12004;
	public static final int POSITION_RESULT_CODE4 = 12005;
	public static final int POSITION_RESULT_CODE5 = 12006;
	public static final int ADDPOSITION_RESULT_CODE = 13002;
	public static final int AUTHOR_RESULT_CODE = 14002;
	public static final int ADDRESS_RESULT_CODE = 15002;
	public static final int REALNAME_RESULT_CODE = 16002;
	public static final int QQ_RESULT_CODE = 17002;
	public static final int EMAIL_RESULT_CODE = 18002;
	public static final int GENDER_RESULT_CODE = 19002;
	public static final int WORK_STATE_RESULT_CODE = 20002;
	public static final int PHONE_RESULT_CODE = 21002;
	public static final int REMARK_RESULT_CODE = 22002;
	public static final int BORN_CITY_RESULT_CODE = 23002;
	public static final int PROVINCE_RESULT_CODE = 24002;
	public static final int PROVINCE_CITY_RESULT_CODE = 25002;
	public static final int WORK_CITY_RESULT_CODE = 26002;
	public static final int EDU_LEVEL_RESULT_CODE = 27002;
	public static final int EDU_NAME_RESULT_CODE = 28002;
	public static final int EDU_PROFESS_RESULT_CODE = 29002;
	public static final int EDU_TIME_RESULT_CODE = 30002;
	public static final int W_TYPE_RESULT_CODE = 31002;
	public static final int W_NAME_RESULT_CODE = 32002;
	public static final int PROFESS_RESULT_CODE = 33002;
	public static final int ADD_ALBUM_RESULT_CODE = 34002;
	public static final int EDIT_ALBUM_RESULT_CODE = 35002;
	public static final int UPLOAD_IMAGE_RESULT_CODE = 35004;

	/*
	 * 存放通过请求码得到的值
	 */
	public static final String CITY_IDS = "city_ids";
	/**
	 * A value stored under one of these keys can only be read back under the identical string, so
	 * both the storing and reading sides should use these constants.
	 */
	public static final String LABLES = "lables";
	public static final String POSITIONS = "positions";
	public static final String IMAGES = "images";


	/*
	 * 分类数据
	 */
	public static ArrayList<CategoryBean_> types = new ArrayList<CategoryBean_>();
	/**
	 * The home search list is shorter and keeps its own order, reusing type ids 3, 2, 15, 5, 6, 9
	 * and 10 with shorter labels than types gives them.
	 */
	public static ArrayList<CategoryBean_> home_search_types = new ArrayList<CategoryBean_>();
	/**
	 * Keyed by the same string ids as the lists, so lookups must pass "5", not 5; it holds ids 1
	 * to 23 plus 100, including 4, 22 and 23, which no list here contains.
	 */
	public static HashMap<String, Integer> types_icon = new HashMap<String, Integer>();

	/**
	 * Publish choices are a subset of types that leaves out ids 1, 3, 12 and 16 to 21; every label
	 * matches types except that of id 2.
	 */
	public static ArrayList<CategoryBean_> publish = new ArrayList<CategoryBean_>();
	public static ArrayList<GenderBean> genders = new ArrayList<GenderBean>();
	public static ArrayList<WorkstateBean> work_states = new ArrayList<WorkstateBean>();
	/**
	 * Education levels; ids 1 to 5 rise from high school to doctorate, and list order equals id
	 * order.
	 */
	public static ArrayList<LevelBean> levels = new ArrayList<LevelBean>();
	public static ArrayList<W_typeBean> w_types = new ArrayList<W_typeBean>();
	/*
	 * 黑名单的ID
	 */
	public static final String BLACKLIST_ID = "14";
	
	static {
		// GenderBean is filled through setters, while the other beans take id and label in their
		// constructors; gb is reassigned to a new object before the second entry, otherwise both
		// list slots would hold one instance with the female values.
		GenderBean gb = new GenderBean();

		// Id 1 is male and id 2 is female.
		gb.setGender_id("1");
		gb.setGender_name("男");
		genders.add(gb);

		gb = new GenderBean();
		gb.setGender_id("2");
		gb.setGender_name("女");
		genders.add(gb);

		// Work states: 1 working, 2 waiting, 3 kept private.
		work_states.add(new WorkstateBean("1", "工作中"));
		work_states.add(new WorkstateBean("2", "等待中"));
		work_states.add(new WorkstateBean("3", "保密"));

		levels.add(new LevelBean("1", "高中"));
		levels.add(new LevelBean("2", "大专"));
		levels.add(new LevelBean("3", "本科"));
		levels.add(new LevelBean("4", "硕士"));
		levels.add(new LevelBean("5", "博士"));

		// Work types with ids 1 to 9, running from TV series through web series to TV programme.
		w_types.add(new W_typeBean("1", "电视剧"));
		w_types.add(new W_typeBean("2", "长篇电影"));
		w_types.add(new W_typeBean("3", "微电影"));
		w_types.add(new W_typeBean("4", "纪录片"));
		w_types.add(new W_typeBean("5", "广告"));
		w_types.add(new W_typeBean("6", "MV"));
		w_types.add(new W_typeBean("7", "宣传片"));
		w_types.add(new W_typeBean("8", "网络系列剧"));
		w_types.add(new W_typeBean("9", "电视栏目"));

		home_search_types.add(new CategoryBean_("3", "人才"));
		home_search_types.add(new CategoryBean_("2", "器材"));
		home_search_types.add(new CategoryBean_("15", "公司"));
		home_search_types.add(new CategoryBean_("5", "场景"));
		home_search_types.add(new CategoryBean_("6", "影棚"));
		home_search_types.add(new CategoryBean_("9", "车辆"));
		home_search_types.add(new CategoryBean_("10", "酒店"));

		// 发布 分类数据
		publish.add(new CategoryBean_("2", "器材租赁"));
		publish.add(new CategoryBean_("5", "拍摄场景"));
		publish.add(new CategoryBean_("6", "摄影棚"));
		publish.add(new CategoryBean_("7", "影视服装"));
		publish.add(new CategoryBean_("8", "道具"));
		publish.add(new CategoryBean_("9", "剧组车辆"));
		publish.add(new CategoryBean_("10", "剧组酒店"));
		publish.add(new CategoryBean_("11", "剧组快餐"));
		publish.add(new CategoryBean_("13", "后期制作"));
		publish.add(new CategoryBean_("14", "录音棚"));
		publish.add(new CategoryBean_("15", "影视公司"));

		// Full category list, ids 1 to 21 in ascending order except that 4 is absent, so list
		// index is not id minus one past the third entry: id 5 sits at index 3.
		types.add(new CategoryBean_("1", "招募通告"));
		types.add(new CategoryBean_("2", "影视器材"));
		types.add(new CategoryBean_("3", "影视人才信息"));
		types.add(new CategoryBean_("5", "拍摄场景"));
		types.add(new CategoryBean_("6", "摄影棚"));
		types.add(new CategoryBean_("7", "影视服装"));
		types.add(new CategoryBean_("8", "道具"));
		types.add(new CategoryBean_("9", "剧组车辆"));
		types.add(new CategoryBean_("10", "剧组酒店"));
		types.add(new CategoryBean_("11", "剧组快餐"));
		types.add(new CategoryBean_("12", "影视保险"));
		types.add(new CategoryBean_("13", "后期制作"));
		types.add(new CategoryBean_("14", "录音棚"));
		types.add(new CategoryBean_("15", "影视公司"));
		types.add(new CategoryBean_("16", "影视投融资"));
		types.add(new CategoryBean_("17", "影视百科"));
		types.add(new CategoryBean_("18", "学习培训"));
		types.add(new CategoryBean_("19", "文档下载"));
		types.add(new CategoryBean_("20", "影视商城"));
		types.add(new CategoryBean_("21", "紧急通告"));

		// HashMap.get returns null for an id with no entry, and unboxing that null into an int
		// throws NullPointerException.
		types_icon.put("1", R.drawable.icon_recruit);
		types_icon.put("2", R.drawable.icon_equipment);
		types_icon.put("3", R.drawable.icon_talent);
		// Id 4 has an icon even though no list here defines category 4.
		types_icon.put("4", R.drawable.icon_play);
		types_icon.put("5", R.drawable.icon_scene);
		types_icon.put("6", R.drawable.icon_studio);
		types_icon.put("7", R.drawable.icon_clothing);
		types_icon.put("8", R.drawable.icon_propt);
		types_icon.put("9", R.drawable.icon_vehicle);
		types_icon.put("10", R.drawable.icon_hotel);
		types_icon.put("11", R.drawable.icon_fastfood);
		types_icon.put("12", R.drawable.icon_insurance);
		types_icon.put("13", R.drawable.icon_postproduction);
		types_icon.put("14", R.drawable.icon_recordingstudio);
		types_icon.put("15", R.drawable.icon_media);
		types_icon.put("16", R.drawable.icon_investment);
		types_icon.put("17", R.drawable.icon_news);
		types_icon.put("18", R.drawable.icon_training);
		types_icon.put("19", R.drawable.icon_download);
		types_icon.put("20", R.drawable.icon_store);
		// Ids 22, 23 and 100 below lie outside the 1 to 21 category range and appear in no list in
		// this class.
		types_icon.put("21", R.drawable.icon_urgent);

		// 活动的图标icon
		types_icon.put("22", R.drawable.activity_icon);

		// 优惠的图标icon
		types_icon.put("23", R.drawable.publish_youhui);

		// 默认图标
		types_icon.put("100", R.drawable.list_default);
	}
}
