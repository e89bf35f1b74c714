/*
 * Process-wide singleton that forwards each diagnose call to a delegate installed through
 * setCallback. Until a delegate is set, a call only shows a toast and the listener is never
 * invoked.
 */
package com.qihoo.gamecenter.sdk.common.diagnose;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.util.ToastUtil;

public class NetDiagnoser implements DiagnoseCallback {

	private static NetDiagnoser INSTANCE = new NetDiagnoser();
	
	private DiagnoseCallback delegate;

	public static NetDiagnoser getInstance() {
		return INSTANCE;
	}

	private NetDiagnoser() {
	};

	@Override
	public void diagnose(Activity context, HostGroup hosts, DiagnoseListener listener) {
		if (delegate == null) {
			ToastUtil.showToast(context, "网络诊断工具未初始化！");
		}
		else {
			delegate.diagnose(context, hosts, listener);
		}
	}
	
	/**
	 * 设置实际执行网络诊断的实现
	 * @param callback
	 */
	public void setCallback(DiagnoseCallback callback) {
		delegate = callback;
	}

}
