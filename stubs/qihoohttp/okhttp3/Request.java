// Stand-in for the SDK's renamed copy of OkHttp 3's Request: hands on to the real okhttp3.Request.
package qihoohttp.okhttp3;

public final class Request {
	final okhttp3.Request real;

	Request(okhttp3.Request real) {
		this.real = real;
	}

	public okhttp3.HttpUrl url() {
		return real.url();
	}

	public static class Builder {
		final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

		public Builder url(String url) {
			real.url(url);
			return this;
		}

		public Builder method(String method, RequestBody body) {
			real.method(method, body == null ? null : body.real);
			return this;
		}

		public Builder get() {
			real.get();
			return this;
		}

		public Builder headers(Headers headers) {
			real.headers(headers.real);
			return this;
		}

		public Builder cacheControl(CacheControl cacheControl) {
			real.cacheControl(cacheControl.real);
			return this;
		}

		public Request build() {
			return new Request(real.build());
		}
	}
}
