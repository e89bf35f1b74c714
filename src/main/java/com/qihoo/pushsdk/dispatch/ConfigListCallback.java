package com.qihoo.pushsdk.dispatch;

interface ConfigListCallback {

	/**
	 * 是否请求成功
	 * @param isSuccess     是否成功
	 */
	void onFinished(boolean isSuccess);
}
