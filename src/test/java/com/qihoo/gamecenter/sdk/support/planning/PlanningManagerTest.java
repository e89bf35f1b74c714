/*
 * Checks that a user's planning entry is shown no more times a day than the server's
 * display_perday allows. The same JSON with display_perday 2 is shown twice and dismissed with OK
 * each time, and a third call adds nothing. An entry with an empty title adds no view and does not
 * use up a showing.
 */
package com.qihoo.gamecenter.sdk.support.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlanningManagerTest {
	@Test
	public void theEntryShowsAsOftenADayAsTheServerAllows() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// display_perday 2 is the daily limit under test.
		JSONObject json = new JSONObject("{\"isLandscape\":false,\"data\":{\"has_hd\":true,\"hd\":{\"title\":\"Spring event\","
				+ "\"description\":\"Double rewards\",\"direct_url\":\"https://bbs.gamesdk.example/hd/7\",\"display_perday\":2,\"activityid\":7}}}");
		PlanningManager manager = PlanningManager.getInstance(activity);
		// an entry with no title shows nothing and uses no showing
		manager.showPlanningEntry("1001", new JSONObject(json.toString().replace("Spring event", "")), activity);
		// planningView is reused between calls, and having no parent means it is not attached.
		assertNull(manager.planningView.getParent());

		// Each round shows the entry, finds the title and description once each, and OK detaches
		// the view.
		for (int shown = 0; shown < 2; shown++) {
			manager.showPlanningEntry("1001", json, activity);
			assertNotNull(manager.planningView.getParent());
			ArrayList<View> found = new ArrayList<View>();
			manager.planningView.findViewsWithText(found, "Spring event", View.FIND_VIEWS_WITH_TEXT);
			manager.planningView.findViewsWithText(found, "Double rewards", View.FIND_VIEWS_WITH_TEXT);
			assertEquals(2, found.size());
			ArrayList<View> ok = new ArrayList<View>();
			manager.planningView.findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
			ok.get(0).performClick();
			assertNull(manager.planningView.getParent());
		}
		// A third showing on the same day is refused because both allowed showings are used.
		manager.showPlanningEntry("1001", json, activity);
		assertNull(manager.planningView.getParent());
	}
}
