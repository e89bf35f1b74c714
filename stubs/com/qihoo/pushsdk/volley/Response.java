// Stand-in for the push SDK's renamed copy of Volley's Response listeners (toolbox.StringRequest hands them on).
package com.qihoo.pushsdk.volley;

public class Response {
	public interface Listener<T> {
		void onResponse(T response);
	}

	public interface ErrorListener {
		void onErrorResponse(VolleyError error);
	}
}
