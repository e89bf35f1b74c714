/*
 * Holds the state of one page for WSPullRefreshViewPager's adapter: the page's LinearLayout
 * container and a flag for whether its contents were built, which starts false.
 */
package com.belleria.framework.view;

import android.widget.LinearLayout;

/**
 * ViewPager页面状态控制器
 *
 */
final class PagerHolder {
	/**
	 * ViewPager适配器
	 * @see WSPullRefreshViewPager.ViewPagerAdapter
	 */
	final WSPullRefreshViewPager.ViewPagerAdapter adapter;
	/**
	 * ViewPager页面容器
	 */
	LinearLayout container;
	/**
	 * 当前页面是否已构建标识
	 */
	boolean loaded;

	PagerHolder(final WSPullRefreshViewPager.ViewPagerAdapter viewPagerAdapter) {
		this.adapter = viewPagerAdapter;
		this.loaded = false;
	}
}
