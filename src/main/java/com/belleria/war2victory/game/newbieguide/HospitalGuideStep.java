/*
 * Gives the one-tap building guide its hospital title; switching scene, centring, highlighting and
 * the tap action are inherited.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 7: the tip points at the hospital. */
public final class HospitalGuideStep extends BuildingTapGuideStep {
	protected HospitalGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.hospitalGuideTitle);
	}
}
