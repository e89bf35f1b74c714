/*
 * Checks the share logic in two parts. The first test runs a ShareController for six URL share
 * types and collects the callback results and the QHStatAgent log lines. It then opens a
 * ShareActivity for the clipboard type and checks that it finishes with RESULT_OK, leaving the URL
 * on the clipboard. The second test points SdkHosts at a local SdkServer and counts that server's
 * requests. This shows that RequestWithLoginLogic sends a refused request again once, after a new
 * login.
 */
package com.qihoo.gamecenter.sdk.support.share3rd.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.http.HttpClientFactory;
import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.gamecenter.sdk.support.share3rd.BaseSharer;
import com.qihoo.gamecenter.sdk.support.share3rd.ShareActivity;
import com.qihoo.stub.SdkHosts;
import com.qihoo.stub.SdkServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareControllerTest {
	@Test
	public void eachShareTypeGoesToItsSharerAndTheClipboardGetsTheLink() {
		Context context = RuntimeEnvironment.getApplication();
		final StringBuilder results = new StringBuilder();
		// Each result is appended as "status message" on its own line, so the whole sequence is
		// compared as one string.
		BaseSharer.ShareCallback callback = new BaseSharer.ShareCallback() {
			@Override
			public void onShareResult(int status, String errorCode, String message) {
				results.append(status).append(' ').append(message).append('\n');
			}
		};
		for (String type : new String[] {"share2_wx_timeline", "share2_wx_friends", "share2_qq_qzone", "share2_qq_friends", "share2_weibo", "share2_sms"}) {
			// Each type gets a new controller and its own intent.
			ShareController controller = new ShareController(context);
			controller.setIntent(new Intent().putExtra("share_type", type).putExtra("share_method", "share_type_url")
					.putExtra("share_url", "https://bbs.gamesdk.example/share"));
			controller.share("key", callback);
		}
		// Every type reports status 3. The five app-based types each name the missing app, and the
		// SMS type returns its own message.
		assertEquals("3 WeChat is not installed\n3 WeChat is not installed\n3 QQ is not installed\n3 QQ is not installed\n"
				+ "3 Weibo is not installed\n3 \u5206\u4eab\u7c7b\u578b\u6709\u8bef\n", results.toString());
		// Each share reports its own type and key as called.
		StringBuilder called = new StringBuilder();
		// Only events carrying this test's key count. The regex keeps just the share_type value,
		// so the joined list must follow the loop's order.
		for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("QHStatAgent")) {
			if (event.msg.startsWith("360sdk_social_share_called") && event.msg.contains("share_key=key")) {
				called.append(event.msg.replaceAll(".*share_type=(\\w+).*", "$1")).append(' ');
			}
		}
		assertEquals("share2_wx_timeline share2_wx_friends share2_qq_qzone share2_qq_friends share2_weibo share2_sms ", called.toString());

		Intent intent = new Intent(context, ShareActivity.class).putExtra("share_key", "key").putExtra("share_type", "share2_clip_board")
				.putExtra("share_method", "share_type_url").putExtra("share_url", "https://bbs.gamesdk.example/share").putExtra("share_title", "Join");
		// setup runs the activity through its creation calls, and it must already be finishing
		// afterwards.
		Activity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("https://bbs.gamesdk.example/share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void aRequestNeedingALoginIsSentAgainOnceAfterANewLogin() throws Exception {
		final SdkServer server = new SdkServer();
		server.start();
		SdkHosts.baseUrl = server.getBaseUrl();
		try {
			final Context context = RuntimeEnvironment.getApplication();
			// The token is read at every execute, so a request sent again uses whatever token the
			// new login stored.
			RequestWithLoginLogic.Request request = new RequestWithLoginLogic.Request() {
				@Override
				public String execute() {
					return HttpClientFactory.create(context).get(server.getBaseUrl() + "share/info?access_token=" + LoginSession.getAccessToken(), null);
				}
			};
			LoginSession.setLogin("1001", "stale");
			// Without cookies set, the errno 4001 reply comes back after exactly one request.
			assertEquals(4001, new JSONObject(RequestWithLoginLogic.request(context, request)).getInt("errno"));
			assertEquals(1, server.getRequests().size());

			CookieStore.setCookies(new String[] {"Q=q1", "T=t1"});
			// With cookies set this call adds three requests: the refused one at index 1, the
			// relogin at index 2, and the single re-send at index 3, which gets errno 0.
			assertEquals(0, new JSONObject(RequestWithLoginLogic.request(context, request)).getInt("errno"));
			assertEquals(4, server.getRequests().size());
			assertEquals("/relogin", server.getRequests().get(2).path);
		} finally {
			// Cookies, the base URL and the server are reset even if an assertion fails, since all
			// three outlive the test.
			CookieStore.setCookies(null);
			SdkHosts.baseUrl = null;
			server.stop();
		}
	}
}
