package com.belleria.war2victory.game.ui.city.troop;

import android.view.View;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.city.construction.ConstructionWindow;

/** The troops that the city can build; choosing one opens its construction window. */
public final class TroopList implements View.OnClickListener {
	private final View itemView;

	TroopList(View itemView) {
		this.itemView = itemView;
		itemView.setOnClickListener(this);
	}

	public View getItemView() {
		return itemView;
	}

	public void select(int index) {
		// Each call shows a new ConstructionWindow, whatever the index.
		GameActivity.instance.windowManager.show(new ConstructionWindow());
	}

	public void onClick(View v) {
		// A tap chooses entry 0.
		select(0);
	}
}
