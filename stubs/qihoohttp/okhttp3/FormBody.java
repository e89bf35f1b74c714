// Stand-in for the SDK's renamed copy of OkHttp 3's FormBody: hands on to the real okhttp3.FormBody.
package qihoohttp.okhttp3;

public final class FormBody extends RequestBody {
	FormBody(okhttp3.FormBody real) {
		super(real);
	}

	public static final class Builder {
		final okhttp3.FormBody.Builder real = new okhttp3.FormBody.Builder();

		public Builder add(String name, String value) {
			real.add(name, value);
			return this;
		}

		public FormBody build() {
			return new FormBody(real.build());
		}
	}
}
