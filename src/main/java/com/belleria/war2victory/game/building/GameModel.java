package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.task.UpgradeInfo;
import com.belleria.war2victory.game.ui.city.troop.TroopWindow;
import com.belleria.war2victory.game.ui.item.ItemWindow;
import com.belleria.war2victory.game.ui.item.ListWindow;

import java.util.ArrayList;

/**
 * The option menu of the selected building: one marker per action, fanned out above the building.
 * A building at work offers finish, speed up and detail; one at rest offers upgrade and its action.
 */
public final class GameModel {
	/**
	 * Static: one selection across all areas, so code acting on it checks getMap() first.
	 */
	public static BuildingSprite selected;
	private final ArmyBase layer;
	private final ArrayList<BuildingMarker> markers = new ArrayList<BuildingMarker>();

	GameModel(ArmyBase layer) {
		this.layer = layer;
	}

	final void select(BuildingSprite sprite) {
		selected = sprite;
		markers.clear();
		// Status 1 and 2 count as at work; every other status gets the rest menu.
		String[] names = sprite.state.status == 1 || sprite.state.status == 2
				? new String[] { "opt_finish", "opt_speed", "opt_detail" }
				: new String[] { "opt_upgrade", "opt_action" };
		int[] labels = sprite.state.status == 1 || sprite.state.status == 2
				? new int[] { StringIds.optFinish, StringIds.optSpeed, StringIds.optDetail }
				: new int[] { StringIds.optUpgrade, StringIds.optAction };
		for (int i = 0; i < names.length; i++) {
			// The last argument runs from 150 down to 30 across the markers: 150, 90, 30 for
			// three, 150 and 30 for two. Math.max keeps a single marker from dividing by zero.
			markers.add(new BuildingMarker(this, layer, GameActivity.instance.getString(labels[i]), names[i], 90,
					150 - i * 120 / Math.max(1, names.length - 1)));
		}
	}

	/** Closes the menu; the building that was tapped (status 4) is at rest again. */
	public final void clear() {
		markers.clear();
		layer.listener = null;
		// Only the area that owns the selection drops it, as selected is shared by all areas.
		if (selected != null && selected.getMap() == layer) {
			if (selected.state.status == 4) {
				selected.state.status = 0;
			}
			selected = null;
		}
	}

	final void draw(Canvas canvas) {
		if (selected == null || selected.getMap() != layer) {
			return;
		}
		int x = selected.getScreenX() + selected.getWidth() / 2;
		int y = selected.getScreenY() + selected.getHeight() / 2;
		for (BuildingMarker marker : markers) {
			marker.draw(canvas, x, y);
		}
	}

	/** Runs the option whose marker is at x, y; false if none is. */
	final boolean onTap(int x, int y) {
		// Held here because clear() sets selected to null before the option runs.
		BuildingSprite sprite = selected;
		for (BuildingMarker marker : markers) {
			if (sprite != null && marker.contains(x, y)) {
				String name = marker.getName();
				// The menu is closed before the option runs.
				clear();
				if (name.equals("opt_upgrade")) {
					UpgradeInfo info = new UpgradeInfo();
					info.needsConfirm = true;
					sprite.showUpgradeDialog(true, info);
				} else if (name.equals("opt_action")) {
					sprite.requestAction(sprite.state.slot);
				} else if (name.equals("opt_finish")) {
					sprite.requestFinish();
				} else if (name.equals("opt_speed")) {
					sprite.requestSpeed();
				} else {
					sprite.showDetail();
				}
				return true;
			}
		}
		return false;
	}

	/** The screen rectangle of the option marker at index type. */
	public Rect getOptionRect(int type) {
		// type is a marker index in the order select added them; an index past the markers throws.
		BuildingMarker marker = markers.get(type);
		return new Rect(marker.getHitX(), marker.getHitY(), marker.getHitX() + marker.getHitWidth(),
				marker.getHitY() + marker.getHitHeight());
	}

	/** Opens the troop menu of the selected building. */
	public void openTroopMenu() {
		GameActivity.instance.windowManager.show(new TroopWindow());
	}

	/** Opens the item menu of the selected building. */
	public void openItemMenu() {
		GameActivity.instance.windowManager.show(new ItemWindow());
	}

	/** Opens the list menu of the selected building. */
	public void openListMenu() {
		GameActivity.instance.windowManager.show(new ListWindow());
	}
}
