// Stand-in for the game-center SDK's activity overlay view: the activity's title and description,
// a details button and an OK button, on a dimmed screen.
package com.qihoo.gamecenter.sdk.support.planning.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlanningView extends FrameLayout {
	public interface OnPlanningClickListener {
		void onOkClick();

		void onInfoClick();
	}

	final TextView title;
	final TextView description;
	final Button info;
	final Button ok;
	private OnPlanningClickListener listener;

	public PlanningView(Context context) {
		super(context);
		setBackgroundColor(0x99000000);
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		panel.setPadding(32, 32, 32, 32);
		title = new TextView(context);
		title.setTextColor(Color.BLACK);
		title.setTextSize(18);
		description = new TextView(context);
		description.setTextColor(Color.DKGRAY);
		info = new Button(context);
		info.setText("Details");
		ok = new Button(context);
		ok.setText("OK");
		panel.addView(title);
		panel.addView(description);
		panel.addView(info);
		panel.addView(ok);
		addView(panel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onOkClick();
				}
			}
		});
		info.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onInfoClick();
				}
			}
		});
	}

	public void setOnPlanningClickListener(OnPlanningClickListener listener) {
		this.listener = listener;
	}

	public void setContent(String titleText, String descText, String url, int activityId) {
		title.setText(titleText);
		description.setText(descText);
		info.setVisibility(url == null || url.length() == 0 ? GONE : VISIBLE);
	}
}
