/*
 * Guides the player through seven steps around one town building: select it, open its troop
 * option, pick the first troop list entry, build from the first tab of the construction list,
 * close the window, open the task window, and submit the reward. Only onAdvance for step 1 resets
 * the scene, the building category and the map centre; later steps only change the tip.
 * checkStepComplete is polled to move the highlight onto the current control, and runStepAction
 * presses it for the player. Progress goes to the statistics under guide number 14.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.View;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.mainui.building.BuildingManager;
import com.belleria.war2victory.game.ui.task.TaskWindow;
import com.belleria.war2victory.game.ui.city.construction.ConstructionWindow;
import com.belleria.war2victory.game.ui.city.construction.list.ConstructionList;
import com.belleria.war2victory.game.ui.city.troop.TroopWindow;
import com.belleria.war2victory.game.ui.window.BaseWindow;

public final class FocusCityGuideStep extends NewbieGuideStep {
	/**
	 * Town building that the whole guide centres on, highlights and interacts with.
	 */
	private final BuildingSprite target;

	protected FocusCityGuideStep(final int guideId, final BuildingSprite town) {
		super(guideId);

		target = town;

		stepCount = 7;
		titleId = StringIds.FOCUS_CITY_TITLE;

		NewbieGuideStep.reportStep((byte) 14, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			// 检测当前场景，必要时切换
			if (GameActivity.instance.getSceneManager().getCurrentScene() != 0) {
				GameActivity.instance.switchToDefaultScene();
			}

			// 切换建筑分类
			BuildingManager.getInstance().switchCategory(0);
			// Centring runs before step 1 is first polled, so focusOnBuilding reads screen
			// coordinates of a building already brought into view.
			GameActivity.instance.getGameView().getMapView().centerOn(target);

			tipId = StringIds.FOCUS_CITY_TIP_1;
		} else if (step == 2) {
			tipId = StringIds.FOCUS_CITY_TIP_2;
		} else if (step == 3) {
			tipId = StringIds.FOCUS_CITY_TIP_3;
		} else if (step == 4) {
			tipId = StringIds.FOCUS_CITY_TIP_4;
		} else if (step == 5) {
			tipId = StringIds.FOCUS_CITY_TIP_5;
		} else if (step == 6) {
			tipId = StringIds.TASK_BUTTON_TIP;
		} else if (step == 7) {
			tipId = StringIds.TASK_REWARD_TIP;
		}

		NewbieGuideStep.reportStep((byte) 14, (byte) (step + 1));
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			focusOnBuilding(target);

			// Steps 1 and 2 always report completion, since focusOnBuilding and
			// focusOnBuildingRect have no failure result. A building off screen just leaves the
			// previous highlight in place.
			return step;
		} else if (step == 2) {
			focusOnBuildingRect(target, 0);

			return step;
		} else if (step == 3) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TroopWindow) {
				if (focusOnView(((TroopWindow) window).getTroopList()
						.getItemView())) {
					setTipPosition(2);

					return step;
				}
			}
		} else if (step == 4) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof ConstructionWindow) {
				final ConstructionList wares = ((ConstructionWindow) window)
						.getConstructionList();
				if (wares.getCurrentTab() != 0) {
					// Any tab other than 0 gives -1 rather than 0, a result distinct from the
					// plain not-ready case.
					return -1;
				}

				if (focusOnView(wares.getBuildButton())) {
					setTipPosition(0);

					return step;
				}
			}
		} else if (step == 5) {
			// Waits for loading to end and for some window to be open, since this step highlights
			// and later presses the close button of the top window.
			if (!GameActivity.instance.isLoading()
					&& guideWindow.getTopWindow() != null) {
				if (focusOnView(guideWindow.getCloseButton())) {
					setTipPosition(1);

					return step;
				}
			}
		} else if (step == 6) {
			MainUiManager.getInstance().expandMenu();

			final View androidView = MainUiManager.getInstance().getTaskBar()
					.getTaskButton();
			if (focusOnView(androidView)) {
				setTipPosition(3);

				return step;
			}
		} else if (step == 7) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TaskWindow) {
				if (focusOnView(((TaskWindow) window).getSubmitButton())) {
					setTipPosition(4);

					return step;
				}
			}
		}

		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			// Runs as step 1 is left; step 2 then highlights an option rectangle that the game
			// model gives for this building.
			target.interact(target.state.slot);
		} else if (step == 2) {
			NewbieGuideStep.getGameModel().openTroopMenu();

			// Redraws the map after opening the troop menu, before step 3 looks for a TroopWindow
			// on top.
			NewbieGuideStep.refreshMap();
		} else if (step == 3) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TroopWindow) {
				((TroopWindow) window).getTroopList().select(
						0);
			}
		} else if (step == 4) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof ConstructionWindow) {
				((ConstructionWindow) window).getConstructionList()
						.build();
			}
		} else if (step == 5) {
			if (guideWindow.getTopWindow() != null) {
				guideWindow.closeTopWindow();
			}
		} else if (step == 6) {
			MainUiManager.getInstance().getTaskBar().reset();

			MainUiManager.getInstance().getTaskBar().openTaskWindow();
		} else if (step == 7) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TaskWindow) {
				((TaskWindow) window).submit();

				MainUiManager.getInstance().getTaskBar().reset();
			}
		}
	}

	@Override
	public final void onCleanup() {

	}
}
