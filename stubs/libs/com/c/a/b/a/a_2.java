package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Stand-in for the image loader's failure reason (FailReason) under its shortened name; holds
 * Universal Image Loader 1.9.5's.
 */
public class a_2 {
	private final FailReason reason;

	public a_2(FailReason reason) {
		this.reason = reason;
	}

	/** getType */
	public FailReason.FailType a() {
		return reason.getType();
	}
}
