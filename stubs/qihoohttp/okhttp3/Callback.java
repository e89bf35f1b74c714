// Stand-in for the SDK's renamed copy of OkHttp 3's Callback (Call.enqueue hands it on).
package qihoohttp.okhttp3;

import java.io.IOException;

public interface Callback {
	void onFailure(Call call, IOException e);

	void onResponse(Call call, Response response) throws IOException;
}
