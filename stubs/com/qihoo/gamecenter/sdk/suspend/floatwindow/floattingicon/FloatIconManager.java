// Stand-in for the game-center SDK's floating icon: a round labelled button over the activity's
// content (tag "float_icon"); a tap lists the menu's items, and an item opens through the float window.
package com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatWindow;

import org.json.JSONObject;

import java.util.List;

public class FloatIconManager {
	private static FloatIconManager instance;
	private final Activity activity;
	private TextView icon;
	private String title;

	private FloatIconManager(Activity activity) {
		this.activity = activity;
	}

	/** The icon of the activity; a new activity replaces the last one's (without an activity, there is nothing to show on). */
	public static synchronized FloatIconManager getInstance(Activity activity) {
		if (instance == null || (activity != null && instance.activity != activity)) {
			if (instance != null) {
				instance.destroyAndHide();
			}
			instance = new FloatIconManager(activity);
		}
		return instance;
	}

	public void show(final List menu, FloatIconMenu.FloatIconConfig config, final FloatWindow window, FloatInfoListener info) {
		if (activity == null) {
			return;
		}
		destroyAndHide();
		icon = new TextView(activity);
		icon.setTag("float_icon");
		icon.setText(title != null ? title : config.label);
		icon.setTextColor(Color.WHITE);
		icon.setGravity(Gravity.CENTER);
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(0xCC2E7D32);
		icon.setBackground(circle);
		icon.setVisibility(config.visible ? View.VISIBLE : View.GONE);
		icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String[] titles = new String[menu.size()];
				for (int i = 0; i < titles.length; i++) {
					titles[i] = ((JSONObject) menu.get(i)).optString("title");
				}
				new AlertDialog.Builder(activity).setItems(titles, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						window.open((JSONObject) menu.get(which));
					}
				}).show();
			}
		});
		int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
		((ViewGroup) activity.getWindow().getDecorView()).addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
	}

	public void setTitle(String text) {
		title = text;
		if (icon != null) {
			icon.setText(text);
		}
	}

	public void setVisible(boolean visible) {
		if (icon != null) {
			icon.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void destroyAndHide() {
		if (icon != null && icon.getParent() != null) {
			((ViewGroup) icon.getParent()).removeView(icon);
		}
		icon = null;
	}
}
