package com.belleria.war2victory.game.ui.map;

import com.belleria.war2victory.game.ui.window.BaseWindow;

/** A record tapped in a window's gathering bar, posted to the game's events. */
public final class MapActionEvent {
	/**
	 * The window whose bar was tapped; an observer such as TileAction ignores events of other
	 * windows.
	 */
	public final BaseWindow window;
	public final String name;
	public final int type;
	public final int iconId;
	public final String description;

	public MapActionEvent(BaseWindow window, String name, int type, int iconId, String description) {
		this.window = window;
		this.name = name;
		this.type = type;
		this.iconId = iconId;
		this.description = description;
	}
}
