// Stand-in for the SDK's renamed copy of OkHttp 3's Cache: hands on to the real okhttp3.Cache.
package qihoohttp.okhttp3;

import java.io.File;

public final class Cache {
	final okhttp3.Cache real;

	public Cache(File directory, long maxSize) {
		real = new okhttp3.Cache(directory, maxSize);
	}
}
