// Stand-in for the SDK's renamed copy of OkHttp 3's MultipartBody: hands on to the real okhttp3.MultipartBody.
package qihoohttp.okhttp3;

public final class MultipartBody extends RequestBody {
	public static final MediaType FORM = new MediaType(okhttp3.MultipartBody.FORM);

	MultipartBody(okhttp3.MultipartBody real) {
		super(real);
	}

	public static final class Builder {
		final okhttp3.MultipartBody.Builder real = new okhttp3.MultipartBody.Builder();

		public Builder setType(MediaType type) {
			real.setType(type.real);
			return this;
		}

		public Builder addFormDataPart(String name, String value) {
			real.addFormDataPart(name, value);
			return this;
		}

		public MultipartBody build() {
			return new MultipartBody(real.build());
		}
	}
}
