// Stand-in for the push SDK's renamed copy of Volley's StringRequest (a GET): the real com.android.volley.toolbox.StringRequest.
package com.qihoo.pushsdk.volley.toolbox;

import com.qihoo.pushsdk.volley.Response;
import com.qihoo.pushsdk.volley.VolleyError;

public class StringRequest extends com.android.volley.toolbox.StringRequest {
	public StringRequest(String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(url, new com.android.volley.Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				listener.onResponse(response);
			}
		}, new com.android.volley.Response.ErrorListener() {
			@Override
			public void onErrorResponse(com.android.volley.VolleyError error) {
				errorListener.onErrorResponse(new VolleyError(error));
			}
		});
	}
}
