/*
 * Checks where ImageLoader finds pictures: its memory cache, files saved under StorageManager's
 * root, the bundled assets and last a local image server that serves files from target/image-test.
 * Synchronous loads return the bitmap. Asynchronous loads return it when it is already at hand;
 * otherwise they return null and hand the download to a callback on the main looper, which the
 * tests poll for. Each picture is written as a blank PNG of a known size, so its width and height
 * show which one arrived.
 */
package com.belleria.war2victory.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.belleria.stub.ImageServer;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.loginreward.CallBackImageView;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.util.StorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
	/**
	 * Tests write pictures here under the paths the loader asks for, such as image/md/head/7.png.
	 */
	private final File served = new File("target/image-test");
	private final ImageServer server = new ImageServer(served);
	/**
	 * Records each bitmap handed to the callback, in order of delivery.
	 */
	private final List<Bitmap> delivered = new ArrayList<Bitmap>();
	private final ImageCallback callback = new ImageCallback() {
		public void onBitmapLoaded(Bitmap bitmap) {
			delivered.add(bitmap);
		}
	};

	@Before
	public void start() throws Exception {
		GameActivity.instance = Robolectric.buildActivity(GameActivity.class).get();
		server.start();
		ServerConfig.imageDirectory = server.getBaseUrl();
	}

	@After
	public void stop() {
		server.stop();
	}

	private void await(int count) throws InterruptedException {
		// Polls for up to 200 × 20 ms, about 4 s, and returns without failing.
		for (int i = 0; i < 200 && delivered.size() < count; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void writePng(File file, int width, int height) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void picturesComeFromMemoryThenStorageThenAssetsThenTheImageServer() throws Exception {
		Bitmap building = ImageLoader.loadBitmap("12", ResourceType.building);
		assertEquals(96, building.getWidth());
		// The second load returns the very same bitmap from the memory cache.
		assertSame(building, ImageLoader.loadBitmap("12", ResourceType.building));
		ImageLoader.evictBitmap(ImageLoader.cacheKey("12", ResourceType.building));
		// Evicting an entry also recycles its bitmap, and the next load gives a fresh one.
		assertTrue(building.isRecycled());
		assertFalse(ImageLoader.loadBitmap("12", ResourceType.building).isRecycled());
		assertNotNull(ImageLoader.loadAssetBitmap("ambush", ResourceType.map, ".png"));
		assertNotNull(ImageLoader.loadResource(DrawableIds.taxation_thumb));

		// Not in the assets: downloaded, handed to the callback and saved under the storage root.
		File saved = new File(StorageManager.getInstance(GameActivity.instance).getRootPath() + "image/md/head/7.png");
		// Deleting a copy saved by an earlier run keeps the picture out of storage, so it must be
		// downloaded.
		saved.delete();
		writePng(new File(served, "image/md/head/7.png"), 20, 10);
		// The picture is not at hand, so null comes back and the download goes to the callback.
		assertNull(ImageLoader.loadBitmapAsync(7, ResourceType.head, callback));
		await(1);
		assertEquals(20, delivered.get(0).getWidth());
		assertTrue(saved.exists());
		// Once saved, the picture comes from storage without the server.
		server.stop();
		ImageLoader.evictBitmap(ImageLoader.cacheKey("7", ResourceType.head));
		// With the server stopped and the memory entry evicted, the picture is returned at once
		// from storage, its height of 10 showing it is the saved one.
		assertEquals(10, ImageLoader.loadBitmapAsync("7", ResourceType.head, callback).getHeight());
		// Started again here, so the server is running when the @After method stops it.
		server.start();
	}

	@Test
	public void imageViewsShowTheirDownloadsAndAPictureThatIsNowhereGivesNoBitmap() throws Exception {
		writePng(new File(served, "image/md/officer/3.png"), 8, 8);
		ImageView view = new ImageView(GameActivity.instance);
		ImageLoader.displayBitmap(3, ResourceType.officer, view);
		for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(8, view.getDrawable().getIntrinsicWidth());
		// The login reward's image view is itself the callback of a load.
		writePng(new File(served, "image/md/officer/4.png"), 6, 6);
		// The attribute set is passed because CallBackImageView is built with the constructor that
		// takes one.
		CallBackImageView rewardView = new CallBackImageView(GameActivity.instance, Robolectric.buildAttributeSet().build());
		ImageLoader.loadBitmapAsync(4, ResourceType.officer, rewardView);
		for (int i = 0; i < 200 && rewardView.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(6, rewardView.getDrawable().getIntrinsicWidth());

		// The picture is nowhere, so null comes back, and 300 ms later the callback has still
		// received nothing.
		assertNull(ImageLoader.loadBitmapAsync("nowhere", ResourceType.officer, callback));
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(delivered.isEmpty());
	}
}
