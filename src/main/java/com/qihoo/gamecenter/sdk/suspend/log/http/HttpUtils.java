/*
 * Sends GET and POST requests whose query is signed by SignUtils with a fresh key per call. One
 * static HttpClient is created on demand and shared by every call. Both methods add a nonce and
 * client type to the query. GET passes the key to the client and decodes the reply only when
 * encrypt is set. POST always decodes, and sends body values as form fields along with a signature
 * id. Non-null replies are wrapped in HttpResult.
 */
package com.qihoo.gamecenter.sdk.suspend.log.http;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.http.HttpClient;
import com.qihoo.gamecenter.sdk.common.http.HttpClientFactory;
import com.qihoo.gamecenter.sdk.login.plugin.util.Param;
import com.qihoo.gamecenter.sdk.login.plugin.util.SignUtils;
import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpUtils {

    /**
     * Shared by all static request methods; it is created from the first non-null context that
     * reaches the constructor or a request method.
     */
    private static HttpClient commonHelper = null;
    private static HttpUtils instance = null;

    /**
     * The constructor is private and is called only from getInstance.
     */
    private HttpUtils(Context context) {
        if (context != null) {
            commonHelper = HttpClientFactory.create(context);
        }
    }

    public static HttpTask requestAsync(Context context, String url,
                                        Map<String, String> values, HttpCallback cb, String useragent, boolean b) {
        // Calls execute with the given values and returns the task, so the caller keeps a
        // reference to it.
        HttpTask task = new HttpTask(context, url, cb, useragent, b);
        task.execute(values);
        return task;
    }

    public static HttpResult httpGet(Context context, String url,
                                     Map<String, String> values, String useragent, boolean encrypt) {
        HttpResult result = null;
        if (url == null) {
            return null;
        }
        // Caller values come first and common parameters are appended after them, the reverse of
        // httpPost's order.
        List<Param> params = new ArrayList<Param>();
        if (values != null) {
            for (String key : values.keySet()) {
                String value = values.get(key);
                addParam(params, key, value);
            }
        }
        addCommonParams(params);
        String key = SignUtils.generateKey();
        String requestUrl = SignUtils.signUrl(url, params, null, null, key);
        // When encrypt is false the client gets an empty key and the reply is returned undecoded.
        String useKey = encrypt ? key : "";
        // Also created here, since the static request methods can run before getInstance ever has.
        if (commonHelper == null) {
            commonHelper = HttpClientFactory.create(context);
        }
        String response = commonHelper.get(requestUrl, useKey);
        if (encrypt && !TextUtils.isEmpty(useKey)) {
            response = SignUtils.decodeResponse(response, useKey);
        }
        LogUtils2.logDebug("HttpUtils", "Http get result = " + response);
        if (response != null) {
            result = new HttpResult(response);
        }
        return result;
    }

    public static HttpResult httpPost(Context context, String url,
                                      Map<String, String> urlValues, Map<String, String> bodyValues,
                                      String useragent) {
        HttpResult result = null;
        if (url == null) {
            return null;
        }
        List<Param> params = new ArrayList<Param>();
        addCommonParams(params);
        if (urlValues != null) {
            for (String key : urlValues.keySet()) {
                String value = urlValues.get(key);
                addParam(params, key, value);
            }
        }
        List<Param> bodies = new ArrayList<Param>();
        if (bodyValues != null) {
            for (String key : bodyValues.keySet()) {
                String value = bodyValues.get(key);
                addParam(bodies, key, value);
            }
        }
        String key = SignUtils.generateKey();
        List<Param> signParams = SignUtils.signParams(url, params, bodies,
                null, key);
        // Without a signed pair the original url is used
        String useUrl = url;
        String signid = null;
        // A two-entry result is read in order as signed url, then signature id; otherwise signid
        // stays null and addFormParam leaves it out of the form.
        if (signParams != null && 2 == signParams.size()) {
            Param urlP = signParams.get(0);
            Param signP = signParams.get(1);
            useUrl = urlP.getValue();
            signid = signP.getValue();
        }
        List<FormParam> formparams = new ArrayList<FormParam>();
        addFormParam(formparams, "signid", signid);
        // Body values are sent as plain form fields after signid. For example, {"a":"1"} adds the
        // field a=1.
        if (bodyValues != null) {
            for (String k : bodyValues.keySet()) {
                String v = bodyValues.get(k);
                addFormParam(formparams, k, v);
            }
        }
        if (commonHelper == null) {
            commonHelper = HttpClientFactory.create(context);
        }
        String response = commonHelper.post(formparams, useUrl);
        // Decoding here always uses the key, unlike httpGet, where it depends on the encrypt flag.
        response = SignUtils.decodeResponse(response, key);
        LogUtils2.logDebug("HttpUtils", "Http post result = " + response);
        if (response != null) {
            result = new HttpResult(response);
        }
        return result;
    }

    public static HttpUtils getInstance(Context context) {
        // Creates the single instance on the first call with a non-null context; until then a null
        // context yields null.
        if (instance == null && context != null) {
            instance = new HttpUtils(context);
        }
        return instance;
    }

    public static void addCommonParams(List<Param> params) {
        if (params == null) {
            params = new ArrayList<Param>();
        }
        String nonce = SignUtils.nonce();
        addParam(params, "nonce", nonce);
        addParam(params, "clienttype", "gameunion");
    }

    public static void addParam(List<Param> params, String key,
                                String value) {
        // A null value is skipped, so that key never reaches the signer or the request.
        if (value != null) {
            Param p = new Param(key, value);
            params.add(p);
        }
    }

    private static void addFormParam(List<FormParam> params,
                                     String key, String value) {
        // Form fields follow the same rule: a null value is dropped.
        if (value != null) {
            FormParam p = new FormParam(key, value);
            params.add(p);
        }
    }
}
