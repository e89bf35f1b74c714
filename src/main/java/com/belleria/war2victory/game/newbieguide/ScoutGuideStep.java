package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 40: the tip points at the scout building. */
public final class ScoutGuideStep extends BuildingTapGuideStep {
	/**
	 * Only the title is its own; tip, tap and action come from BuildingTapGuideStep.
	 */
	protected ScoutGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.scoutGuideTitle);
	}
}
