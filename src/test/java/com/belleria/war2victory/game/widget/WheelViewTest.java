/*
 * Checks that a WheelView inside a FriendlyScrollView takes vertical drags that start over it,
 * while drags that start beside it scroll the page. The page stacks a 300-pixel spacer, the
 * 150-pixel wheel and a 600-pixel spacer, and the scroll view is shown 400 pixels tall in a plain
 * activity's window. drag() replays timed touch events and then lets the main looper run for a
 * second.
 */
package com.belleria.war2victory.game.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belleria.war2victory.activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	/**
	 * An event clock shared by every drag(), moved on 100 ms per event so each drag goes at an
	 * even pace.
	 */
	private long time;

	private void drag(FriendlyScrollView scroll, float x, float fromY, float toY) {
		scroll.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			time += 100;
			scroll.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
		}
		time += 100;
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_UP, x, toY, 0));
		// One second of main looper time lets any scrolling that follows the release finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void aDragOverTheWheelPicksItsItemsAndADragBesideItScrollsThePage() {
		// The activity is built but not set up; it is only set as GameActivity.instance and used
		// as the views' context.
		GameActivity.instance = Robolectric.buildActivity(GameActivity.class).get();
		FriendlyScrollView scroll = new FriendlyScrollView(GameActivity.instance);
		LinearLayout page = new LinearLayout(GameActivity.instance);
		page.setOrientation(LinearLayout.VERTICAL);
		page.addView(new View(GameActivity.instance), new LinearLayout.LayoutParams(300, 300));
		WheelView wheel = new WheelView(GameActivity.instance);
		page.addView(wheel, new LinearLayout.LayoutParams(300, 150));
		page.addView(new View(GameActivity.instance), new LinearLayout.LayoutParams(300, 600));
		scroll.addView(page);
		wheel.bindScrollView(scroll);
		wheel.setAdapter(new WheelAdapter() {
			public int getCount() {
				return 10;
			}

			public String getItem(int index) {
				return index + "%";
			}

			public int getMaxLength() {
				return 3;
			}
		});
		final List<Integer> changes = new ArrayList<Integer>();
		wheel.setOnItemSelectedListener(new WheelListener() {
			public void onChanged(int currentItem) {
				changes.add(currentItem);
			}
		});
		// The scroll view compares screen positions, so it is shown in a window.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.setContentView(scroll, new ViewGroup.LayoutParams(300, 400));
		shadowOf(Looper.getMainLooper()).idle();

		// Dragging up over the wheel (y 300 to 450) moves it to later items; the page stays.
		drag(scroll, 100, 440, 310);
		assertTrue(wheel.getCurrentItem() > 0);
		assertEquals(changes.get(changes.size() - 1).intValue(), wheel.getCurrentItem());
		assertEquals(0, scroll.getScrollY());

		int picked = wheel.getCurrentItem();
		// This drag starts at 280, above the wheel, so the page itself scrolls.
		drag(scroll, 100, 280, 80);
		assertTrue(scroll.getScrollY() > 0);
		assertEquals(picked, wheel.getCurrentItem());
		wheel.resetPosition();
		assertEquals(0, wheel.getCurrentItem());
	}
}
