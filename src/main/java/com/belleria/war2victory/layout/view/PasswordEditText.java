/*
 * An EditText that attaches a PasswordTextWatcher bound to itself in onFinishInflate, so only
 * instances inflated from a layout get the watcher; instances built in code do not.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PasswordEditText extends EditText
{
	Pattern nonAsciiPattern = Pattern.compile("[^\\x00-\\xff]");
	public PasswordEditText(Context context)
	{
		super(context);
	}
	
	public PasswordEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public PasswordEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		PasswordEditText.this.addTextChangedListener(new PasswordTextWatcher(PasswordEditText.this));
	}
}
