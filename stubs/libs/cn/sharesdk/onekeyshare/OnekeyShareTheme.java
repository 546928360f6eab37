package cn.sharesdk.onekeyshare;

/** Stand-in for ShareSDK's one-key-share dialog themes; the stand-in shows no dialog. */
public enum OnekeyShareTheme {
	CLASSIC
}
