// Stand-in for the SDK's renamed copy of OkHttp 3's CacheControl: hands on to the real okhttp3.CacheControl.
package qihoohttp.okhttp3;

public final class CacheControl {
	final okhttp3.CacheControl real;

	CacheControl(okhttp3.CacheControl real) {
		this.real = real;
	}

	public static final class Builder {
		final okhttp3.CacheControl.Builder real = new okhttp3.CacheControl.Builder();

		public Builder noCache() {
			real.noCache();
			return this;
		}

		public Builder noStore() {
			real.noStore();
			return this;
		}

		public CacheControl build() {
			return new CacheControl(real.build());
		}
	}
}
