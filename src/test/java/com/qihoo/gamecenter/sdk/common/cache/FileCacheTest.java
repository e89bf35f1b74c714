/*
 * Downloads through FileCache from a local SdkServer, whose request log shows whether the network
 * was used. A 3000-byte file is fetched with the cache off, then again with it on. An error status
 * gives null and leaves no file.
 */
package com.qihoo.gamecenter.sdk.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.qihoo.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
	private final SdkServer server = new SdkServer();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void aSecondDownloadWithTheCacheOnIsServedFromIt() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sound.mp3");
		// The target already exists and is empty, so the first download must overwrite it.
		file.createNewFile();
		String url = server.getBaseUrl() + "download/sound.mp3?size=3000";

		assertEquals(file.getPath(), FileCache.download(url, file.getPath(), false));
		assertEquals(3000, file.length());
		assertEquals(1, server.getRequests().size());

		assertEquals(file.getPath(), FileCache.download(url, file.getPath(), true));
		assertEquals(3000, file.length());
		// Still one request: the second call was answered without contacting the server.
		assertEquals(1, server.getRequests().size());
	}

	@Test
	public void anErrorStatusIsNoDownload() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.mp3");
		assertNull(FileCache.download(server.getBaseUrl() + "missing.mp3", file.getPath(), false));
		assertFalse(file.exists());
	}
}
