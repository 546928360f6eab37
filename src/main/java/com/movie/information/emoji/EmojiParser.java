/*
 * Singleton that replaces each code point that has a matching emoji picture with its bracketed hex
 * code; the context argument is not used.
 */
package com.movie.information.emoji;

import android.content.Context;

/**
 * 把文字里的 Unicode 表情换成表情代码 "[1f604]"（有对应图片 emoji_1f604 的才换），
 * 之后由 EmojiSpanBuilder.build 换成图片。
 */
public class EmojiParser {

	private static EmojiParser instance;

	private EmojiParser() {
	}

	public static synchronized EmojiParser getInstance(Context context) {
		if (instance == null) {
			instance = new EmojiParser();
		}
		return instance;
	}

	/** null gives "". */
	public String parse(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); ) {
			int cp = text.codePointAt(i);
			// Lowercase hex, e.g. code point 0x1f604 gives "1f604", which matches the drawable
			// names.
			String code = Integer.toHexString(cp);
			if (EmojiSpanBuilder.drawableOf(code) != 0) {
				sb.append('[').append(code).append(']');
			} else {
				sb.appendCodePoint(cp);
			}
			// Moves two chars ahead for a surrogate pair, so the pair is read as one code point.
			i += Character.charCount(cp);
		}
		return sb.toString();
	}
}
