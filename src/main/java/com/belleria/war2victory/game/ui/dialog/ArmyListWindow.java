/*
 * Builds a titled column of three army buttons, each an Item acting as its own click listener. A
 * click marks that button selected and clears all others.
 */
package com.belleria.war2victory.game.ui.dialog;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

import java.util.ArrayList;

/** The player's armies, one entry each; tapping an entry chooses that army. */
public final class ArmyListWindow extends BaseWindow {
	private static final int ARMIES = 3;
	private final ArrayList<Item> items = new ArrayList<Item>();

	public ArmyListWindow() {
		LinearLayout content = column(StringIds.armyListTitle);
		for (int i = 0; i < ARMIES; i++) {
			items.add(new Item(content, i));
		}
	}

	public Item getItem(int index) {
		// An index outside 0 to 2 throws IndexOutOfBoundsException.
		return items.get(index);
	}

	public void clickItem(int index) {
		for (Item item : items) {
			// Every item is visited, so the previous choice is cleared; an index with no item
			// clears them all.
			item.view.setSelected(item.index == index);
		}
	}

	public final class Item implements View.OnClickListener {
		final int index;
		final View view;

		Item(LinearLayout column, int index) {
			this.index = index;
			view = addButton(column, StringIds.armyItem, this);
		}

		/** The entry's view, first scrolled into sight when asked. */
		public View getView(boolean reveal) {
			if (reveal) {
				// The rectangle is in the view's own coordinates, asking its parents to scroll the
				// whole entry into sight.
				view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
			}
			return view;
		}

		public void onClick(View v) {
			clickItem(index);
		}
	}
}
