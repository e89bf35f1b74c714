package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose text shades from its text colour at the top to half its brightness at the bottom. */
public class GradientTextView extends TextView {
	public GradientTextView(Context context) {
		super(context);
	}

	public GradientTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The shader is built from the height of the view, so it is made again whenever the size
		// changes.
		int top = getCurrentTextColor();
		// Alpha is kept and each colour channel is halved; e.g. 0xFFC08040 becomes 0xFF604020.
		int bottom = Color.argb(Color.alpha(top), Color.red(top) / 2, Color.green(top) / 2, Color.blue(top) / 2);
		// CLAMP keeps the end colours beyond 0 and h.
		getPaint().setShader(new LinearGradient(0, 0, 0, h, top, bottom, Shader.TileMode.CLAMP));
	}
}
