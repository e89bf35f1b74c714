/*
 * Binds a guide id and one building to the shared one-tap building guide, adding only the barracks
 * title.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 2: the tip points at the barracks. */
public final class BarracksGuideStep extends BuildingTapGuideStep {
	protected BarracksGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.barracksGuideTitle);
	}
}
