/*
 * Builds a titled column holding one build button and hands that button to a ConstructionList,
 * which handles its clicks.
 */
package com.belleria.war2victory.game.ui.city.construction;

import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.city.construction.list.ConstructionList;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The construction window of the chosen troop. */
public final class ConstructionWindow extends BaseWindow {
	private final ConstructionList constructionList;

	public ConstructionWindow() {
		LinearLayout content = column(StringIds.constructionWindowTitle);
		// ConstructionList then sets itself as the button's click listener, so no listener is
		// passed here.
		constructionList = new ConstructionList(addButton(content, StringIds.constructionBuild, null));
	}

	public ConstructionList getConstructionList() {
		return constructionList;
	}
}
