/*
 * Builds the digit keypad in portrait and then in landscape and collects each keyboard's labelled
 * buttons, which must be exactly the ten digits. It clicks 7 on each, then the builder's delete
 * button, and checks the order in which the listener received the keys.
 */
package cn.pp.keypad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.pp.pwdkeyboard.KeyboardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class KeyboardBuilderTest {
	/**
	 * Searches the view tree depth first and puts each button with non-empty text into the map
	 * under its label; views that are neither buttons nor groups, and unlabelled buttons, are
	 * passed over.
	 */
	private static void collect(View view, TreeMap<String, Button> digits) {
		if (view instanceof Button && ((Button) view).getText().length() > 0) {
			digits.put(((Button) view).getText().toString(), (Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), digits);
			}
		}
	}

	@Test
	public void theShuffledKeypadHasEachDigitOnceAndItsKeysReachTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> keys = new ArrayList<String>();
		KeyboardBuilder builder = KeyboardBuilder.getInstance();
		builder.setListener(new KeyboardListener() {
			public void onConfirm() {
				keys.add("confirm");
			}

			public void onFunctionKey(int key) {
				keys.add("function " + key);
			}

			public void onInput(String digit) {
				keys.add(digit);
			}
		});
		for (boolean landscape : new boolean[] { false, true }) {
			TreeMap<String, Button> digits = new TreeMap<String, Button>();
			collect(builder.buildKeyboard(activity, landscape), digits);
			// The TreeMap sorts its keys, so this string matches whatever order the shuffle placed
			// the keys in.
			assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", digits.keySet().toString());
			digits.get("7").performClick();
		}
		builder.deleteButton.performClick();
		// One "7" comes from each of the two keyboards, then the delete button reports itself as
		// function key 1.
		assertEquals("[7, 7, function 1]", keys.toString());
	}
}
