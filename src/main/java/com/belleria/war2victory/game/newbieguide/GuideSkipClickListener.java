/*
 * Handles the guide's skip button. After playing a sound, it marks the current guide id done and
 * advances the step instead of ending it, so the step's own advance decides what follows.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.View;
import android.view.View.OnClickListener;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.text.SoundPlayer;

final class GuideSkipClickListener implements OnClickListener {
	final GuideOverlay overlay;

	GuideSkipClickListener(GuideOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void onClick(View v) {
		SoundPlayer.play((byte) 1);
		// With no step, finishStepIfDone returns at once, so the click only plays the sound.
		if (overlay.currentStep == null) {
			overlay.finishStepIfDone();
		} else {
			// Steps that have sub-steps close open panels and dialogs first.
			if (overlay.currentStep.getStepCount() > 0) {
				PanelManager.closeAll();
				GameActivity.instance.dialogs.closeAll();
			}
			int stepId = overlay.currentStep.getGuideId();
			GuideOverlay.markStepDone(stepId);
			// Hints are hidden only for steps whose enabled flag is set.
			if (overlay.currentStep.enabled) {
				overlay.hideHints();
			}
			overlay.currentStep.advance();
		}
	}
}
