package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;

/** Guide 13: the tip points at the task button. */
public final class MapGuideStep extends TaskButtonGuideStep {
	protected MapGuideStep(final int guideId) {
		super(guideId, StringIds.mapGuideTitle);
	}
}
