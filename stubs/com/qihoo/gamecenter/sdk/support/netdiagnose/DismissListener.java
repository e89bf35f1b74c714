// Stand-in for the game-center SDK's diagnosis dialog's dismiss listener: hands the report to the
// caller's listener when the dialog closes.
package com.qihoo.gamecenter.sdk.support.netdiagnose;

import android.content.DialogInterface;

import com.qihoo.gamecenter.sdk.common.diagnose.DiagnoseListener;
import com.qihoo.gamecenter.sdk.support.netdiagnose.ui.NetDiagnoseDialog;

class DismissListener implements DialogInterface.OnDismissListener {
	private final DiagnoseListener listener;

	DismissListener(NetDiagnoser diagnoser, DiagnoseListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		NetDiagnoseDialog dlg = (NetDiagnoseDialog) dialog;
		listener.onDiagnoseFinished(dlg.getReport(), dlg.getReportPath());
	}
}
