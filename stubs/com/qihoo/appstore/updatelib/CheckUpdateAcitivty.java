// Stand-in for the update library's "new version" screen: the version found, with a button that opens the app store.
package com.qihoo.appstore.updatelib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CheckUpdateAcitivty extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final AppInfo info = getIntent().getParcelableExtra("UpdateInfo");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(this);
		text.setText(ResourceUtils.getString("appstore_notification_message_found_new_version_speed", info.versionName,
				android.text.format.Formatter.formatFileSize(this, info.size)));
		Button update = new Button(this);
		update.setText(android.R.string.ok);
		update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckUpdateService.startAppStore(CheckUpdateAcitivty.this, info);
				finish();
			}
		});
		layout.addView(text);
		layout.addView(update);
		setContentView(layout);
	}
}
