// Stand-in for the push SDK's renamed copy of Volley's RequestQueue: hands on to the real com.android.volley.RequestQueue.
package com.qihoo.pushsdk.volley;

public class RequestQueue {
	final com.android.volley.RequestQueue real;

	public RequestQueue(com.android.volley.RequestQueue real) {
		this.real = real;
	}

	public void start() {
		real.start();
	}

	public <T> com.android.volley.Request<T> add(com.android.volley.Request<T> request) {
		return real.add(request);
	}
}
