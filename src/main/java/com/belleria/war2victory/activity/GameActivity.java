package com.belleria.war2victory.activity;

import android.app.Activity;
import android.os.Bundle;

public class GameActivity extends Activity {
	public static GameActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}
}
