// Stand-in for the SDK's renamed copy of OkHttp 3's Interceptor (OkHttpClient.Builder.addInterceptor hands it on).
package qihoohttp.okhttp3;

import java.io.IOException;

public interface Interceptor {
	Response intercept(Chain chain) throws IOException;

	interface Chain {
		Request request();

		Response proceed(Request request) throws IOException;
	}
}
