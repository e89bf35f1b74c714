/*
 * Listens to the bar's children and maps a tapped child's position in the bar to one of three
 * GameActivity menu methods.
 */
package com.belleria.war2victory.game.ui.mainui;

import android.view.View;
import android.view.ViewGroup;

import com.belleria.war2victory.activity.GameActivity;

/** The HUD's menu bar: button 0 opens the first menu, 1 the second, 2 the third. */
public final class MenuBar implements View.OnClickListener {
	private final ViewGroup bar;

	MenuBar(ViewGroup bar) {
		this.bar = bar;
		// Only children present at construction get this listener; a child added later does
		// nothing when tapped.
		for (int i = 0; i < bar.getChildCount(); i++) {
			bar.getChildAt(i).setOnClickListener(this);
		}
	}

	public View getButton(int index) {
		return bar.getChildAt(index);
	}

	public void onClick(View v) {
		int index = bar.indexOfChild(v);
		if (index == 0) {
			GameActivity.instance.openFirstMenu();
		} else if (index == 1) {
			GameActivity.instance.openSecondMenu();
		} else {
			GameActivity.instance.openThirdMenu();
		}
	}
}
