package com.belleria.framework.view;

/**
 * 回调接口
 *
 */
public interface FrameCallback {
	/**
	 * 触发回调
	 */
	public void onFrame();
}
