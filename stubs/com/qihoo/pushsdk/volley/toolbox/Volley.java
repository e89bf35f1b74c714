// Stand-in for the push SDK's renamed copy of Volley's toolbox.Volley: its queue is the real Volley's.
package com.qihoo.pushsdk.volley.toolbox;

import android.content.Context;

import com.qihoo.pushsdk.volley.RequestQueue;

public class Volley {
	public static RequestQueue newHttpsRequestQueue(Context context) {
		return new RequestQueue(com.android.volley.toolbox.Volley.newRequestQueue(context));
	}
}
