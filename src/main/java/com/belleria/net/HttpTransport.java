/*
 * Sends form POSTs through one shared Apache DefaultHttpClient and returns the raw response body.
 * getHttpClient builds the client lazily with a ThreadSafeClientConnManager pool, http and https
 * schemes, timeouts and a retry handler. postData checks its input, runs the request, and maps
 * each failure to ConnectException or NetworkException. When execution fails, closeConnections
 * aborts the request, shuts the pool down and clears the shared client, so the next postData
 * builds a fresh one.
 */
package com.belleria.net;

import android.util.Log;

import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.sdk.exception.NetworkException;
import com.belleria.sdk.util.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * 网络交互通道
 */
public final class HttpTransport {
    /**
     * This Log Tag.
     */
    private static String logTag = "NetTransmission";
    /**
     * HttpClient 实体类 使用线程安全
     */
    private static DefaultHttpClient httpClient;

    /**
     * 获取 HttpClient 实例
     * 获取的 HttpClient 实例 为一个 单例模式
     * @return 返回 HttpClient 对象，如果 httpClient 不为空 返回，否则 创建
     */
    private synchronized HttpClient getHttpClient() {
		// Built once and reused until closeConnections clears it. With the settings below, the
		// client waits up to 3000 ms for a free pooled connection and holds at most 200
		// connections. A connection attempt may take up to 60000 ms, and a read times out after
		// 6000 ms without data.
		if (httpClient == null) {
			// 创建 HttpParams 链接设置
			BasicHttpParams params = new BasicHttpParams();
			if(LogConfig.DEBUG){
				Log.e("OOM", "getHttpClient() 被调用");
			}
			// 设置协议版本
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			// Sets UTF-8 as the client's content charset; the request entity in postData sets its
			// own content type.
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			// 设置不使用期望值 100=Continue 期望相应
			HttpProtocolParams.setUseExpectContinue(params, false);
			// 设置在从连接池获取 HttpClient 请求连接时最大等待时间 3000 毫秒
			ConnManagerParams.setTimeout(params, 3000);
			// 设置最大连接为 200
			ConnManagerParams.setMaxTotalConnections(params, 200);
			// 设置连接超时
			HttpConnectionParams.setConnectionTimeout(params,60000);
			// 设置请求超时时间
			HttpConnectionParams.setSoTimeout(params, 6000);
			// Only the two schemes registered here can be used: plain sockets on port 80 for http,
			// and the default SSL factory on port 443 for https.
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));

			final SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
	          schemeRegistry.register(new Scheme("https", sslSocketFactory,443));
			//修改 DefaultHttpClient 时 使用 SchemeRegistry 对其进行初始化

			final ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

			/** 修改 DefaultHttpClient 使用 ThreadSafeClientConnManager管理链接*/
			httpClient  =  new DefaultHttpClient(cm, params);
			// 当请求失败的时候重试3次并且开启重试功能
			httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(3,
					true));
		}
		// With DefaultHttpRequestRetryHandler(3, true), a request that fails with a recoverable
		// IOException is retried up to 3 times, even when it was already fully sent.
		return httpClient;
	}

    /**
     * 关闭链接
     */
    private static void closeConnections(HttpPost httpPost) {
        // The order matters. First any open request is aborted (a null or already aborted request
        // is skipped), then expired connections are closed, then the whole manager is shut down
        // and the field cleared, so the next getHttpClient builds a new client.
        if(LogConfig.DEBUG){
            Log.e("OOM", "tryToClearConn() has been called");
        }
        if (httpPost != null && !httpPost.isAborted()) {
            // 强迫中断 打开的请求
            httpPost.abort();
        }
        if (httpClient != null) {
            // 关闭过期的连接，这样 httpclient 会关闭那些空闲的超过一段时间的连接
            httpClient.getConnectionManager().closeExpiredConnections();
        }
        if(LogConfig.DEBUG){
            Log.e("OOM", "shutDownConn() has been called");
        }
        if (httpClient != null) {
            // 关闭这个 httpClient connectionManager 对象，把所有的请求都停掉
            httpClient.getConnectionManager().shutdown();
            httpClient = null;
        }
   }

    /**
     * HTTP POST
     * @param url 请求的 url 不允许为空 Error, http post uri is NULL!
     * @param params 请求参数 不允许为空 Error, http post params is NULL!
     * @return 返回的 byte 字节数组 为请求的返回值
     * @throws NetworkException 一般的 IO 错误
     * @throws ConnectException 一些非预期的 异常
     */
    public final byte[] postData(String url,String params) throws NetworkException, ConnectException {
        // A null url or params is reported as a ConnectException, the same type as a connection
        // failure. The request classes therefore treat it the same way and switch to the backup
        // server.
        if (url == null) {
            if(LogConfig.DEBUG){
                Log.e("http", "Error, http post uri is NULL!");
            }
            throw new ConnectException("Error, http post uri is NULL!");
        }
        if (params == null) {
            if(LogConfig.DEBUG){
                Log.e("http", "Error, http post params is NULL!");
            }
            throw new ConnectException("Error, http post params is NULL!");
        }
        if(LogConfig.DEBUG){
            Log.i("http", "url == " + url);
            Log.i("http", "params == " + params);
        }

        StringEntity entity = null;
        try {
            // The body is the already URL-encoded params string. StringEntity without a charset
            // argument uses its library default, and a failure here becomes a ConnectException.
            entity = new StringEntity(params);
            entity.setContentType(ApiConfig.CONTENT_TYPE);
        } catch (UnsupportedEncodingException e) {
            throw new ConnectException(e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new ConnectException(e.getMessage());
        }
        HttpPost httpPost=new HttpPost(url);
        httpPost.setEntity(entity);
		if(LogConfig.DEBUG){
			Log.i("http", "URI == " + url);
		}
        HttpClient client = this.getHttpClient();
        HttpResponse httpResponse;
        // Any protocol or I/O failure during execute, once the retry handler gives up, tears down
        // the shared client through closeConnections and is rethrown as a ConnectException.
        try {
            // 打开 httpPost 进行连接
            httpResponse = client.execute(httpPost);
        } catch (ClientProtocolException e) {
            closeConnections(httpPost);
            throw new ConnectException(e.getMessage());
        } catch (IOException e) {
            closeConnections(httpPost);
            throw new ConnectException(e.getMessage());
        }
        byte[] body = null;
        if (null != httpResponse) {
            int statusCode = httpResponse.getStatusLine().getStatusCode();

            if(LogConfig.DEBUG){
                Logger.debug(logTag, "statusCode == " + statusCode);
            }
            // Any status other than 200 logs the reply body and throws a ConnectException. For
            // example, a 500 reply never reaches the code that reads the body.
            if (statusCode != HttpStatus.SC_OK) {
                try {
                    Log.i("http", EntityUtils.toString(httpResponse.getEntity()));
                } catch (Exception e) {
                }

                throw new ConnectException("http statusCode is not 200.");
            }

            HttpEntity entity2 = httpResponse.getEntity();
            // A missing entity leaves body null, which LoginSender turns into a NetworkException.
            // An IOException while reading the entity becomes a NetworkException, not a
            // ConnectException.
            if (entity2 != null) {
                try {
                    body = EntityUtils.toByteArray(entity2);
                } catch (IOException e) {
                    throw new NetworkException(e);
                }
            }
        }
        // Null when the response or its entity is absent.
        return body;
    }



}
