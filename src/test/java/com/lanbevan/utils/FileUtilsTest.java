/*
 * Exercises FileUtils on files under a JUnit temporary folder, and PooledByteArrayOutputStream
 * with a ByteArrayPool. The first test chains write, append, copy, read, checksum and delete on
 * the same files, so each step depends on the one before.
 */
package com.lanbevan.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvovan.io.ByteArrayPool;
import com.pelvovan.io.PooledByteArrayOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesCopiesReadsAndDeletesRealFiles() throws Exception {
		File text = new File(folder.getRoot(), "a/b/note.txt");
		// The a/b parent folders do not exist yet, so writeText has to create them.
		assertTrue(FileUtils.writeText(text, "0123456789"));
		assertTrue(FileUtils.writeText(text, "ab", true));
		File copy = new File(folder.getRoot(), "c/copy.txt");
		assertTrue(FileUtils.copyFile(text, copy));
		// A copy onto a file that already exists returns false.
		assertFalse(FileUtils.copyFile(text, copy));
		assertEquals("0123456789ab", FileUtils.readText(copy, "UTF-8"));
		// Offset 7 and length 3 pick the characters 7, 8 and 9 of "0123456789ab".
		assertArrayEquals("789".getBytes("UTF-8"), FileUtils.readBytesRange(copy, 7, 3));
		assertTrue(FileUtils.checksumMatches("abc", "900150983CD24FB0D6963F7D28E17F72"));
		assertEquals("note", FileUtils.getBaseName(text.getPath()));
		assertTrue(FileUtils.deleteDirectory(new File(folder.getRoot(), "a").getPath()));
		assertFalse(text.exists());
	}

	@Test
	public void thePooledStreamGrowsWithPooledBuffersAndGivesThemBack() throws Exception {
		ByteArrayPool pool = new ByteArrayPool(4096);
		PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 16);
		byte[] data = new byte[1000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		out.write(data, 0, 600);
		out.write(data, 600, 400);
		out.write(7);
		byte[] written = out.toByteArray();
		// 600 + 400 + 1 bytes make 1001, and byte 999 holds the low eight bits of 999.
		assertEquals(1001, written.length);
		assertEquals((byte) 999, written[999]);
		out.close();
		// The closed stream's buffer, grown to twice the 600 bytes first written, is back in the pool.
		assertEquals(1200, pool.getBuf(1100).length);
	}
}
