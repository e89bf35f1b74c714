// Stand-in for the push SDK's renamed copy of Volley's VolleyError: wraps the real com.android.volley.VolleyError.
package com.qihoo.pushsdk.volley;

public class VolleyError extends Exception {
	public VolleyError(com.android.volley.VolleyError cause) {
		super(cause);
	}
}
