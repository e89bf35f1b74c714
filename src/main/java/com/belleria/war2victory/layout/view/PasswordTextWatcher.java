/*
 * Removes whatever the view's nonAsciiPattern matches from a PasswordEditText's text after each
 * edit.
 */
package com.belleria.war2victory.layout.view;

import android.text.Editable;
import android.text.TextWatcher;

/** Drops every character outside Latin-1 that is typed or pasted into a PasswordEditText. */
final class PasswordTextWatcher implements TextWatcher {
	private final PasswordEditText view;

	PasswordTextWatcher(PasswordEditText view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		String kept = view.nonAsciiPattern.matcher(text).replaceAll("");
		// s.replace fires afterTextChanged again, and replacing only on a change makes that second
		// pass find nothing and stop.
		if (!kept.equals(text)) {
			s.replace(0, s.length(), kept);
		}
	}
}
