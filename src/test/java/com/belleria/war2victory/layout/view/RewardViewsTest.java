/*
 * Drives five custom views inside a GameActivity built by Robolectric with native graphics, so
 * drawn pixels can be read back. Most tests measure a view at an exact size, draw it one or more
 * times to advance its animation frame by frame, and then compare a screen pixel with the centre
 * pixel of a drawable. Other tests check the listener values or state the view reports. The slider
 * is driven by hand-made MotionEvents. The banner's position is caught by a Canvas subclass that
 * records where bitmaps are drawn.
 */
package com.belleria.war2victory.layout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The tax slider, the password field, the marquee and the two reward animations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardViewsTest {
	private GameActivity activity;

	@Before
	public void create() {
		// buildActivity(...).get() returns the activity without running any lifecycle calls.
		activity = Robolectric.buildActivity(GameActivity.class).get();
		// The static instance is replaced before every test, so it never points at an earlier
		// test's activity.
		GameActivity.instance = activity;
	}

	/**
	 * EXACTLY specs force the view to exactly width by height, laid out at the origin. It is then
	 * drawn frames times, each time through a new Canvas over the same bitmap, so later frames
	 * paint over earlier ones. With frames set to 0 it only lays out and returns a blank bitmap.
	 */
	private static Bitmap layOutAndDraw(View view, int width, int height, int frames) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < frames; i++) {
			view.draw(new Canvas(screen));
		}
		return screen;
	}

	/**
	 * A drawable's reference colour is its centre pixel. For a 24 by 24 image that is the pixel at
	 * (12, 12).
	 */
	private static int colourOf(int drawableId) {
		Bitmap art = ImageLoader.loadResource(drawableId);
		return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
	}

	@Test
	public void theTaxSliderReportsSetAndDraggedProgressWithinItsRange() {
		NewTaxationSeekBar bar = new NewTaxationSeekBar(activity);
		new FrameLayout(activity).addView(bar);
		final List<Integer> reported = new ArrayList<Integer>();
		bar.setProgressListener(new ProgressListener() {
			public void onProgressChanged(int progress) {
				reported.add(progress);
			}
		});
		// Width is fixed at 400 while height is left unspecified, so the bar picks its own height.
		// The layout then uses that height.
		bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		bar.layout(0, 0, 400, bar.getMeasuredHeight());
		bar.setRange(20, 5);
		// Setting the progress in code must reach the listener too, not only drags.
		bar.setProgress(10);
		assertEquals(Integer.valueOf(10), reported.get(reported.size() - 1));
		// The thumb (24 px) sits at (400 - 24 - 94) * 10 / 20 = 141; the stored 5 of 20 take 94 px.
		bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 40, 0));
		// The press at x 150 lands on the thumb, which spans 141 to 165. A move left of the track
		// to x 5 clamps the reported value to 0.
		bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 40, 0));
		assertEquals(Integer.valueOf(0), reported.get(reported.size() - 1));
		// A move to x 399, past the track's end, clamps the reported value to the range's 20.
		bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 399, 40, 0));
		assertEquals(Integer.valueOf(20), reported.get(reported.size() - 1));
		// All of the range stored leaves the thumb no way to go.
		bar.setRange(20, 20);
		// With the whole range stored, a move to the middle still reports 0.
		bar.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 200, 40, 0));
		assertEquals(Integer.valueOf(0), reported.get(reported.size() - 1));
		// Drawing in this state must finish without an exception.
		bar.draw(new Canvas(Bitmap.createBitmap(400, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void thePasswordFieldDropsWhatIsNotLatin1AndTheMarqueeKeepsScrolling() {
		PasswordEditText password = new PasswordEditText(activity);
		// A view built in code is never inflated, so the framework never calls onFinishInflate.
		// The test calls it by hand.
		password.onFinishInflate();
		// Of the seven characters, the two above U+00FF are removed, leaving five: "pa", the
		// Latin-1 letter, then "ss".
		password.setText("pa\u00e9\u4e2ds\u0416s");
		assertEquals("pa\u00e9ss", password.getText().toString());

		MarqueeTextView marquee = new MarqueeTextView(activity);
		marquee.setText("News of the realm");
		// A single 200 by 40 frame is enough for the marquee to take focus and set a shader on its
		// paint.
		layOutAndDraw(marquee, 200, 40, 1);
		assertTrue(marquee.isFocused() && marquee.getPaint().getShader() != null);
	}

	@Test
	public void theRewardOverlayPlaysToItsLastFrame() {
		FrameLayout root = new FrameLayout(activity);
		View anchor = new View(activity);
		root.addView(anchor, new FrameLayout.LayoutParams(300, 200));
		View reward = new View(activity);
		root.addView(reward, new FrameLayout.LayoutParams(100, 100));
		ItemRewardAnimMask mask = new ItemRewardAnimMask(activity);
		root.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The anchor is 300 by 200 at the root's top left and the reward is 100 by 100. The mask
		// is started with both plus an empty string before the tree is laid out at 400 by 400.
		mask.start(anchor, reward, "");
		layOutAndDraw(root, 400, 400, 1);
		Bitmap screen = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		// Only the mask is drawn, 250 times over one bitmap, to run its animation to the end. The
		// pixel at (100, 150) then shows the last frame.
		for (int i = 0; i < 250; i++) {
			mask.draw(new Canvas(screen));
		}
		// The 24 px frames are fitted to 200 px at (50, 10), down to the anchor's bottom edge.
		assertEquals(colourOf(DrawableIds.itemRewardFrame8), screen.getPixel(100, 150));
	}

	@Test
	public void theNewTitleAwardRunsThroughItsStagesToTheFinalStar() {
		ItemRewardAnimNewTitle title = new ItemRewardAnimNewTitle(activity);
		// The title view starts from state 3. Sixty draws are then enough for isComplete to be
		// true.
		title.setState((byte) 3);
		Bitmap screen = layOutAndDraw(title, 400, 200, 60);
		assertTrue(title.isComplete());
		// The star ends three times its size, centred in the left half.
		assertEquals(colourOf(DrawableIds.newTitleStarDone), screen.getPixel(10, 100));

		// On a wide screen the banner slides further than it fades, and still ends centred.
		final List<Rect> banners = new ArrayList<Rect>();
		// The canvas records the destination of every bitmap draw whose source rect is 1416 px
		// wide, then draws as usual. This gives the banner's place in each frame.
		Canvas recorder = new Canvas(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
				if (src != null && src.width() == 1416) { // the banner's source
					banners.add(new Rect(dst));
				}
				super.drawBitmap(bitmap, src, dst, paint);
			}
		};
		ItemRewardAnimNewTitle wide = new ItemRewardAnimNewTitle(activity);
		// With 0 frames this only measures and lays out the view at 1920 by 1080. All drawing then
		// goes through the recorder.
		layOutAndDraw(wide, 1920, 1080, 0);
		for (int i = 0; i < 60; i++) {
			wide.draw(recorder);
		}
		// Only the last recorded destination is checked; its left edge must be at x 0.
		assertEquals(0, banners.get(banners.size() - 1).left);
	}
}
