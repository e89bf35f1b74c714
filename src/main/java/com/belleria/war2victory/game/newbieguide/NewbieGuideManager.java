/*
 * Decides which newbie guide to show from server task data and builds the matching step objects.
 * requestNextStep either shows guide 4 after the map guide or sends request 10006. onResponse then
 * passes each returned task to handleTask, which maps task ids to guide ids, or shows guide 32
 * when the list is empty. Reply 10001 maps tasks in its first group to guides 5, 15 and 20.
 * createStep is the factory for all of them; its null result means nothing to show, which showStep
 * accepts.
 */
package com.belleria.war2victory.game.newbieguide;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.game.ui.scene.SceneState;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.activity.MonsterData;
import com.belleria.war2victory.imagecache.network.range10000.Protocol10001;
import com.belleria.war2victory.imagecache.network.range10000.Protocol10006;
import com.belleria.war2victory.imagecache.network.range4000.Protocol4001;
import com.belleria.war2victory.imagecache.network.task.Task;

import java.util.ArrayList;
import java.util.Vector;

public final class NewbieGuideManager implements PacketListener {
	/**
	 * Set by GuideTaskListener to the guide-13 step, which may be null. requestNextStep clears it
	 * after showing guide 4.
	 */
	NewbieGuideStep currentStep;
	private static NewbieGuideManager instance;

	private NewbieGuideManager() {
	}

	public static NewbieGuideManager getInstance() {
		if (instance == null) {
			instance = new NewbieGuideManager();
		}
		return instance;
	}

	@Override
	public final void onResponse(Protocol event) {
		boolean triggered = false;
		switch (event.protocolGroup) {
		case 10001: {
			// Only the task group with key 0 is scanned, and within it only entries of type 0.
			ArrayList<Task> eventDatas = ((Protocol10001) GameProtocol
					.getInstance().createProtocol(10001)).taskGroups
					.get((byte) 0);
			if (eventDatas != null) {
				int cnt = eventDatas.size();
				for (int i = 0; i < cnt; i++) {
					Task eventData = eventDatas.get(i);
					if (eventData == null) {
						continue;
					}
					if (eventData.type != 0) {
						continue;
					}
					NewbieGuideStep step;
					switch (eventData.id) {
					case 51:
						step = NewbieGuideManager.createStep(5);
						if (step != null) {
							GuideOverlay.getInstance()
									.showStep(step, true);
							triggered = true;
						}
						break;
					case 72:
						step = NewbieGuideManager.createStep(15);
						if (step != null) {
							GuideOverlay.getInstance()
									.showStep(step, true);
							triggered = true;
						}
						break;
					case 139:
						step = NewbieGuideManager.createStep(20);
						if (step != null) {
							GuideOverlay.getInstance()
									.showStep(step, true);
							triggered = true;
						}
						break;
					}
					// Stops at the first task that produced a step, so at most one guide is shown
					// per reply. A task whose guide is done or unavailable lets the scan go on.
					if (triggered) {
						break;
					}
				}
			}
			break;
		}
		case 10006: {
			ArrayList<Task> tasks = ((Protocol10006) GameProtocol
					.getInstance().createProtocol(10006)).tasks;
			// Assumes the task list is non-null.
			int cnt = tasks.size();
			if (cnt > 0) {
				// Every task is handled in order. Each non-null step replaces the overlay's
				// current step, so the last one shown stays.
				for (int i = 0; i < cnt; i++) {
					Task task = tasks.get(i);
					if (task != null) {
						handleTask(task);
					}
				}
			} else {
				// An empty list notifies the main UI and shows guide 32 with autoHide false, which
				// closes open panels and dialogs if that step has sub-steps.
				MainUiManager.getInstance().onTaskListEmpty();
				GuideOverlay.getInstance().showStep(
						createStep(32), false);

			}
			break;
		}
		}
	}

	/**
	 * Does nothing while a guide is on screen. After guide 13, it shows guide 4 directly only when
	 * loading has finished and no panel is open. Otherwise it sends request 10006 with this
	 * manager as listener, which leads back into onResponse.
	 */
	public final void requestNextStep() {
		if (GuideOverlay.isShowing()) {
			return;
		}
		if (currentStep instanceof MapGuideStep
				&& !GameActivity.instance.isLoading()
				&& !PanelManager.hasOpenPanel()) {
			GuideOverlay.getInstance().showStep(
					createStep(4), true);
			currentStep = null;
		} else {
			GameProtocol.getInstance().sendRequest(
					false, NewbieGuideManager.this, new int[] { 10006 });
		}
	}

	/**
	 * Type 1 tasks only notify the main UI. Type 0 tasks map to guides, for example 7 to 1, 8 to
	 * 3, 20 to 2, 89 to 9 and 90 to 8. Other types and unknown ids do nothing.
	 */
	public final void handleTask(Task task) {
		if (task.type == 1) {
			MainUiManager.getInstance().onTaskFinished();
			return;
		}
		if (task.type == 0) {
			int taskId = task.id;
			NewbieGuideStep step;
			switch (taskId) {
			case 7:
				step = createStep(1);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 8:
				step = createStep(3);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 20:
				step = createStep(2);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 21:
				step = createStep(39);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 22:
				step = createStep(40);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			// Task 32 has no direct guide. It shows loading and sends request 8005, whose reply
			// GuideTaskListener turns into guide 13 or guide 4.
			case 32:
				GameActivity.instance.showLoading();
				GameProtocol.getInstance().sendRequest(false,
						new GuideTaskListener(this), new int[] { 8005 });
				break;
			case 89:
				step = createStep(9);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 90:
				step = createStep(8);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			// Guide 26 is the only guide here shown with autoHide false.
			case 95:
				step = createStep(26);
				GuideOverlay.getInstance().showStep(step,
						false);
				break;
			case 105:
				step = createStep(7);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 6022:
				step = createStep(23);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			case 6023:
				step = createStep(27);
				GuideOverlay.getInstance().showStep(step,
						true);
				break;
			default:
				break;
			}
			return;
		}
	}

	// Returns null when the guide was already completed or cannot be shown now.
	public static NewbieGuideStep createStep(int stepId) {
		if (GuideOverlay.isStepDone(stepId)) {
			return null;
		}
		NewbieGuideStep step;
		// Guides that anchor on a building look it up by (x, y) slot in the city layer or the
		// garrison and return null if it is absent. Most also return null while SceneState is
		// busy, but guides 5, 7, 8, 9 and 24 skip that check. Ids with no case, such as 6, return
		// null.
		switch (stepId) {
		case 1: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(0, 0);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new CastleGuideStep(stepId, sprite);
			}
			break;
		}
		case 2: {
			BuildingSprite sprite = GameActivity.instance
					.getGarrison().findBuilding(0, 0);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new BarracksGuideStep(stepId, sprite);
			}
			break;
		}
		case 3: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(2, 1);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new GuideStep3(stepId, sprite);
			}
			break;
		}
		case 4: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(1, 1);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new TrainingGuideStep(stepId, sprite);
			}
			break;
		}
		// Guide 5 is withheld when reply 4001 has a positive state and any of its monsters has
		// state 1. Otherwise the guide anchors on slot (8, 3).
		case 5: {
			boolean triggered = false;
			Protocol4001 resp = (Protocol4001) GameProtocol
					.getInstance().createProtocol(4001);
			if (resp.state > 0) {
				Vector<MonsterData> monsterList = resp.monsters;
				int mlen = monsterList.size();
				for (int idx = 0; idx < mlen; idx++) {
					MonsterData monsterData = monsterList.get(idx);
					if (monsterData.state == 1) {
						triggered = true;
						break;
					}
				}
			}
			if (triggered) {
				step = null;
			} else {
				BuildingSprite sprite = GameActivity.instance
						.getCityLayer().findBuilding(8, 3);
				if (sprite == null) {
					step = null;
				} else {
					step = new ArmyGuideStep(stepId, sprite);
				}
			}
			break;
		}
		case 7: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(14, 4);
			if (sprite == null) {
				step = null;
			} else {
				step = new HospitalGuideStep(
						stepId, sprite);
			}
			break;
		}
		case 8: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(10, 3);
			if (sprite == null) {
				step = null;
			} else {
				step = new FocusCityGuideStep(
						stepId, sprite);
			}
			break;
		}
		case 9: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(9, 3);
			if (sprite == null) {
				step = null;
			} else {
				step = new WarehouseGuideStep(
						stepId, sprite);
			}
			break;
		}
		// These guides need no building and are built whenever they are not yet done.
		case 13:
			step = new MapGuideStep(stepId);
			break;
		case 15:
			step = new WindowGuideStep2(stepId);
			break;
		case 19:
			step = new GuideStep19(stepId);
			break;
		case 20:
			step = new PanelGuideStep(stepId);
			break;
		case 21: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(0, 0);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new TowerGuideStep(stepId, sprite);
			}
			break;
		}
		case 22:
			step = new GuideStep22(stepId);
			break;
		case 23: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(10, 3);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new TroopDeployGuideStep(
						stepId, sprite);
			}
			break;
		}
		case 24: {
			BuildingSprite sprite = GameActivity.instance
					.getCityLayer().findBuilding(10, 2);
			if (sprite == null) {
				step = null;
			} else {
				step = new WindowGuideStep(stepId, sprite);
			}
			break;
		}
		case 26:
			step = new GuideStep26(stepId);
			break;
		case 27:
			step = new GuideStep27(stepId);
			break;
		case 28:
			step = new GuideStep28(stepId);
			break;
		case 29:
			step = new GuideStep29(stepId);
			break;
		case 30:
			step = new GuideStep30(stepId);
			break;
		case 31:
			step = new SimpleGuideStep(stepId);
			break;
		case 32:
			step = new ShopGuideStep(stepId);
			break;
		case 35:
			step = new GuideStep35(stepId);
			break;
		case 39: {
			BuildingSprite sprite = GameActivity.instance
					.getGarrison().findBuilding(0, 0);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new MarchGuideStep(stepId, sprite);
			}
			break;
		}
		case 40: {
			BuildingSprite sprite = GameActivity
					.instance.getGarrison().findBuilding(0, 0);
			if (SceneState.getInstance().isBusy()
					|| sprite == null) {
				step = null;
			} else {
				step = new ScoutGuideStep(stepId, sprite);
			}
			break;
		}
		case 41:
			step = new GuideStep41(stepId);
			break;
		case 42:
			step = new GuideStep42(stepId);
			break;
		case 43:
			step = new GuideStep43(stepId);
			break;
		default:
			step = null;
			break;
		}
		return step;
	}
}
