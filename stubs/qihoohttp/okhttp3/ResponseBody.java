// Stand-in for the SDK's renamed copy of OkHttp 3's ResponseBody: hands on to the real okhttp3.ResponseBody.
package qihoohttp.okhttp3;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseBody {
	final okhttp3.ResponseBody real;

	ResponseBody(okhttp3.ResponseBody real) {
		this.real = real;
	}

	public String string() throws IOException {
		return real.string();
	}

	public long contentLength() {
		return real.contentLength();
	}

	public InputStream byteStream() {
		return real.byteStream();
	}

	public void close() {
		real.close();
	}
}
