/*
 * Runs the game's quick-action buttons. Each action looks up a building by id in the garrison or
 * city layer, then either starts or opens something for it or shows a tip-bar message explaining
 * why it cannot. A building found with state.status 0 counts as ready. One with a non-zero status
 * and a count of zero or less is reported unavailable, and a building that is not found is
 * reported missing; DataTables.getEntryName(n) fills the message in each case. dispatchSlotAction
 * and openSlotPanel also switch the visible layer to the one holding the building before acting.
 */
package com.belleria.war2victory.text;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.action.help.view.HelpCommand;
import com.belleria.war2victory.game.action.research.view.ScoutCommand;
import com.belleria.war2victory.game.action.research.view.StudyCommand;
import com.belleria.war2victory.game.action.build.BuildCommand;
import com.belleria.war2victory.game.building.ArmyBase;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.building.CityLayer;
import com.belleria.war2victory.game.building.Garrison;
import com.belleria.war2victory.game.ui.panel.view.OpenPanelCommand;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.search.view.SearchCommand;
import com.belleria.war2victory.imagecache.network.DataTables;

public final class QuickActions {

	/**
	 * Ids 3 to 6 are looked up in the city layer and ids 0 to 2 and 7 to 21 in the garrison; any
	 * other id only shows the unavailable-action message. For a found building, status 0 hides
	 * menus and starts task 0. A non-zero status with a count of zero or less shows the
	 * unavailable message, and any other non-zero status shows the busy message.
	 */
	public static void dispatchSlotAction(int n) {
		switch (n) {
		default: {
			MainUiManager.getInstance().tipBar.showMessageById(StringIds.actionUnavailable);
			return;
		}

		case 0:
		case 1:
		case 2:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21: {

			final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
			if (GameActivity.instance.getCurrentLayer().getLayerType() != garrison.getLayerType()) {
				GameActivity.instance.switchToGarrison();
			}
			final BuildingSprite building = garrison.findBuilding(n, 5);
			if (building != null) {
				if (building.state.status == 0) {
					GameActivity.instance.hud.hideMenus();
					building.startTask(0);
					break;
				}
				if (building.state.count <= 0) {
					final String unavailableFormat = GameActivity.instance.getString(StringIds.buildingUnavailable);
					MainUiManager.getInstance().tipBar.showMessage(String.format(unavailableFormat, DataTables.getEntryName(n)));
					break;
				}
				final String busyFormat = GameActivity.instance.getString(StringIds.buildingBusy);
				MainUiManager.getInstance().tipBar.showMessage(String.format(busyFormat, DataTables.getEntryName(n)));
				break;
			}
			else {
				final String missingFormat = GameActivity.instance.getString(StringIds.buildingMissing);
				MainUiManager.getInstance().tipBar.showMessage(String.format(missingFormat, DataTables.getEntryName(n)));
				break;
			}
		}
		case 3:
		case 4:
		case 5:
		case 6: {

			// Same decision sequence as the garrison branch above, but it searches and switches to
			// the city layer instead.
			final CityLayer cityLayer = GameActivity.instance.getLayers().getCityLayer();
			if (GameActivity.instance.getCurrentLayer().getLayerType() != cityLayer.getLayerType()) {
				GameActivity.instance.switchToCity();
			}
			final BuildingSprite building = cityLayer.findBuilding(n, 5);
			if (building != null) {
				if (building.state.status == 0) {
					GameActivity.instance.hud.hideMenus();
					building.startTask(0);
					break;
				}
				if (building.state.count <= 0) {
					final String unavailableFormat = GameActivity.instance.getString(StringIds.buildingUnavailable);
					MainUiManager.getInstance().tipBar.showMessage(String.format(unavailableFormat, DataTables.getEntryName(n)));
					break;
				}
				final String busyFormat = GameActivity.instance.getString(StringIds.buildingBusy);
				MainUiManager.getInstance().tipBar.showMessage(String.format(busyFormat, DataTables.getEntryName(n)));
				break;
			}
			else {
				final String missingFormat = GameActivity.instance.getString(StringIds.buildingMissing);
				MainUiManager.getInstance().tipBar.showMessage(String.format(missingFormat, DataTables.getEntryName(n)));
				break;
			}
		}
		}
	}

	/**
	 * Both open the search panel for a fixed garrison building through openSlotPanel.
	 */
	public static void openSlot7() {
		openSlotPanel(7);
	}

	public static void openSlot14() {
		openSlotPanel(14);
	}

	/**
	 * Requires garrison building 8 to be ready before hiding menus and showing a BuildCommand for
	 * n; otherwise hasReadyTroop has already shown any message.
	 */
	public static void startBuildAction(final int n) {
		final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
		if (hasReadyTroop(garrison, 8)) {
			GameActivity.instance.hud.hideMenus();
			new BuildCommand(n).show();
		}
	}

	/**
	 * Requires garrison building 9...
	 */
	public static void startHelpAction() {
		final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
		if (hasReadyTroop(garrison, 10)) {
			GameActivity.instance.hud.hideMenus();
			new StudyCommand().show();
		}
	}

	/**
	 * Shows HelpCommand(2) with no building check and without hiding menus.
	 */
	public static void startScoutAction() {
		new HelpCommand(2).show();
	}

	/**
	 * Requires garrison building 13 to be ready, then hides menus and opens OpenPanelCommand(0).
	 */
	public static void startSearchAction() {
		final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
		if (hasReadyTroop(garrison, 13)) {
			GameActivity.instance.hud.hideMenus();
			new OpenPanelCommand(0).show();
		}
	}

	/**
	 * Requires garrison building 9 to be ready, then shows a ScoutCommand; unlike the other
	 * checked actions, it leaves menus open.
	 */
	public static void startStudyAction() {
		final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
		if (hasReadyTroop(garrison, 9)) {
			new ScoutCommand().show();
		}
	}

	/**
	 * Returns true only for a found building with status 0. A missing building or a count of zero
	 * or less shows a message. A non-zero status with a positive count returns false without a
	 * message, whereas dispatchSlotAction reports that case as busy.
	 */
	private static boolean hasReadyTroop(final ArmyBase base, final int n) {
		final BuildingSprite building = base.findBuilding(n, 5);
		if (building != null) {
			if (building.state.status == 0) {
				return true;
			}
			if (building.state.count <= 0) {
				final String unavailableFormat = GameActivity.instance.getString(StringIds.buildingUnavailable);
				MainUiManager.getInstance().tipBar.showMessage(String.format(unavailableFormat, DataTables.getEntryName(n)));
			}
		}
		else {
			final String missingFormat = GameActivity.instance.getString(StringIds.buildingMissing);
			MainUiManager.getInstance().tipBar.showMessage(String.format(missingFormat, DataTables.getEntryName(n)));
		}
		return false;
	}

	/**
	 * Looks the building up before switching to the garrison layer. It then opens a SearchCommand
	 * when the building's status is 0 or its count is positive; only a non-zero status with a
	 * count of zero or less is reported unavailable.
	 */
	private static void openSlotPanel(final int n) {
		final Garrison garrison = GameActivity.instance.getLayers().getGarrison();
		final BuildingSprite building = garrison.findBuilding(n, 5);
		if (GameActivity.instance.getCurrentLayer().getLayerType() != garrison.getLayerType()) {
			GameActivity.instance.switchToGarrison();
		}
		if (building != null) {
			if (building.state.status != 0 && building.state.count <= 0) {
				final String unavailableFormat = GameActivity.instance.getString(StringIds.buildingUnavailable);
				MainUiManager.getInstance().tipBar.showMessage(String.format(unavailableFormat, DataTables.getEntryName(n)));
			}
			else {
				GameActivity.instance.hud.hideMenus();
				new SearchCommand(building).show();
			}
		}
		else {
			final String missingFormat = GameActivity.instance.getString(StringIds.buildingMissing);
			MainUiManager.getInstance().tipBar.showMessage(String.format(missingFormat, DataTables.getEntryName(n)));
		}
	}
}
