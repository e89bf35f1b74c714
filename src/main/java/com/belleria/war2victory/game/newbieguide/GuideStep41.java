package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;

/** Guide 41: the tip points at the task button. */
public final class GuideStep41 extends TaskButtonGuideStep {
	/**
	 * Only the title is its own; the rest comes from TaskButtonGuideStep.
	 */
	protected GuideStep41(final int guideId) {
		super(guideId, StringIds.taskGuideTitle);
	}
}
