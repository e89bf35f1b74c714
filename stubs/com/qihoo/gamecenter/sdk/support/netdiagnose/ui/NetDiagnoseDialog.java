// Stand-in for the game-center SDK's network diagnosis dialog: runs the diagnosis when shown, shows
// its log as it goes, and lets the user close it once it has finished.
package com.qihoo.gamecenter.sdk.support.netdiagnose.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qihoo.gamecenter.sdk.common.diagnose.DialogCallback;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.DiagnoseLogicImpl;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.ReportListener;

public class NetDiagnoseDialog extends Dialog implements ReportListener {
	private final DiagnoseLogicImpl logic;
	private final TextView log;
	private final Button close;

	public NetDiagnoseDialog(Activity activity, DialogCallback callback) {
		super(activity);
		setTitle("Network diagnosis");
		logic = new DiagnoseLogicImpl(activity, callback, this);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(activity);
		log = new TextView(activity);
		scroll.addView(log);
		close = new Button(activity);
		close.setText("Diagnosing…");
		close.setEnabled(false);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(close);
		setContentView(layout);
	}

	@Override
	protected void onStart() {
		super.onStart();
		logic.startDiagnose();
	}

	@Override
	public void onLog(String text) {
		log.append(text);
	}

	@Override
	public void onFinished() {
		close.setText("Close");
		close.setEnabled(true);
	}

	public String getReport() {
		return log.getText().toString();
	}

	public String getReportPath() {
		return logic.getReportPath();
	}
}
