/*
 * Passes the guide id and warehouse sprite on unchanged; all stepping behaviour, including the
 * single step, comes from BuildingTapGuideStep.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** Guide 9: the tip points at the warehouse. */
public final class WarehouseGuideStep extends BuildingTapGuideStep {
	protected WarehouseGuideStep(final int guideId, final BuildingSprite building) {
		super(guideId, building, StringIds.warehouseGuideTitle);
	}
}
