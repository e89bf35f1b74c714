/*
 * Sets up the reels of TimelineView over three items, gives it a result and checks the row each
 * reel stops on. Loading runs in the background, so the test polls loaded; the spin is then played
 * by drawing onto an offscreen canvas until the view stops playing. The stop rows are read from
 * each card's private midIndex by reflection.
 */
package com.belleria.framework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.data.slot.SlotItem;
import com.belleria.war2victory.animation.data.slot.SlotResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TimelineViewTest {
	private static SlotItem item(int iconId, String name) {
		SlotItem item = new SlotItem();
		item.iconId = iconId;
		item.name = name;
		item.count = 1;
		return item;
	}

	@Test
	public void theReelsSpinAndStopOnTheItemsOfTheResult() throws Exception {
		GameActivity.instance = Robolectric.buildActivity(GameActivity.class).get();
		TimelineView view = new TimelineView(GameActivity.instance);
		ArrayList<SlotItem> items = new ArrayList<SlotItem>();
		items.add(item(1, "Gold"));
		items.add(item(2, "Food"));
		items.add(item(3, "Iron"));
		view.setup(700, 200, items);
		// Waits at most 200 × 10 ms, about 2 s, for the items to load.
		for (int i = 0; i < 200 && !view.loaded; i++) {
			Thread.sleep(10);
		}
		// Two normal reels carry Iron and Gold; the one bonus reel has no item of its own.
		SlotResult result = new SlotResult();
		result.normalCount = 2;
		result.bonusCount = 1;
		result.items.add(item(3, "Iron"));
		result.items.add(item(1, "Gold"));
		view.updateData(result);
		view.startAnimation();
		view.startThread();
		Canvas canvas = new Canvas(Bitmap.createBitmap(700, 200, Bitmap.Config.ARGB_8888));
		// At least 10 frames are drawn, so a spin that has not yet begun is not taken for a
		// finished one; the loop stops after 5000 frames at most.
		for (int i = 0; i < 5000 && (view.isPlaying() || i < 10); i++) {
			view.draw(canvas);
			Thread.sleep(1);
		}
		view.stopThread();
		assertFalse(view.isPlaying());

		Field cardsField = TimelineView.class.getDeclaredField("cards");
		cardsField.setAccessible(true);
		Field middle = TimelineCard.class.getDeclaredField("midIndex");
		middle.setAccessible(true);
		ArrayList<?> cards = (ArrayList<?>) cardsField.get(view);
		assertEquals(3, cards.size());
		// Iron is item 2, Gold item 0; the bonus reel with no item stops on its placeholder row.
		assertEquals(2, middle.getInt(cards.get(0)));
		assertEquals(0, middle.getInt(cards.get(1)));
		assertEquals(3, middle.getInt(cards.get(2)));
		// Row 3 is one past the three items, and its name is blank.
		assertTrue(TimelineCard.cardNames[3].trim().isEmpty());
	}
}
