package com.belleria.war2victory.game.ui.mainui;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;
import com.belleria.war2victory.layout.view.MapSceneButton;

/** The game's HUD; it is built over the views of the current GameActivity's layout. */
public final class MainUiManager {
	private static MainUiManager instance;
	/**
	 * Kept so getInstance can tell when GameActivity.instance has become another activity.
	 */
	private final GameActivity activity = GameActivity.instance;
	public final MessageBar messageBar;
	public final TipBar tipBar;
	public final ErrorBox errorBox = new ErrorBox();
	/** The minimap: the world map's cursor and the centre of the screen as dots. */
	public final MapSceneButton minimap;
	/**
	 * These initializers run in field order, after activity above; moving activity below them
	 * would leave it null here.
	 */
	public final HudBar topBar = new HudBar(activity.findViewById(ViewIds.topBar));
	public final HudBar bottomBar = new HudBar(activity.findViewById(ViewIds.bottomBar));
	public final HudBar sideBar = new HudBar(activity.findViewById(ViewIds.sideBar));
	public final HudBar infoBar = new HudBar(activity.findViewById(ViewIds.infoBar));
	public final MenuBar menuBar;
	private final TaskBar taskBar;

	private MainUiManager() {
		messageBar = new MessageBar((TextView) GameActivity.instance.findViewById(ViewIds.messageBar));
		tipBar = new TipBar((TextView) GameActivity.instance.findViewById(ViewIds.tipBar));
		minimap = (MapSceneButton) GameActivity.instance.findViewById(ViewIds.minimap);
		menuBar = new MenuBar((ViewGroup) activity.findViewById(ViewIds.menuBar));
		taskBar = new TaskBar((Button) activity.findViewById(ViewIds.taskButton));
	}

	/** Asks the build queue (1005) again and shows the city's level when it comes; draws the city again. */
	public void refreshHud() {
		GameProtocol.getInstance().sendRequest(new PacketListener() {
			public void onResponse(Protocol protocol) {
				// Assumes the answer to request 1005 is a QueueRequest.
				int level = ((QueueRequest) protocol).level;
				((TextView) activity.findViewById(ViewIds.cityLevel)).setText(activity.getString(StringIds.cityLevel, level));
			}
		}, 1005);
		// Runs right after sending, not when the answer comes, so the city redraws at once;
		// postInvalidate works from any thread.
		activity.getGameView().postInvalidate();
	}

	/** Closes the HUD's open menu: the option menu of the building tapped in the area shown. */
	public void hideMenus() {
		// Nothing to close while no area is shown.
		if (activity.getCurrentArea() != null) {
			activity.getCurrentArea().gameModel.clear();
		}
	}

	/**
	 * Rebuilt when the activity has changed, so no field holds views of an older layout.
	 */
	public static MainUiManager getInstance() {
		if (instance == null || instance.activity != GameActivity.instance) {
			instance = new MainUiManager();
		}
		return instance;
	}

	/** Shows the HUD's menu with the task button and the menu bar. */
	public void expandMenu() {
		activity.findViewById(ViewIds.hudMenu).setVisibility(android.view.View.VISIBLE);
	}

	public TaskBar getTaskBar() {
		return taskBar;
	}

	/** A task is finished: the task button shows that a reward waits. */
	public void onTaskFinished() {
		// true picks the finished text.
		taskBar.show(true);
	}

	/** No task is left: the task button says so. */
	public void onTaskListEmpty() {
		taskBar.showEmpty();
	}
}
