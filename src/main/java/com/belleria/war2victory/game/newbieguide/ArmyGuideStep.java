package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 5: the tip points at the army building. */
public final class ArmyGuideStep extends BuildingTapGuideStep {
	/**
	 * Only the title is its own; tip, tap and action come from BuildingTapGuideStep.
	 */
	protected ArmyGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.armyGuideTitle);
	}
}
