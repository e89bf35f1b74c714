/*
 * Turns #text,id,args# markup into taskclick tags and parses the result as HTML with one shared
 * TaskTagHandler, giving styled text with task links; null input is returned as null.
 */
package com.belleria.war2victory.text;

import android.text.Html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskTextFormatter
{
	private static TaskTagHandler tagHandler = null;
	
	public final static CharSequence formatMarkup(String markup)
	{
		if (markup != null)
		{
			if (tagHandler == null)
			{
				tagHandler = new TaskTagHandler();				
			}
			
			Pattern pattern = Pattern.compile("#(\\w+),(\\w+),(\\d+)#");
			Matcher matcher = pattern.matcher(markup);
			while (matcher.find())
			{
				String origin = matcher.group();
				String value = matcher.group(1);
				String id = matcher.group(2);
				String args = matcher.group(3);
				// Example: "#Build,b1,3#" becomes <taskclick id="b1" args="3">Build</taskclick>,
				// which shows as "Build" with a b1 span.
				markup = markup.replaceFirst(origin, String.format("<taskclick id=\"%1$s\" args=\"%2$s\">%3$s</taskclick>", id, args, value));
			}
			
			return Html.fromHtml(markup, null, tagHandler);
		}
		return markup;
	}
}
