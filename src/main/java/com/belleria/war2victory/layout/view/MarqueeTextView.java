/*
 * A GradientTextView whose isFocused returns true, so TextView's marquee scrolling, which needs
 * focus or selection, runs without real focus.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.util.AttributeSet;

/** 跑马灯专用TextView */
public class MarqueeTextView extends GradientTextView {
	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
