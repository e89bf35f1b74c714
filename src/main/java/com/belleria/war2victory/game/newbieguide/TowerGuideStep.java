/*
 * Feeds the tower's title to the one-tap building guide, which centres on the building and runs
 * its tap action.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 21: the tip points at the tower. */
public final class TowerGuideStep extends BuildingTapGuideStep {
	protected TowerGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.towerGuideTitle);
	}
}
