/*
 * Builds and sends HTTP requests through one OkHttp client shared by every requester instance,
 * then hands a filled RequestInfo to a RequestCallback. doRequest drives the flow: addCommonParams
 * lets subclasses extend the query map, and buildUrl turns that map into the URL. A non-empty body
 * map selects a POST form or multipart body, otherwise a GET is sent, and any headers from
 * addHeader are attached. Calls run on OkHttp's dispatcher by default, or inline after
 * useSynchronous. Either way the response passes through handleResponse, a subclass hook, before
 * the callback runs. Each call replaces the instance's requestInfo field, and the asynchronous
 * callbacks read that field when they run, not when the request was sent.
 */
package com.qihoo.http;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;
import com.qihoo.gamecenter.sdk.common.constants.ActionConstants;
import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.utils.LogUtils;
import com.qihoo.net.http.request.RequestCallback;
import com.qihoo.net.http.request.RequestInfo;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseHttpRequester {
    /**
     * Static, so every requester instance and subclass shares one client and its disk cache;
     * CachedHttpClient builds that client lazily on the first getClient call.
     */
    protected static final CachedHttpClient httpClientHolder = new CachedHttpClient();
    /**
     * Raw map of header name to value, filled by addHeader and turned into OkHttp Headers in
     * doRequest; it stays null until the first header is added.
     */
    protected HashMap headers = null;
    /**
     * When true, doRequest enqueues the call and results arrive on an OkHttp worker thread;
     * useSynchronous clears it, and nothing in this class sets it back.
     */
    protected boolean async = true;
    /**
     * 是否包含包名
     */
    protected boolean includePackageName = true;
    //是否使用 multipart 表单提交
    private boolean usePost = false;

    /**
     * Replaced by each doRequest call; the notify methods and handleResponse fill its error,
     * response and errno before it is handed to the RequestCallback.
     */
    RequestInfo requestInfo = null;

    /**
     * Appends each non-empty key and value, URL-encoded as key=value, directly after urlString, so
     * any '?' must already be part of urlString. Returns urlString unchanged when context is null,
     * the URL is empty or there are no params. For example, params {a=1, b=2} give urlString +
     * "a=1&b=2", in the HashMap's iteration order.
     */
    protected String buildUrl(Context context, String urlString, HashMap params, RequestInfo requestInfo) {
        String res = urlString;
        if (context != null
                && !TextUtils.isEmpty(urlString)
                && params != null
                && params.size() > 0) {
            StringBuilder buf = new StringBuilder();
            int count = 0;
            buf.append(urlString);
            Iterator params_iterator = params.entrySet().iterator();
            while (params_iterator.hasNext()) {
                count++;
                Map.Entry<String, String> entry = (Map.Entry<String, String>) params_iterator.next();
                if (entry != null) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        // URLEncoder form-encodes, so a space becomes '+' and '&' or '=' inside a
                        // value is escaped.
                        String k = URLEncoder.encode(key);
                        String v = URLEncoder.encode(value);
                        String param = k + "=" + v;
                        buf.append(param);
                        if (count < params.size()) {
                            buf.append("&");
                        }
                    }
                }
            }
            res = buf.toString();
        }
        return res;
    }

    /**
     * Hook for subclasses to add parameters sent with every request; the base returns the map as
     * given, possibly null, and doRequest passes the result to buildUrl.
     */
    protected HashMap addCommonParams(Context context, HashMap params) {
        return params;
    }

    /**
     * Returns null when params is empty or requestInfo is null, otherwise a urlencoded form
     * holding only the pairs whose key and value are both non-empty.
     */
    protected FormBody buildFormBody(HashMap params, RequestInfo requestInfo) {
        FormBody res = null;
        if (params != null
                && params.size() > 0
                && requestInfo != null) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            Set<Map.Entry> entries = params.entrySet();
            for (Map.Entry entry : entries) {
                if (entry != null) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!TextUtils.isEmpty(key)
                            && !TextUtils.isEmpty(value)) {
                        // FormBody encodes keys and values on its own.
                        formBodyBuilder.add(key, value);
                    }
                }
            }
            res = formBodyBuilder.build();
        }
        return res;
    }

    /**
     * Must be called before doRequest to take effect; this class has no method that switches back
     * to asynchronous mode.
     */
    public void useSynchronous() {
        this.async = false;
    }

    /**
     * Returns true once the call has been enqueued or, in synchronous mode, executed and reported;
     * false means nothing was sent and the handler is not called. In synchronous mode the handler
     * runs on the calling thread unless the context is an Activity.
     */
    protected boolean doRequest(@NonNull final Context context, @NonNull String baseUrl, HashMap params, HashMap bodyParams, final RequestCallback handler) {
        boolean res = false;
        // getClient also creates the client and its cache directory on first use.
        if (context != null && !TextUtils.isEmpty(baseUrl) && httpClientHolder.getClient() != null) {
            requestInfo = new RequestInfo();
            HashMap paramsWithCommon = addCommonParams(context, params);
            // The URL is built from the map returned by addCommonParams, so subclass parameters
            // are included.
            requestInfo.url = buildUrl(context, baseUrl, paramsWithCommon, requestInfo);
            LogUtils.d("httpUrl" ,"httpUrl = " + requestInfo.url);
            // A subclass buildUrl may return null, for example when signing fails; in that case
            // nothing is sent and false is returned.
            if (!TextUtils.isEmpty(requestInfo.url)) {
                try{
                    HashMap data = new HashMap();
                    data.put("baseUrl", baseUrl);
                    // Reports only the base URL, without the query, to the HTTP_REQUEST action;
                    // any exception is swallowed so the report cannot stop the request.
                    ServiceInvoker.invoke(context,ActionConstants.HTTP_REQUEST,data);
                }catch (Exception e){
                }

                Request.Builder requestBuilder = new Request.Builder().url(requestInfo.url);
                // A non-empty body map makes the request a POST, multipart after enablePost and
                // urlencoded otherwise; with no body map the request is a GET.
                if (bodyParams != null && bodyParams.size() > 0) {
                    if (usePost) {
                        RequestBody requestBody = buildMultipartBody(bodyParams, requestInfo);
                        requestBuilder.method("POST", requestBody);
                    } else {
                        RequestBody requestBody = buildFormBody(bodyParams, requestInfo);
                        requestBuilder.method("POST", requestBody);
                    }
                } else {
                    requestBuilder.method("GET", null);
                }
                if (headers != null && headers.size() > 0) {
                    // requestBuilder.headers replaces the builder's whole header set with the
                    // entries of this map.
                    Headers headers_header = Headers.of(headers);
                    requestBuilder.headers(headers_header);
                }
                Request request = requestBuilder.build();
                Call call = httpClientHolder.getClient().newCall(request);
                if (async) {
                    // Both callbacks run on an OkHttp dispatcher thread; notifySuccess and
                    // notifyFailure move the handler call to the UI thread when the context is an
                    // Activity.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                           notifyFailure(context,requestInfo,handler,e);
                        }

                        @Override
                        public void onResponse(Call call, final Response response) {
                            try {
                                notifySuccess(context,requestInfo,handler,response);
                            } finally {
                                // The body is closed after notifySuccess has read it, even if
                                // handling throws.
                                if (response.body() != null) {
                                    response.body().close();
                                }
                            }
                        }
                    });
                } else {
                    // Set once execute returns, so an IOException thrown later in this block is
                    // not also passed to notifyFailure.
                    boolean responseReceived = false;
                    try {
                        final Response response = call.execute();
                        responseReceived = true;
                        if(response == null){
                            notifyFailure(context,requestInfo,handler,null);
                        }else {
                            try {
                                notifySuccess(context,requestInfo,handler,response);
                            } finally {
                                if (response.body() != null) {
                                    response.body().close();
                                }
                            }
                        }
                    } catch (final IOException e) {
                            if(!responseReceived){
                            notifyFailure(context,requestInfo,handler,e);
                            }
                    }
                }
                // Reached in both modes once the request was sent, whatever the HTTP status was.
                res = true;
            }
        }
        return res;
    }

    /**
     * Stores the exception on requestInfo; it is null when execute returned no response. When
     * error reporting is enabled on the device and the message is non-empty, it reports the URL
     * and message through HTTP_ERROR. It then calls the handler, on the UI thread for an Activity
     * context, and skips the call entirely if that Activity is finishing.
     */
    private void notifyFailure(@NonNull final Context context, @NonNull final RequestInfo requestInfo, final RequestCallback handler, IOException e){
        if (requestInfo != null && context != null) {
            requestInfo.error = e;
            if (e != null && !TextUtils.isEmpty(e.getMessage())
                    && DeviceInfo.isErrorReportEnabled(context)) {
                try {
                    HashMap map = new HashMap();
                    map.put("errurl", requestInfo.url);
                    map.put("errmsg", e.getMessage());
                    ServiceInvoker.invoke(context, ActionConstants.HTTP_ERROR, map);
                    LogUtils.d("654okhttp","OKhttp 错误上报【"+requestInfo.url+"】ERROR【"+e.getMessage()+"】");
                } catch (Exception ex) {

                }
            }
            if (handler != null) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handler.onResult(requestInfo);
                            }
                        });
                    }
                } else {
                    handler.onResult(requestInfo);
                }
            }
        }
    }

    /**
     * Runs handleResponse on the current thread before any thread switch, so the body is read off
     * the UI thread. With a null handler the response is not read at all.
     */
    private void notifySuccess(@NonNull final Context context, @NonNull final RequestInfo requestInfo, final RequestCallback handler, final Response response){
        if (handler != null) {
            handleResponse(context,response,requestInfo);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResult(requestInfo);
                        }
                    });
                }
            } else {
                handler.onResult(requestInfo);
            }
        }
    }


    /**
     * Hook where subclasses copy the response into requestInfo; it runs before doRequest closes
     * the body.
     */
    protected void handleResponse(@NonNull Context context, Response response, RequestInfo requestInfo) {

    }

    /**
     * A later call with the same name replaces the earlier value, since headers is a map.
     */
    public void addHeader(String headerName, String headerValue) {
        if (headers == null) {
            headers = new HashMap();
        }
        headers.put(headerName, headerValue);
    }

    /**
     * Returns false without sending when the Activity is already finishing; passing the Activity
     * routes results to its UI thread.
     */
    public boolean requestFromActivity(@NonNull Activity activity, @NonNull String baseUrl, HashMap params, HashMap bodyParams, RequestCallback handler) {
        boolean res = false;
        if (activity != null && !activity.isFinishing()) {
            res = doRequest(activity, baseUrl, params, bodyParams, handler);
        }
        return res;
    }

    /**
     * Switches this instance to synchronous mode for good and uses ServiceInvoker's context. The
     * call therefore blocks the current thread, and the handler runs on that thread unless the
     * context is an Activity.
     */
    public boolean requestWithDefaultContext(@NonNull String baseUrl, HashMap params, HashMap bodyParams, RequestCallback handler) {
        boolean res = false;
        useSynchronous();
        res = doRequest(ServiceInvoker.getContext(), baseUrl, params, bodyParams, handler);
        return res;
    }


    /**
     * Uses the same filtering and null rules as buildFormBody, but each pair becomes a
     * multipart/form-data part.
     */
    protected MultipartBody buildMultipartBody(HashMap params, RequestInfo requestInfo) {
        MultipartBody res = null;
        if (params != null
                && params.size() > 0
                && requestInfo != null) {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            Set<Map.Entry> entries = params.entrySet();
            for (Map.Entry entry : entries) {
                if (entry != null) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!TextUtils.isEmpty(key)
                            && !TextUtils.isEmpty(value)) {
                        multipartBodyBuilder.addFormDataPart(key, value);
                    }
                }
            }
            res = multipartBodyBuilder.build();
        }
        return res;
    }

    public void enablePost() {
        this.usePost = true;
    }
}
