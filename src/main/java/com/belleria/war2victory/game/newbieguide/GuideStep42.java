package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;

/** Guide 42: the tip points at the task button. */
public final class GuideStep42 extends TaskButtonGuideStep {
	/**
	 * Only the title is its own; the rest comes from TaskButtonGuideStep.
	 */
	protected GuideStep42(final int guideId) {
		super(guideId, StringIds.taskGuideTitle);
	}
}
