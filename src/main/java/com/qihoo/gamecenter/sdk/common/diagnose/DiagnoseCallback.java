/*
 * Single-method contract that NetDiagnoser both implements and forwards calls to.
 */
package com.qihoo.gamecenter.sdk.common.diagnose;

import android.app.Activity;

public interface DiagnoseCallback {
	void diagnose(Activity context, HostGroup hosts, DiagnoseListener listener);
}
