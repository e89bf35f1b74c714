/*
 * ProgressBar whose two-argument constructor supplies the platform progressBarStyle attribute as
 * the default style, rather than passing no default.
 */
package com.belleria.framework.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ScatteredProgressBar extends ProgressBar{
	
	public ScatteredProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.progressBarStyle);
	}
	
	public ScatteredProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
	}
	
}
