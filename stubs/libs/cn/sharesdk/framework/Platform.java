package cn.sharesdk.framework;

import java.util.Map;

/**
 * Stand-in for a ShareSDK sharing platform: a name, and the action codes that the screens' result
 * messages carry in arg2.
 */
public class Platform {
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_GETTING_FRIEND_LIST = 2;
	public static final int ACTION_SENDING_DIRECT_MESSAGE = 5;
	public static final int ACTION_FOLLOWING_USER = 6;
	public static final int ACTION_TIMELINE = 7;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** What is shared (title, text, urls, image…), as OnekeyShare's setters gave it. */
	public static class ShareParams {
		public final Map<String, Object> values;

		public ShareParams(Map<String, Object> values) {
			this.values = values;
		}
	}
}
