// Stand-in for the SDK's renamed copy of OkHttp 3's RequestBody: holds the real okhttp3.RequestBody.
package qihoohttp.okhttp3;

public abstract class RequestBody {
	final okhttp3.RequestBody real;

	RequestBody(okhttp3.RequestBody real) {
		this.real = real;
	}
}
