/*
 * Drives the authorization layer inside the container activity and checks how each outcome reaches
 * the caller. start registers a result collector with the callback manager and launches the
 * container with the layer as its start task. authorize answers the layer's authorization request
 * with a chosen result and returns the single JSON message the caller got. Success, cancel and
 * error map to errno and errmsg, and a back press maps to a plain back-pressed result.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.CallbackManager;
import com.qihoo.gamecenter.sdk.common.ContainerActivity;
import com.qihoo.gamecenter.sdk.login.plugin.PluginConstants;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WbLoginLayerTest {
	private final List<String> results = new ArrayList<String>();

	/**
	 * Clears earlier results so each run's message sits at index 0; the registered callback id
	 * ties the container's reply to this list.
	 */
	private Activity start() {
		results.clear();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
				.putExtra(ContainerActivity.EXTRA_START_TASK, WbLoginLayer.class.getName())
				.putExtra("callback_id", CallbackManager.register(results::add));
		return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
	}

	/** Runs the Weibo screen, answers its authorization with the result, and gives what the caller got. */
	private JSONObject authorize(int resultCode, Intent answer) throws Exception {
		Activity activity = start();
		// The layer must have started the authorize action for a result during setup.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SsoHandler.ACTION_AUTHORIZE, request.intent.getAction());
		shadowOf(activity).receiveResult(request.intent, resultCode, answer);
		// Idling the main looper lets the posted result handling and the finish run before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(1, results.size());
		return new JSONObject(results.get(0));
	}

	@Test
	public void successCancelAndFailureComeBackAsErrnoAndErrmsg() throws Exception {
		// A token with uid and expiry gives errno "1" and stores the token in the weibo_token
		// preferences.
		JSONObject success = authorize(Activity.RESULT_OK,
				new Intent().putExtra("access_token", "2.00abc").putExtra("uid", "5001").putExtra("expires_in", "3600"));
		assertEquals("1", success.getString("errno"));
		assertEquals("微博授权成功", success.getString("errmsg"));
		assertEquals("2.00abc", RuntimeEnvironment.getApplication().getSharedPreferences("weibo_token", 0).getString("access_token", null));

		// A cancel with no data gives errno "2".
		JSONObject cancel = authorize(Activity.RESULT_CANCELED, null);
		assertEquals("2", cancel.getString("errno"));
		assertEquals("微博授权取消", cancel.getString("errmsg"));

		// A cancel that carries error extras counts as failure with errno "-1", and the message
		// joins the error and its code, e.g. "denied" and "21330".
		JSONObject failure = authorize(Activity.RESULT_CANCELED, new Intent().putExtra("error", "denied").putExtra("error_code", "21330"));
		assertEquals("-1", failure.getString("errno"));
		assertEquals("denied\nObtained the code: 21330, the errmsg: denied", failure.getString("errmsg"));

		// A back press before any answer reports the plain BACK_PRESSED result instead of JSON.
		start().onBackPressed();
		assertEquals(PluginConstants.Results.BACK_PRESSED, results.get(0));
	}
}
