package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;

/**
 * A one-step guide on a building: the tip points at the building, and a tap inside the highlight
 * runs the building's action and ends the guide.
 */
abstract class BuildingTapGuideStep extends NewbieGuideStep {
	private final BuildingSprite target;

	BuildingTapGuideStep(final int guideId, final BuildingSprite building, final int title) {
		super(guideId);
		target = building;
		// With one step, step is 1 while the guide runs and nothing else is handled.
		stepCount = 1;
		titleId = title;
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			// The building's own area is shown: the garrison's buildings are not in the city.
			if (target.getMap() == GameActivity.instance.getGarrison()) {
				GameActivity.instance.switchToGarrison();
			} else {
				GameActivity.instance.switchToDefaultScene();
			}
			// Centring comes after the scene switch, so it moves the view now shown.
			GameActivity.instance.getGameView().getMapView().centerOn(target);
			tipId = StringIds.buildingGuideTip;
		}
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			focusOnBuilding(target);
			// The step is returned once the building is focused; any other step gives 0.
			return step;
		}
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			// Does what tapping the building would do, on the building's own slot.
			target.interact(target.state.slot);
		}
	}

	@Override
	public final void onCleanup() {
	}
}
