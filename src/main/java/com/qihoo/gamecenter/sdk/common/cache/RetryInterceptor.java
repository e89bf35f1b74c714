/*
 * Repeats a request while its response status is unsuccessful, up to maxRetries extra attempts.
 * When at least one retry happened, it reports the URL, the retry count and the final outcome.
 */
package com.qihoo.gamecenter.sdk.common.cache;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;
import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class RetryInterceptor implements Interceptor {
	private int maxRetries;
	
	public RetryInterceptor(int maxRetries) {
		this.maxRetries = maxRetries;
	}
	
	@Override
	public Response intercept(Chain chain) throws IOException {
		
		Request request = chain.request();
		Response response = chain.proceed(request);
		// 每个请求单独计算重试次数
		int retryCount = 0;
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("url", chain.request().url().toString());
		// 当且仅当请求失败时可重试
		while (!response.isSuccessful() && retryCount < maxRetries) {
			retryCount++;
			response = chain.proceed(request);
			Logger.log("OkHttpExecuter", "重试次数：" + retryCount);
		}
		
		// 仅当发生重试时上报统计事件
		if (retryCount > 0) {
			map.put("retryNum", retryCount + "");
			map.put("isSuccess", response.isSuccessful() + "");
			ServiceInvoker.report(null, "sdk_690_okhttp_retry",
					map);
		}

		return response;
	}
}
