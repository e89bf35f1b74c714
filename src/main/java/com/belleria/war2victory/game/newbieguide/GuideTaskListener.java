/*
 * Handles the reply to request 8005, which NewbieGuideManager sends for task 32. It hides the
 * loading indicator the manager showed, then picks the next guide from the first construction task
 * in the reply.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.scene.SceneState;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.city.ConstructionTask;
import com.belleria.war2victory.imagecache.network.range8000.Protocol8005;

import java.util.List;

final class GuideTaskListener implements PacketListener {
	final NewbieGuideManager manager;

	GuideTaskListener(NewbieGuideManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onResponse(Protocol packet) {
		GameActivity.instance.hideLoading();
		List<ConstructionTask> results = ((Protocol8005) packet).tasks;
		if (results != null && results.size() > 0) {
			ConstructionTask task = results.get(0);
			// A first task of kind 78 shows guide 13 and stores it as the manager's current step,
			// which requestNextStep checks for a MapGuideStep. The stored value is null if guide
			// 13 was already done.
			if (task != null && task.kind == 78) {
				NewbieGuideStep step = NewbieGuideManager.createStep(13);
				GuideOverlay.getInstance().showStep(step,
						true);
				manager.currentStep = step;
				return;
			}
		}
		// Otherwise step 4 is shown, but only if inner slot (1, 1) holds a building and the scene
		// is idle. Step 4 itself anchors on slot (1, 1).
		BuildingSprite targetBuilding = GameActivity.instance
				.getCityLayer().findBuilding(1, 1);
		if (!SceneState.getInstance().isBusy()
				&& targetBuilding != null) {
			GuideOverlay.getInstance().showStep(
					NewbieGuideManager.createStep(4), true);
		}
	}
}
