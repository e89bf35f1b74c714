/*
 * Draws the "banner" frame animation with AnimationManager onto a 64 × 32 bitmap and checks pixels
 * and the returned tick. The tick is the frame to draw next: 0 while the data loads, then 1 and
 * back to 0 over the two frames. Releasing the animation recycles its sheet, and a later load
 * gives a new sheet.
 */
package com.belleria.war2victory.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.belleria.war2victory.activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationManagerTest {
	@Test
	public void theBannerAnimationLoadsThenAdvancesFrameByFrameUntilReleased() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).get();
		GameActivity.instance = activity;
		AnimationManager manager = AnimationManager.getInstance();
		Bitmap screen = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		Paint paint = new Paint();
		Bitmap background = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
		background.eraseColor(Color.BLUE);

		// While the .dat loads, only the background is drawn and the tick stays 0.
		int tick = manager.drawFrameWithBitmap(activity, canvas, paint, paint, background, 0, 0, 0, 0, "banner", "play", 0);
		assertEquals(0, tick);
		assertEquals(Color.BLUE, screen.getPixel(40, 16));
		// Polls for up to 200 × 20 ms, about 4 s, idling the main looper each time.
		for (int i = 0; i < 200 && tick == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			tick = manager.drawFrame(activity, canvas, paint, 0, 0, "banner", "play", 0);
		}
		assertEquals(1, tick);
		// The pixel at (16, 16) shows the first frame, where the loading draw showed plain blue.
		assertEquals(Color.rgb(229, 57, 53), screen.getPixel(16, 16));
		// The second frame cuts the other half of the sheet; then the sequence starts over.
		assertEquals(0, manager.drawFrame(activity, canvas, paint, 0, 0, "banner", "play", tick));
		assertEquals(Color.rgb(253, 216, 53), screen.getPixel(16, 16));

		// The sheet is already loaded, so this call returns it at once.
		Bitmap sheet = ImageLoader.loadBitmapAsync("banner", ResourceType.frame_anim, null);
		manager.release("banner");
		assertTrue(sheet.isRecycled());
		// After release the animation is loading again, so the tick is back to 0.
		assertEquals(0, manager.drawFrame(activity, canvas, paint, 0, 0, "banner", "play", 0));
		assertFalse(ImageLoader.loadBitmapAsync("banner", ResourceType.frame_anim, null).isRecycled());
	}
}
