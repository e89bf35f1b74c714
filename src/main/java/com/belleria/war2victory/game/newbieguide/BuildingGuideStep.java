/*
 * Walks the player through four steps: open a building category, build the first building listed,
 * open the task window, and submit the task reward. Each poll of checkStepComplete tries to place
 * the highlight on the current step's control. When the base class advances, runStepAction
 * performs that control's action. onAdvance then swaps in the next tip and reports progress under
 * guide number 7.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.View;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.mainui.building.BuildingInfo;
import com.belleria.war2victory.game.ui.mainui.building.BuildingManager;
import com.belleria.war2victory.game.ui.task.TaskWindow;
import com.belleria.war2victory.game.ui.window.BaseWindow;

public final class BuildingGuideStep extends NewbieGuideStep {
	/**
	 * Counts polls of step 2. Nothing in this class resets it, so the five-poll wait happens only
	 * once per instance.
	 */
	private int waitCount = 0;

	protected BuildingGuideStep(final int guideId) {
		super(guideId);

		stepCount = 4;
		titleId = StringIds.BUILDING_TITLE;

		NewbieGuideStep.reportStep((byte) 7, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.BUILDING_TIP_1;
		} else if (step == 2) {
			tipId = StringIds.BUILDING_TIP_2;
		} else if (step == 3) {
			tipId = StringIds.TASK_BUTTON_TIP;
		} else if (step == 4) {
			tipId = StringIds.TASK_REWARD_TIP;
		}

		// Reports step + 1 because the constructor already reported 1. Reaching step 1 reports 2,
		// and the final advance to step 5 reports 6.
		NewbieGuideStep.reportStep((byte) 7, (byte) (step + 1));
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {

			final View androidView = BuildingManager.getInstance()
					.getCategoryButton();
			if (focusOnView(androidView)) {
				setTipPosition(3);
			}

			// Step 1 reports completion even when the category button has no size yet; the
			// highlight then stays where it was.
			return step;
		} else if (step == 2) {
			// 前几次检查先等待，之后再定位
			if (waitCount++ < 5) {
				return 0;
			}

			final BuildingInfo info = BuildingManager.getInstance()
					.getFirstBuilding();
			if (info != null) {
				if (focusOnView(info.getBuildButton())) {
					setTipPosition(3);
				}
			}

			return step;
		} else if (step == 3) {
			MainUiManager.getInstance().expandMenu();

			final View androidView = MainUiManager.getInstance().getTaskBar()
					.getTaskButton();
			if (focusOnView(androidView)) {
				setTipPosition(3);

				// Returns 0 while the task button has no size or sits off screen, so this step
				// keeps waiting.
				return step;
			}
		} else if (step == 4) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TaskWindow) {
				if (focusOnView(((TaskWindow) window).getSubmitButton())) {
					setTipPosition(4);

					return step;
				}
			}
		}

		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			// 切换建筑分类
			BuildingManager.getInstance().switchCategory(1);
		} else if (step == 2) {
			final BuildingInfo info = BuildingManager.getInstance()
					.getFirstBuilding();
			if (info != null) {
				info.build();
			}
		} else if (step == 3) {
			MainUiManager.getInstance().getTaskBar().reset();

			MainUiManager.getInstance().getTaskBar().openTaskWindow();
		} else if (step == 4) {
			final BaseWindow window = guideWindow.getTopWindow();
			if (window instanceof TaskWindow) {
				((TaskWindow) window).submit();

				MainUiManager.getInstance().getTaskBar().reset();
			}
		}
	}

	@Override
	public final void onCleanup() {

	}
}
