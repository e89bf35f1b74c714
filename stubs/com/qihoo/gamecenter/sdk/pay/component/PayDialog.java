// Stand-in for the game-center SDK's PayDialog: a dialog with a title, a content panel and up to
// two buttons. The numeric ids are ResManager's art (not here) and are not used.
package com.qihoo.gamecenter.sdk.pay.component;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayDialog extends Dialog {
	private static PayDialog current;

	private final LinearLayout root;
	private final LinearLayout buttons;
	private final TextView titleView;
	private boolean showFailed;

	public PayDialog(Activity activity) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		titleView = new TextView(activity);
		titleView.setVisibility(View.GONE);
		buttons = new LinearLayout(activity);
		root.addView(titleView);
		root.addView(buttons);
		super.setContentView(root);
	}

	public static PayDialog getCurrent() {
		return current;
	}

	public void setStyleFlags(int flags) {
	}

	public void setTitle(String title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	public void setBackgroundRes(int res) {
	}

	public void setCloseEnabled(boolean enabled) {
	}

	public void setContentPadding(int left, int top, int right, int bottom) {
		root.setPadding(left, top, right, bottom);
	}

	public void setLeftButton(String text, View.OnClickListener listener, int... res) {
		addButton(text, listener, 0);
	}

	public void setRightButton(String text, View.OnClickListener listener, int... res) {
		addButton(text, listener, buttons.getChildCount());
	}

	private void addButton(String text, View.OnClickListener listener, int index) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		buttons.addView(button, index, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
	}

	public View createMessageView(String message, int gravity) {
		TextView view = new TextView(getContext());
		view.setText(message);
		view.setGravity(gravity);
		return view;
	}

	public void setContentPanel(View view, int width, int height) {
		root.addView(view, root.indexOfChild(buttons), new LinearLayout.LayoutParams(width, height));
	}

	@Override
	public void setContentView(View view) {
		root.addView(view, root.indexOfChild(buttons));
	}

	@Override
	public void show() {
		try {
			super.show();
			current = this;
		} catch (RuntimeException e) {
			showFailed = true;
		}
	}

	public boolean isShowFailed() {
		return showFailed;
	}

	@Override
	public void dismiss() {
		if (current == this) {
			current = null;
		}
		super.dismiss();
	}
}
