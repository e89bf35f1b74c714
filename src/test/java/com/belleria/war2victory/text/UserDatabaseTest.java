/*
 * Checks, on a database created for the test application, that an unknown channel reads as null.
 * It also checks that updatePassword replaces the bytes stored by insertUser, so a query returns
 * only the update.
 */
package com.belleria.war2victory.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {
	@Test
	public void storesReadsAndUpdatesThePasswordOfAChannel() {
		UserDatabase db = new UserDatabase(RuntimeEnvironment.getApplication());
		assertNull(db.queryPassword("md"));
		db.insertUser("md", new byte[] { 1, 2 });
		db.updatePassword("md", new byte[] { 3 });
		assertArrayEquals(new byte[] { 3 }, db.queryPassword("md"));
	}
}
