/*
 * Passes its guide id and building to the one-tap building guide; only the title string differs
 * from sibling steps.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 3: the tip points at the building. */
public final class GuideStep3 extends BuildingTapGuideStep {
	protected GuideStep3(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.guide3GuideTitle);
	}
}
