// Stand-in for the Helpshift support SDK's entry class (its own obfuscated name dy): no support server can be
// had here, so it records what the game gives it, asks the metadata callback when a screen opens,
// and shows nothing.
package com.helpshift;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;

public final class dy {
	public static Application application;
	public static String apiKey, domain, appId;
	public static bq metadataCallback;
	/** The logged-in user, null after logout. */
	public static String userId, name, email;
	/** The screen last asked for ("faqs" or "conversation"), its activity, config and metadata. */
	public static String screen;
	public static Activity activity;
	public static HashMap config, metadata;

	private dy() {
	}

	/** Installs the SDK. */
	public static void a(Application app, String key, String domainName, String id) {
		application = app;
		apiKey = key;
		domain = domainName;
		appId = id;
	}

	public static void a(bq callback) {
		metadataCallback = callback;
	}

	/** Login. */
	public static void a(String id, String userName, String userEmail) {
		userId = id;
		a(userName, userEmail);
	}

	public static void a(String userName, String userEmail) {
		name = userName;
		email = userEmail;
	}

	/** Logout. */
	public static void b() {
		userId = null;
		name = null;
		email = null;
	}

	/** Shows the FAQs. */
	public static void a(Activity from, HashMap screenConfig) {
		open("faqs", from, screenConfig);
	}

	/** Shows the conversation with support. */
	public static void b(Activity from, HashMap screenConfig) {
		open("conversation", from, screenConfig);
	}

	private static void open(String which, Activity from, HashMap screenConfig) {
		screen = which;
		activity = from;
		config = screenConfig;
		metadata = metadataCallback != null ? metadataCallback.a() : null;
	}
}
