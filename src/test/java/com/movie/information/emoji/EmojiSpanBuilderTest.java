/*
 * Checks that EmojiParser replaces an emoji with its bracketed code, that EmojiSpanBuilder.build
 * lays exactly one ImageSpan over that code and leaves "[x]" as text, and that toText turns the
 * spanned text back into the original characters.
 */
package com.movie.information.emoji;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanBuilderTest {

	@Test
	public void anEmojiBecomesAnImageSpanOverItsCodeAndGoesBackToText() {
		Context context = RuntimeEnvironment.getApplication();
		String text = EmojiParser.getInstance(context).parse("hi\uD83D\uDE04 [x]");
		assertEquals("hi[1f604] [x]", text);

		SpannableString span = EmojiSpanBuilder.build(context, text);
		ImageSpan[] images = span.getSpans(0, span.length(), ImageSpan.class);
		assertEquals(1, images.length);
		// "hi" takes 2 chars and "[1f604]" takes 7, so the image covers offsets 2 to 9.
		assertEquals(2, span.getSpanStart(images[0]));
		assertEquals(9, span.getSpanEnd(images[0]));

		assertEquals("hi\uD83D\uDE04 [x]", EmojiSpanBuilder.toText(span, context));
	}
}
