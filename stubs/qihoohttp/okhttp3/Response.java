// Stand-in for the SDK's renamed copy of OkHttp 3's Response: hands on to the real okhttp3.Response.
package qihoohttp.okhttp3;

public final class Response {
	final okhttp3.Response real;

	Response(okhttp3.Response real) {
		this.real = real;
	}

	public boolean isSuccessful() {
		return real.isSuccessful();
	}

	public ResponseBody body() {
		return real.body() == null ? null : new ResponseBody(real.body());
	}
}
