/*
 * Relative layout that, from either XML constructor, inflates a layout resource and keeps a
 * reference to the view with the progress id inside it. Drawing is left entirely to
 * RelativeLayout.
 */
package com.belleria.framework.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.ViewIds;

public class LoginRewardProgress extends RelativeLayout {
	/**
	 * Set once in init and never replaced; null if the inflated layout has no view with that id.
	 */
	private View progressView;

	public LoginRewardProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoginRewardProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Inflated detached from this layout, only the progress view is kept
		View view = View.inflate(context, LayoutIds.login_reward_progress, null);
		progressView = view.findViewById(ViewIds.progress);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
