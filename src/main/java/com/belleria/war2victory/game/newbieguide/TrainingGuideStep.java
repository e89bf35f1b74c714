package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 4: the tip points at the training building. */
public final class TrainingGuideStep extends BuildingTapGuideStep {
	/**
	 * Only the title is its own; tip, tap and action come from BuildingTapGuideStep.
	 */
	protected TrainingGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.trainingGuideTitle);
	}
}
