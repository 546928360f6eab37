package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.utils.UIHandler;

/**
 * Stand-in for ShareSDK's one-key share: keeps what the setters give; show() shares it to the set
 * platform (or "Share" when none is set) with no dialog and no network: on the main thread it hands
 * the customize callback the platform and the share parameters, then, when the context is a
 * Handler.Callback, sends it a completed share (arg1 1, arg2 Platform.ACTION_SHARE, obj the
 * platform).
 */
public class OnekeyShare {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private String platform;
	private ShareContentCustomizeCallback customizeCallback;

	public void setNotification(int icon, String title) {
	}

	public void setAddress(String address) {
		params.put("address", address);
	}

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setImagePath(String imagePath) {
		params.put("imagePath", imagePath);
	}

	public void setImageUrl(String imageUrl) {
		params.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setFilePath(String filePath) {
		params.put("filePath", filePath);
	}

	public void setComment(String comment) {
		params.put("comment", comment);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void setVenueName(String venueName) {
		params.put("venueName", venueName);
	}

	public void setVenueDescription(String venueDescription) {
		params.put("venueDescription", venueDescription);
	}

	public void setLatitude(float latitude) {
		params.put("latitude", latitude);
	}

	public void setLongitude(float longitude) {
		params.put("longitude", longitude);
	}

	public void setSilent(boolean silent) {
	}

	public void setTheme(OnekeyShareTheme theme) {
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setDialogMode() {
	}

	public void disableSSOWhenAuthorize() {
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		customizeCallback = callback;
	}

	public void show(final Context context) {
		final Platform target = new Platform(platform != null ? platform : "Share");
		final Platform.ShareParams shareParams = new Platform.ShareParams(new HashMap<String, Object>(params));
		final ShareContentCustomizeCallback callback = customizeCallback;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (callback != null)
					callback.onShare(target, shareParams);
				if (context instanceof Handler.Callback) {
					Message msg = new Message();
					msg.arg1 = 1;
					msg.arg2 = Platform.ACTION_SHARE;
					msg.obj = target;
					UIHandler.sendMessage(msg, (Handler.Callback) context);
				}
			}
		});
	}
}
