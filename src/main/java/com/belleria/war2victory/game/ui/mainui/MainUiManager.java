package com.belleria.war2victory.game.ui.mainui;

import android.widget.TextView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;

/** The game's HUD; it is built over the views of the current GameActivity's layout. */
public final class MainUiManager {
	private static MainUiManager instance;
	private final GameActivity activity = GameActivity.instance;
	public final MessageBar messageBar;
	public final ErrorBox errorBox = new ErrorBox();
	public final HudBar topBar = new HudBar(activity.findViewById(ViewIds.topBar));
	public final HudBar bottomBar = new HudBar(activity.findViewById(ViewIds.bottomBar));
	public final HudBar sideBar = new HudBar(activity.findViewById(ViewIds.sideBar));
	public final HudBar infoBar = new HudBar(activity.findViewById(ViewIds.infoBar));

	private MainUiManager() {
		messageBar = new MessageBar((TextView) GameActivity.instance.findViewById(ViewIds.messageBar));
	}

	/** Shows the city's level from the last build-queue reply (1005) and draws the city again. */
	public void refreshHud() {
		int level = ((QueueRequest) GameProtocol.getInstance().createProtocol(1005)).level;
		((TextView) activity.findViewById(ViewIds.cityLevel)).setText(activity.getString(StringIds.cityLevel, level));
		activity.getGameView().postInvalidate();
	}

	public static MainUiManager getInstance() {
		if (instance == null || instance.activity != GameActivity.instance) {
			instance = new MainUiManager();
		}
		return instance;
	}
}
