/*
 * Runs the login calls against a LoginServer on the loopback interface and checks the result type
 * each call reports. Before every test it initialises AppContext, turns on LogConfig.DEBUG, starts
 * the server and points both ApiConfig URLs at it, and only then calls AccountSettings.resetUrls.
 * These static settings carry over between tests, so startServer sets them all again each time.
 * The tests cover a device login that stores its ticket, a reply that cannot be parsed, retries
 * that end once the server is down, a password login with wrong and right passwords, and a
 * password change that checks the old password.
 */
package com.belleria.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.stub.LoginServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own LoginServer.
	 */
	private final LoginServer server = new LoginServer();

	@Before
	public void startServer() throws Exception {
		AppContext.init(RuntimeEnvironment.getApplication());
		LogConfig.DEBUG = true;
		// The server is started before its address is read, and resetUrls runs only after both
		// URLs have been set to that address.
		server.start();
		ApiConfig.BASE_URL = server.getBaseUrl();
		ApiConfig.BACKUP_URL = server.getBaseUrl();
		AccountSettings.resetUrls();
	}

	@After
	public void stopServer() {
		// In the retry-failure test the server has already been stopped before this runs.
		server.stop();
	}

	@Test
	public void deviceLoginSignsInAndStoresTheTicket() throws Exception {
		// No account is registered in this test, so a device login with one retry reports
		// RESULT_TYPE_NO_VERIFY. The ticket held by the callback must then equal the one
		// AccountSettings stored.
		assertEquals(LoginResult.RESULT_TYPE_NO_VERIFY, LoginRetryUtil.loginWithRetry(1));
		String ticket = AccountSettings.getCallback().getWTGT();
		assertFalse(ticket.isEmpty());
		assertEquals(ticket, AccountSettings.loadLoginTicket());
	}

	@Test
	public void aDeviceLoginReplyThatCannotBeParsedIsNoSignIn() throws Exception {
		assertEquals(LoginResult.RESULT_TYPE_NO_VERIFY, LoginRetryUtil.loginWithRetry(1));
		// Port 0 takes any free loopback port. Every path answers 200 with exactly the four bytes
		// "oops", matching the declared length of 4.
		HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		broken.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 4);
			exchange.getResponseBody().write("oops".getBytes("UTF-8"));
			exchange.close();
		});
		broken.start();
		try {
			// Only BASE_URL is moved to the broken server. BACKUP_URL still names the regular one,
			// and resetUrls is called again after the change.
			ApiConfig.BASE_URL = "http://127.0.0.1:" + broken.getAddress().getPort() + "/";
			AccountSettings.resetUrls();
			assertEquals(LoginResult.RESULT_TYPE_UNKNOWN, LoginRetryUtil.loginWithRetry(1));
		} finally {
			broken.stop(0);
		}
	}

	@Test
	public void aServerThatKeepsFailingEndsTheRetriesWithItsError() throws Exception {
		// Once an account is registered, the same device login reports RESULT_TYPE_VERIFY instead
		// of RESULT_TYPE_NO_VERIFY.
		RegisterRequest.register("ann@mail.example", "secret", "secret", "ann");
		assertEquals(LoginResult.RESULT_TYPE_VERIFY, LoginRetryUtil.loginWithRetry(1));
		server.stop();
		// DEBUG is off only for the two failing calls. The finally block turns it back on even
		// when an assertion fails.
		LogConfig.DEBUG = false;
		try {
			// With the server stopped, both the device path and the session path let
			// ConnectException out of the retry loop instead of returning a result type.
			assertThrows(ConnectException.class, () -> LoginRetryUtil.loginWithRetry(1));
			assertThrows(ConnectException.class, () -> LoginRetryUtil.loginWithSessionRetry(1, AccountSettings.getSession(), "secret", "", ""));
		} finally {
			LogConfig.DEBUG = true;
		}
	}

	@Test
	public void passwordLoginRefusesAWrongPassword() throws Exception {
		RegisterRequest.register("ann@mail.example", "secret", "secret", "ann");
		assertEquals(LoginResult.RESULT_TYPE_VERIFY, LoginRetryUtil.loginWithRetry(1));
		// Both password attempts reuse the session from the device login. A wrong password gives
		// RESULT_TYPE_WRONG_PASSWORD and does not keep the right one from signing in on that same
		// session.
		assertEquals(LoginResult.RESULT_TYPE_WRONG_PASSWORD,
				LoginRetryUtil.loginWithSessionRetry(1, AccountSettings.getSession(), "guess", "", ""));
		assertEquals(LoginResult.RESULT_TYPE_NO_VERIFY,
				LoginRetryUtil.loginWithSessionRetry(1, AccountSettings.getSession(), "secret", "", ""));
	}

	@Test
	public void changePasswordNeedsTheOldPassword() throws Exception {
		// getResultType returns an Integer, so intValue unboxes it for the int comparison.
		// Registering a new account reports RESULT_TYPE_NO_VERIFY.
		assertEquals(LoginResult.RESULT_TYPE_NO_VERIFY,
				RegisterRequest.register("bob@mail.example", "old", "old", "bob").getResultType().intValue());
		// With a wrong old password the change is refused, and the later change with "old" still
		// succeeds.
		assertEquals(LoginResult.RESULT_TYPE_WRONG_PASSWORD,
				ChangePasswordRequest.changePassword("bob@mail.example", "wrong", "new", "new").getResultType().intValue());
		assertEquals(LoginResult.RESULT_TYPE_NO_VERIFY,
				ChangePasswordRequest.changePassword("bob@mail.example", "old", "new", "new").getResultType().intValue());
	}
}
