/*
 * Runs the pay task inside the container activity and checks setup, an expired-session reply, back
 * handling and early rejection. payIntent builds the start intent with a registered callback,
 * token, user id, amount and app user name. findButton searches a view tree for a button by its
 * text. Tests wait for the cashier view to appear, then act on it. A QT stored in the cookie store
 * is set before a pay screen is expected to open.
 */
package com.qihoo.gamecenter.sdk.pay.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qihoo.stub.SdkTests;
import com.qihoo.gamecenter.sdk.common.CallbackManager;
import com.qihoo.gamecenter.sdk.common.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.pay.component.PayDialog;
import com.qihoo.gamecenter.sdk.pay.view.PayCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private final List<String> results = new ArrayList<String>();

	/**
	 * Function code 1025, amount "600" and the other extras are fixed; only the token varies, so
	 * the empty-token case reuses the same builder.
	 */
	private Intent payIntent(String accessToken) {
		return new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
				.putExtra(ContainerActivity.EXTRA_START_TASK, Pay.class.getName())
				.putExtra("callback_id", CallbackManager.register(results::add)).putExtra("function_code", 1025)
				.putExtra("access_token", accessToken).putExtra("qihoo_user_id", "100200").putExtra("amount", "600")
				.putExtra("app_user_name", "Hero!");
	}

	/**
	 * Searches depth-first, checking a view before its children, and returns the first match or
	 * null. For a view that is not a ViewGroup the loop ends at once.
	 */
	private static Button findButton(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button button = findButton(((ViewGroup) view).getChildAt(i), text);
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	@Test
	public void thePayScreenRunsToTheCashierAndAnExpiredSessionReturnsItsCode() throws Exception {
		// A stored QT is what the pay screen checks for a login, as the last test shows by
		// clearing it.
		CookieStore.setQt("qt-100200");
		ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, payIntent("token")).setup();
		ContainerActivity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The cashier is built asynchronously, so the test polls until it is the first child of
		// the content's only child.
		SdkTests.await(() -> content.getChildCount() == 1 && ((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof PayCenter);
		// The screen rewrites extras: "Hero!" comes back as "Hero", and a qihoo_amount of "0" is
		// added.
		assertEquals("Hero", activity.getIntent().getStringExtra("app_user_name"));
		assertEquals("0", activity.getIntent().getStringExtra("qihoo_amount"));

		// A new intent with action code 4010201 brings up the pay dialog. Confirming it finishes
		// the activity and sends that code to the callback as error_code.
		controller.newIntent(new Intent().putExtra("action_code", 4010201));
		findButton(PayDialog.getCurrent().getWindow().getDecorView(), "确定").performClick();
		// Idling lets the finish and the callback posted by the click run.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals("[{\"error_code\":4010201}]", results.toString());
	}

	@Test
	public void backOnTheCashierClosesThePayScreen() throws Exception {
		CookieStore.setQt("qt-100200");
		ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, payIntent("token")).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		SdkTests.await(() -> content.getChildCount() == 1 && ((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof PayCenter);
		// Back on the cashier finishes the activity directly.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aPayIntentWithoutAKnownCallbackOrATokenOrALoginClosesAtOnce() {
		// An unregistered callback id closes the activity at once.
		Intent unknownCallback = payIntent("token").putExtra("callback_id", -5L);
		assertTrue(Robolectric.buildActivity(ContainerActivity.class, unknownCallback).setup().get().isFinishing());

		// An empty token closes it with its own toast.
		assertTrue(Robolectric.buildActivity(ContainerActivity.class, payIntent("")).setup().get().isFinishing());
		assertEquals("支付参数ACCESS_TOKEN为空，无法调用支付", ShadowToast.getTextOfLatestToast());

		// A missing QT also closes it, with a different toast.
		CookieStore.setQt(null);
		assertTrue(Robolectric.buildActivity(ContainerActivity.class, payIntent("token")).setup().get().isFinishing());
		assertEquals("请登录后，再支付", ShadowToast.getTextOfLatestToast());
		// None of the rejected starts reaches the registered callback.
		assertTrue(results.isEmpty());
	}
}
