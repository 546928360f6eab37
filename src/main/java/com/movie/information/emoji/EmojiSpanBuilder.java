/*
 * Maps emoji codes to drawables found by reflection on R.drawable, built once and then cached.
 * build marks each known "[code]" with an ImageSpan over the same characters. toText turns known
 * codes back into characters, undoing EmojiParser.parse. Codes without a picture pass through both
 * unchanged.
 */
package com.movie.information.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.movie.bjmovieinformation.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情代码与图片：build 把文字里的 "[1f604]" 换成图片 emoji_1f604 的 ImageSpan（文字不变），
 * toText 把输入框里的表情代码换回 Unicode 字符再发送。
 */
public class EmojiSpanBuilder {

	/**
	 * Four to six lowercase hex digits, so codes below 0x1000, whose hex form is shorter, never
	 * match.
	 */
	private static final Pattern CODE = Pattern.compile("\\[([0-9a-f]{4,6})\\]");
	private static Map<String, Integer> drawables;

	/** The emoji codes that have a picture, in resource order, with their drawable ids. */
	static synchronized Map<String, Integer> drawables() {
		if (drawables == null) {
			drawables = new LinkedHashMap<String, Integer>();
			for (Field f : R.drawable.class.getFields()) {
				if (f.getName().startsWith("emoji_")) {
					try {
						drawables.put(f.getName().substring(6), f.getInt(null));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return drawables;
	}

	static int drawableOf(String code) {
		Integer id = drawables().get(code);
		return id == null ? 0 : id;
	}

	/**
	 * Returns a copy, so callers cannot change the shared map.
	 */
	public static List<String> codes() {
		return new ArrayList<String>(drawables().keySet());
	}

	/** Keeps the spans the text already has (links). */
	public static SpannableString build(Context context, CharSequence text) {
		SpannableString span = new SpannableString(text == null ? "" : text);
		// 20dp in pixels, e.g. 60 at density 3.
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		Matcher m = CODE.matcher(span);
		while (m.find()) {
			int id = drawableOf(m.group(1));
			if (id != 0) {
				Drawable d = context.getResources().getDrawable(id, null);
				d.setBounds(0, 0, size, size);
				// The span covers the whole bracketed code, so the text itself stays the same.
				span.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return span;
	}

	public static String toText(CharSequence text, Context context) {
		StringBuffer sb = new StringBuffer();
		Matcher m = CODE.matcher(text == null ? "" : text);
		while (m.find()) {
			String replacement = drawableOf(m.group(1)) != 0
					? new String(Character.toChars(Integer.parseInt(m.group(1), 16))) : m.group();
			// quoteReplacement makes appendReplacement insert the replacement literally.
			m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
