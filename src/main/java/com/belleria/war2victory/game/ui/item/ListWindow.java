/*
 * Builds its content with BaseWindow.column, below the close button: one entry button inside a
 * vertical list, which is wrapped in a ScrollView. Tapping the entry shows a new SelectPanel
 * through PanelManager, which first closes any panel that is already open.
 */
package com.belleria.war2victory.game.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.game.ui.select.SelectPanel;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The list menu of a building: a scrolling list whose entry opens the select panel. */
public final class ListWindow extends BaseWindow implements View.OnClickListener {
	private final ScrollView listView;
	private final View firstItemView;

	public ListWindow() {
		LinearLayout content = column(StringIds.listWindowTitle);
		LinearLayout list = new LinearLayout(GameActivity.instance);
		list.setOrientation(LinearLayout.VERTICAL);
		firstItemView = addButton(list, StringIds.listItem, this);
		// A ScrollView takes only one direct child, so entries go in the inner list and the list
		// goes in the ScrollView.
		listView = new ScrollView(GameActivity.instance);
		listView.addView(list);
		content.addView(listView);
	}

	public View getListView() {
		return listView;
	}

	public View getFirstItemView() {
		return firstItemView;
	}

	public void selectFirstItem() {
		PanelManager.show(new SelectPanel());
	}

	public void onClick(View v) {
		selectFirstItem();
	}
}
