/*
 * Shows the network diagnose dialog for the given activity and host group. The dismiss listener is
 * attached only when a log listener is passed, and the call returns once the dialog is shown.
 */
package com.qihoo.gamecenter.sdk.support.netdiagnose;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.diagnose.DiagnoseCallback;
import com.qihoo.gamecenter.sdk.common.diagnose.DiagnoseListener;
import com.qihoo.gamecenter.sdk.common.diagnose.HostGroup;
import com.qihoo.gamecenter.sdk.support.netdiagnose.ui.NetDiagnoseDialog;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

public class NetDiagnoser implements DiagnoseCallback {



	@Override
	public void diagnose(Activity activity, HostGroup callback, DiagnoseListener logListener) {
		SdkLog.debug("NetDiagnoserImpl", "start entry!");

		NetDiagnoseDialog dlg = new NetDiagnoseDialog(activity, callback);
		// With a null logListener the dialog is shown with no dismiss listener.
		if (logListener != null) {
			dlg.setOnDismissListener(new DismissListener(this, logListener));
		}

		dlg.show();
	}


}
