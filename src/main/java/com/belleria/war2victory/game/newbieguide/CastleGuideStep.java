/*
 * Binds a guide id and a building sprite to the one-tap building guide, supplying only the
 * castle's title string.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 1: the tip points at the castle. */
public final class CastleGuideStep extends BuildingTapGuideStep {
	protected CastleGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.castleGuideTitle);
	}
}
