package com.movie.information.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * JSON 工具：把标签、图片地址等列表包成接口要的 {"key":["a","b"]} 字符串
 */
public class JSONUtils {

	/**
	 * 列表转为以 key 为键的JSON字符串，列表为空（或null）时为 {"key":[]}
	 */
	public static String jsonFormat(List<String> list, String key) {
		JSONArray array = new JSONArray();
		if (list != null) {
			for (String item : list) {
				array.put(item);
			}
		}
		try {
			return new JSONObject().put(key, array).toString();
		} catch (JSONException e) {
			// key 为 null 时才会出现
			throw new IllegalArgumentException(e);
		}
	}
}
