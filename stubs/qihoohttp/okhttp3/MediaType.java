// Stand-in for the SDK's renamed copy of OkHttp 3's MediaType: hands on to the real okhttp3.MediaType.
package qihoohttp.okhttp3;

public final class MediaType {
	final okhttp3.MediaType real;

	MediaType(okhttp3.MediaType real) {
		this.real = real;
	}

	public static MediaType parse(String string) {
		okhttp3.MediaType real = okhttp3.MediaType.parse(string);
		return real == null ? null : new MediaType(real);
	}
}
