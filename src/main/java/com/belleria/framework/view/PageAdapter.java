/*
 * Supplies the number of pages and builds the view for a given page index inside a parent.
 */
package com.belleria.framework.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * 分页控件适配器
 *
 */
public interface PageAdapter {
	/**
	 * 获取页面数量
	 * @return {@code int}页面数量
	 */
	public int getCount();

	public View getView(final int page, final View view, final ViewGroup parent);
}
