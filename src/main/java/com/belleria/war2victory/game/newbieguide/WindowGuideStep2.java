/*
 * Guide 15, in two sub-steps. It first points at the main entry of the menu panel, then at item 1
 * of the army list window once that window is on top. Progress is reported under code 21.
 * checkStepComplete returns the sub-step number when its target can be focused and 0 to keep
 * waiting.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.dialog.ArmyListWindow;
import com.belleria.war2victory.game.ui.mainui.menu.MenuButton;
import com.belleria.war2victory.game.ui.mainui.menu.MenuItemType;
import com.belleria.war2victory.game.ui.mainui.menu.MenuPanel;
import com.belleria.war2victory.game.ui.window.BaseWindow;
import com.belleria.war2victory.layout.view.MenuItem2;

public final class WindowGuideStep2 extends NewbieGuideStep {
	protected WindowGuideStep2(int stepId) {
		super(stepId);
		stepCount = 2;
		titleId = StringIds.windowGuideTitle;
		reportStep((byte) 21, (byte) 1);
	}

	@Override
	protected final void onAdvance() {
		if (step == 1) {
			tipId = StringIds.windowGuideTip1;
		} else if (step == 2) {
			tipId = StringIds.windowGuideTip2;
		}
		reportStep((byte) 21, (byte) (step + 1));
	}

	@Override
	public final int checkStepComplete() {
		if (step == 1) {
			MenuPanel panel = MenuPanel.getInstance();
			// The panel is refreshed on every tick before its main item is looked up. While the
			// panel is hidden, the step keeps waiting.
			panel.refresh();
			MenuItem2 view = panel.getItem(MenuItemType.MAIN);
			if (!panel.isHidden() && focusOnView(view)) {
				setTipPosition(1);
				return step;
			}
		} else if (step == 2) {
			// Only an ArmyListWindow on top of guideWindow counts. Any other top window leaves the
			// step waiting.
			BaseWindow window = guideWindow.getTopWindow();
			boolean isArmyList = window instanceof ArmyListWindow;
			if (isArmyList && focusOnView(((ArmyListWindow) window).getItem(1).getView(
					false))) {
				setTipPosition(2);
				return step;
			}
		}
		return 0;
	}

	@Override
	protected final void runStepAction() {
		if (step == 1) {
			MenuPanel panel = MenuPanel.getInstance();
			// The main item must be a MenuButton for this cast. Clicking it and then closing the
			// panel completes sub-step 1.
			MenuButton item = (MenuButton) panel.getItem(MenuItemType.MAIN);
			item.click();
			panel.close();
		}
		if (step == 2) {
			BaseWindow window = guideWindow.getTopWindow();
			boolean isArmyList = window instanceof ArmyListWindow;
			// Item 1 is clicked only if the army list is still the top window.
			if (isArmyList) {
				((ArmyListWindow) window).clickItem(1);
			}
		}
	}

	@Override
	public final void onCleanup() {
	}
}
