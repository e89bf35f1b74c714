/*
 * A four-step guide around one town. It selects the town, opens its item option and presses the
 * use button in the item window. It then waits for the town's status to become 1 and either hands
 * over to another guide or closes the overlay. Progress is reported under guide number 11.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.mainui.building.BuildingManager;
import com.belleria.war2victory.game.ui.item.ItemWindow;
import com.belleria.war2victory.game.ui.window.BaseWindow;

public final class TroopDeployGuideStep extends NewbieGuideStep {
	private final BuildingSprite target;

	protected TroopDeployGuideStep(final int guideId,
			final BuildingSprite town) {
		super(guideId);

		target = town;

		stepCount = 4;
		titleId = StringIds.TROOP_DEPLOY_TITLE;

		// The constructor reports 1 and each onAdvance branch reports the next number, so entering
		// steps 1 to 4 reports 2 to 5.
		NewbieGuideStep.reportStep((byte) 11, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			BuildingManager.getInstance().switchCategory(0);

			if (GameActivity.instance.getSceneManager().getCurrentScene() != 0) {
				GameActivity.instance.switchToDefaultScene();
			}

			GameActivity.instance.getGameView().getMapView().centerOn(target);

			tipId = StringIds.TROOP_DEPLOY_TIP_1;

			NewbieGuideStep.reportStep((byte) 11, (byte) 2);
		} else if (step == 2) {
			tipId = StringIds.TROOP_DEPLOY_TIP_2;

			NewbieGuideStep.reportStep((byte) 11, (byte) 3);
		} else if (step == 3) {
			tipId = StringIds.TROOP_DEPLOY_TIP_3;

			NewbieGuideStep.reportStep((byte) 11, (byte) 4);
		} else if (step == 4) {
			// Step 4 gets -1 instead of a tip string id; only its status check runs.
			tipId = -1;

			NewbieGuideStep.reportStep((byte) 11, (byte) 5);
		}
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
			if (!GameActivity.instance.isLoading()) {
				NewbieGuideStep.refreshMap();

				final BaseWindow window = guideWindow.getTopWindow();
				if (window instanceof ItemWindow) {
					if (focusOnView(((ItemWindow) window).getUseButton())) {
						setTipPosition(4);

						return step;
					}
				}
			}
		} else if (step == 4) {
			// This step returns 0 until the status is 1. Once it is, the overlay either switches
			// to a new step built by createStep(24) or is dismissed, and 0 is still returned.
			if (target.state.status == 1) {
				// 根据地图上是否存在该建筑，进入下一个引导或关闭引导
				if (GameActivity.instance.getGameView().getMapView()
						.findBuilding(10, 2) != null) {
					GuideOverlay.getInstance().showStep(
							NewbieGuideManager.getInstance().createStep(24),
							true);
				} else {
					GuideOverlay.getInstance().dismiss();
				}

				return 0;
			}
		}

		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			target.interact(target.state.slot);
		} else if (step == 2) {
			NewbieGuideStep.getGameModel().openItemMenu();
		} else if (step == 3) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof ItemWindow) {
				((ItemWindow) window).setShowing(false);

				guideWindow.closeTopWindow();
			}
		}
	}

	@Override
	public final void onCleanup() {

	}
}
