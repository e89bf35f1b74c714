// Stand-in for the SDK's renamed copy of OkHttp 3's Headers: hands on to the real okhttp3.Headers.
package qihoohttp.okhttp3;

import java.util.Map;

public final class Headers {
	final okhttp3.Headers real;

	Headers(okhttp3.Headers real) {
		this.real = real;
	}

	public static Headers of(Map<String, String> headers) {
		return new Headers(okhttp3.Headers.of(headers));
	}
}
