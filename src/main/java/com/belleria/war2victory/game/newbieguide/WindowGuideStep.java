/*
 * A six-step guide around a rally town. The player selects the town, opens its list option, picks
 * the first list item and confirms the choice panel. After the town reaches status 3, the player
 * opens the task window and submits the reward. checkStepComplete moves the highlight to the
 * current control, runStepAction acts on it, and onAdvance sets the next tip and reports progress
 * under guide number 12.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.View;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.panel.ContentPanel;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.game.ui.select.SelectPanel;
import com.belleria.war2victory.game.ui.item.ListWindow;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.mainui.building.BuildingManager;
import com.belleria.war2victory.game.ui.task.TaskWindow;
import com.belleria.war2victory.game.ui.window.BaseWindow;

public final class WindowGuideStep extends NewbieGuideStep {
	/**
	 * Rally town passed in; the guide centres on it, interacts with it and watches its status.
	 */
	private final BuildingSprite target;

	protected WindowGuideStep(final int guideId,
			final BuildingSprite rallyTown) {
		super(guideId);

		target = rallyTown;

		stepCount = 6;
		titleId = StringIds.WINDOW_GUIDE_TITLE;

		NewbieGuideStep.reportStep((byte) 12, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			BuildingManager.getInstance().switchCategory(0);

			if (GameActivity.instance.getSceneManager().getCurrentScene() != 0) {
				GameActivity.instance.switchToDefaultScene();
			}

			GameActivity.instance.getGameView().getMapView().centerOn(target);

			tipId = StringIds.WINDOW_GUIDE_TIP_1;
		} else if (step == 2) {
			tipId = StringIds.WINDOW_GUIDE_TIP_2;
		} else if (step == 3) {
			tipId = StringIds.WINDOW_GUIDE_TIP_3;
		} else if (step == 4) {
			tipId = StringIds.WINDOW_GUIDE_TIP_4;
		} else if (step == 5) {
			tipId = StringIds.WINDOW_GUIDE_TIP_5;
		} else if (step == 6) {
			tipId = StringIds.WINDOW_GUIDE_TIP_6;
		}

		// The constructor reported 1, so entering step n reports n + 1, and leaving step 6 reports
		// 7.
		NewbieGuideStep.reportStep((byte) 12, (byte) (step + 1));
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			focusOnBuilding(target);

			return step;
		} else if (step == 2) {
			focusOnBuildingRect(target, 1);

			return step;
		} else if (step == 3) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof ListWindow) {
				final ListWindow listWindow = (ListWindow) window;
				// The list stands 50 px down, however often the first item is looked for.
				listWindow.getListView().scrollTo(0, 50);

				if (focusOnView(listWindow.getFirstItemView())) {
					setTipPosition(4);

					return step;
				}
			}
		} else if (step == 4) {
			// Step 4 reads the panel manager rather than the window stack, because its confirm
			// control lives on a SelectPanel.
			if (PanelManager.isPanelShowing()) {
				final ContentPanel panel = PanelManager
						.getCurrentPanel();
				if (panel instanceof SelectPanel) {
					if (focusOnView(((SelectPanel) panel)
							.getConfirmButton())) {
						setTipPosition(2);

						return step;
					}
				}
			}
		} else if (step == 5) {
			// The task button is not highlighted and 0 is returned until the town's status is 3.
			if (target.state.status == 3) {
				MainUiManager.getInstance().expandMenu();

				final View androidView = MainUiManager.getInstance()
						.getTaskBar().getTaskButton();
				if (focusOnView(androidView)) {
					setTipPosition(3);

					return step;
				}
			}
		} else if (step == 6) {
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
			target.interact(target.state.slot);
		} else if (step == 2) {
			// Redraws the map after opening the list menu, before step 3 looks for a ListWindow on
			// top.
			NewbieGuideStep.getGameModel().openListMenu();

			NewbieGuideStep.refreshMap();
		} else if (step == 3) {
			final BaseWindow window = guideWindow.getTopWindow();
			// Selects the same first item that step 3 highlighted.
			if (window instanceof ListWindow) {
				((ListWindow) window).selectFirstItem();
			}
		} else if (step == 4) {
			final ContentPanel panel = PanelManager.getCurrentPanel();
			if (panel instanceof SelectPanel) {
				((SelectPanel) panel).confirm();

				PanelManager.closePanel();
			}
		} else if (step == 5) {
			// Resets the task bar before opening the task window; step 6 then expects a TaskWindow
			// on top.
			MainUiManager.getInstance().getTaskBar().reset();

			MainUiManager.getInstance().getTaskBar().openTaskWindow();
		} else if (step == 6) {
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
