/*
 * Guide 31: it focuses menu bar button 0, puts the tip at position 1, and opens the first menu as
 * its step action.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;

public final class SimpleGuideStep extends NewbieGuideStep {
	public SimpleGuideStep(int stepId) {
		super(stepId);
		// A count of 0 means neither showStep nor the skip button closes open panels and dialogs
		// for this guide.
		stepCount = 0;
		titleId = StringIds.simpleGuideTitle;
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.simpleGuideTip;
		}
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			if (focusOnView(MainUiManager.getInstance().menuBar.getButton(0))) {
				setTipPosition(1);
				return step;
			}
		}
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			GameActivity.instance.openFirstMenu();
		}
	}

	@Override
	public final void onCleanup() {
		// Cleanup passes guide 34 to the overlay. createStep has no case for 34 and returns null,
		// which showStep treats as nothing new to show.
		GuideOverlay overlay = GuideOverlay.getInstance();
		NewbieGuideManager.getInstance();
		overlay.showStep(NewbieGuideManager.createStep(34), true);
	}
}
