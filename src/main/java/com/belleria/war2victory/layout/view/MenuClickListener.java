package com.belleria.war2victory.layout.view;

import android.view.View;

import com.belleria.war2victory.DrawableIds;

/** The main button of SimpleAnimMenu: it opens the menu, clearing the button's alert, or closes it. */
final class MenuClickListener implements View.OnClickListener {
	private final SimpleAnimMenu menu;

	MenuClickListener(SimpleAnimMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.expanded) {
			menu.collapse();
		} else {
			// Opening clears the alert: the level goes back to 0 and the button to its normal
			// background.
			menu.selectedLevel = 0;
			menu.mainButton.setBackgroundResource(DrawableIds.anim_menu_button_normal);
			menu.expand();
		}
	}
}
