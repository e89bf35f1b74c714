package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 39: the tip points at the march building. */
public final class MarchGuideStep extends BuildingTapGuideStep {
	/**
	 * Only the title is its own; tip, tap and action come from BuildingTapGuideStep.
	 */
	protected MarchGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.marchGuideTitle);
	}
}
