// Stand-in for the SDK's renamed copy of OkHttp 3's Call: hands on to the real okhttp3.Call.
package qihoohttp.okhttp3;

import java.io.IOException;

public class Call {
	final okhttp3.Call real;

	Call(okhttp3.Call real) {
		this.real = real;
	}

	public Response execute() throws IOException {
		return new Response(real.execute());
	}

	public void enqueue(final Callback callback) {
		real.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(okhttp3.Call call, IOException e) {
				callback.onFailure(Call.this, e);
			}

			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
				callback.onResponse(Call.this, new Response(response));
			}
		});
	}
}
