/*
 * Builds a SimpleAnimMenu in code inside a started GameActivity, attaches it over the guide
 * container, and drives it through the main looper. Alert states set on items feed the main
 * button's animated background and selectedLevel. A main-button click expands the menu and clears
 * that level, and a second click collapses it. Each phase runs one second of looper time so the
 * animation ends before the HUD bars are checked.
 */
package com.belleria.war2victory.layout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.login.api.AccountSettings;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SimpleAnimMenuTest {
	@Test
	public void theMainMenuExpandsOverTheHudShowsAlertLevelsAndCollapses() {
		// No login server: the game stays at its start screen, whose HUD the menu drives.
		ApiConfig.BASE_URL = ApiConfig.BACKUP_URL = "http://127.0.0.1:9";
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		SimpleAnimMenu menu = new SimpleAnimMenu(activity);
		// The inflater normally calls onFinishInflate; a menu built in code has to have it called
		// here.
		menu.onFinishInflate();
		MenuItem2 lower = new MenuItem2(activity, 0);
		MenuItem2 upper = new MenuItem2(activity, 1);
		menu.addItem(lower);
		menu.addItem(upper);
		// A one-element array lets the anonymous listener count clicks, since it can only capture
		// effectively final locals.
		final int[] clicks = new int[1];
		upper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clicks[0]++;
			}
		});
		((ViewGroup) activity.findViewById(ViewIds.guideContainer)).addView(menu,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Running the posted layout pass gives the main button a measured width for the next
		// check.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(upper, menu.getItem(1));
		assertEquals(menu.getMainButton().getMeasuredWidth(), upper.getMinimumWidth());

		// An item that needs attention raises the main button's alert; a lower level does not.
		upper.setAlertState(true, 2);
		// Set after the level-2 alert, this level-1 alert leaves selectedLevel at 2.
		lower.setAlertState(true, 1);
		assertTrue(((AnimationDrawable) menu.getMainButton().getBackground()).isRunning());
		assertEquals(2, menu.selectedLevel);

		menu.getMainButton().performClick();
		assertTrue(menu.isExpanded() && menu.isAnimating());
		assertEquals(0, menu.selectedLevel);
		// One second of looper time lets the expand animation end before the bars are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.topBar).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.infoBar).getVisibility());
		upper.performClick();
		assertEquals(1, clicks[0]);

		menu.getMainButton().performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(menu.isExpanded() || menu.isAnimating());
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.bottomBar).getVisibility());
		assertEquals(1f, activity.findViewById(ViewIds.sideBar).getAlpha(), 0f);
	}
}
