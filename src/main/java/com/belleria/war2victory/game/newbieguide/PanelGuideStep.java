/*
 * Guide 20, in two sub-steps that point at menu bar buttons 1 and 2 in turn. Each sub-step sets
 * its tip text and reports progress under code 22. On each tick it focuses the button and puts the
 * tip at position 4. Its step action opens the second or third menu.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;

public final class PanelGuideStep extends NewbieGuideStep {
	protected PanelGuideStep(int stepId) {
		super(stepId);
		stepCount = 2;
		titleId = StringIds.panelGuideTitle;
		reportStep((byte) 22, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.panelGuideTip1;
		} else if (step == 2) {
			tipId = StringIds.panelGuideTip2;
		}
		// Reports step + 1, so sub-step 2 reports 3, after the constructor reported 1.
		reportStep((byte) 22, (byte) (step + 1));
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			if (focusOnView(MainUiManager.getInstance().menuBar.getButton(1))) {
				setTipPosition(4);
				return step;
			}
		} else if (step == 2) {
			if (focusOnView(MainUiManager.getInstance().menuBar.getButton(2))) {
				setTipPosition(4);
				return step;
			}
		}
		// Returning 0 tells GuideOverlay.update to keep waiting, for example while the button
		// cannot be focused.
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			GameActivity.instance.openSecondMenu();
		} else if (step == 2) {
			GameActivity.instance.openThirdMenu();
		}
	}

	@Override
	public final void onCleanup() {
	}
}
