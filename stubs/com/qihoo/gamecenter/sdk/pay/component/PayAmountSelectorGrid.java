// Stand-in for the game-center SDK's PayAmountSelectorGrid: a row per preset amount and a field
// for another; the amount picked is in yuan ("其他" opens the field).
package com.qihoo.gamecenter.sdk.pay.component;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoo.gamecenter.sdk.pay.util.OnViewEventListener;

public class PayAmountSelectorGrid extends LinearLayout {
	private final EditText editView;
	private String unit = "";
	private int amount;
	private OnViewEventListener listener;

	public PayAmountSelectorGrid(Activity activity) {
		super(activity);
		setOrientation(VERTICAL);
		editView = new EditText(activity);
		editView.setInputType(InputType.TYPE_CLASS_NUMBER);
		editView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
				if (listener != null) {
					listener.onEvent(actionId, view);
				}
				return true;
			}
		});
		editView.setVisibility(GONE);
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setPayAmountDataArray(String[] amounts) {
		removeAllViews();
		for (final String value : amounts) {
			Button button = new Button(getContext());
			final boolean other = !value.matches("\\d+");
			button.setText(other ? value : value + unit);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					editView.setVisibility(other ? VISIBLE : GONE);
					amount = other ? 0 : Integer.parseInt(value);
				}
			});
			addView(button);
		}
		addView(editView);
	}

	public void setEditViewDoneListener(OnViewEventListener listener) {
		this.listener = listener;
	}

	public int getEditPayAmount() {
		if (editView.getVisibility() == VISIBLE) {
			try {
				return Integer.parseInt(editView.getText().toString().trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		return amount;
	}
}
