package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;

/**
 * A one-step guide on the task button: a tap inside the highlight opens the task window and ends
 * the guide.
 */
abstract class TaskButtonGuideStep extends NewbieGuideStep {
	TaskButtonGuideStep(final int guideId, final int title) {
		super(guideId);
		stepCount = 1;
		titleId = title;
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.TASK_BUTTON_TIP;
		}
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			// The menu is expanded first, so the task button is out before focusOnView looks for
			// it.
			MainUiManager.getInstance().expandMenu();
			if (focusOnView(MainUiManager.getInstance().getTaskBar().getTaskButton())) {
				setTipPosition(3);
				return step;
			}
		}
		// 0 when the step is not 1 or the task button could not be focused.
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			MainUiManager.getInstance().getTaskBar().openTaskWindow();
		}
	}

	@Override
	public final void onCleanup() {
	}
}
