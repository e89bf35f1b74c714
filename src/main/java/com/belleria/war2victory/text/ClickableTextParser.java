/*
 * Turns each #x,y coordinate in a text into a clickable [x,y] label that carries a PositionSpan
 * for that grid position; null input gives an empty builder.
 */
package com.belleria.war2victory.text;

import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从文本中剔除 #x,y 坐标，替换为可点击的 [x,y] 并处理点击事件
 * 
 */
public final class ClickableTextParser {

	/**
	 * 在文本信息中加入点击事件
	 * 
	 * @param param
	 *            原始文本
	 * @return 增加点击事件后的文本
	 */
	public static SpannableStringBuilder buildClickableText(String param) {
		if (param == null) {
			param = "";
		}
		SpannableStringBuilder sp = new SpannableStringBuilder(param);
		// 剔除坐标： #
		Pattern p = Pattern.compile("#((\\d+),(\\d+))");
		Matcher m = p.matcher(param);
		int index = 0;
		// Example: "go #12,34" becomes "go [12,34]". param mirrors the builder's text, so indexOf
		// on it gives the builder offset, and index moves past each tag so the same label is not
		// matched twice.
		while (m.find()) {
			String old = m.group();
			String tag = "[" + m.group(1) + "]"; // 显示的内容
			param = param.replaceFirst(old, tag);
			// 要求跳过上一个已经处理过的符号
			index = param.indexOf(tag, index);
			sp.replace(index, index + old.length(), tag);
			sp.setSpan(new PositionSpan(m.group(2), m.group(3)), index, tag.length() + index, 0);
			index += tag.length();
		}
		return sp;
	}
}
