package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;

/** Guide 32: the tip points at the task button. */
public final class ShopGuideStep extends TaskButtonGuideStep {
	/**
	 * Only the title is its own; the rest comes from TaskButtonGuideStep.
	 */
	protected ShopGuideStep(final int guideId) {
		super(guideId, StringIds.shopGuideTitle);
	}
}
