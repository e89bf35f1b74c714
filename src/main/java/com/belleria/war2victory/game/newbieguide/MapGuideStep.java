package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;

/** Guide 13: the tip points at the HUD's world map button, and a tap opens the world map. */
public final class MapGuideStep extends NewbieGuideStep {
	protected MapGuideStep(final int guideId) {
		super(guideId);
		stepCount = 1;
		titleId = StringIds.mapGuideTitle;
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.mapGuideTip;
		}
	}

	@Override
	public final int checkStepComplete() {
		// Gives 0 until the world map button can be focused.
		if (step == 1 && focusOnView(GameActivity.instance.findViewById(ViewIds.sceneWorld))) {
			// The tip is placed only after the focus succeeds.
			setTipPosition(0);
			return step;
		}
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			// A tap in the highlight switches straight to the world map.
			GameActivity.instance.switchToWorldMap();
		}
	}

	@Override
	public final void onCleanup() {
	}
}
