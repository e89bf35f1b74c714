/*
 * Sends POST requests with signing turned off, encrypting the JSON body and decrypting the reply
 * with the same key from getOrCreateKey. request builds the k/d parameter map through
 * buildEncryptedParams and hands it to doRequest; handleResponse lets the parent fill the
 * RequestInfo first, then decrypts and parses the body.
 */
package com.qihoo.http;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qihoo.net.http.request.RequestCallback;
import com.qihoo.net.http.request.RequestInfo;
import com.qihoo.net.http.crypto.AesCrypto;
import com.qihoo.gamecenter.sdk.common.crypto.CipherHelper;
import com.qihoo.gamecenter.sdk.common.util.CryptoUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * 自身请求，需要 POST，加密，但无签名的
 */

public class RequestTask extends SignedRequester {
    /**
     * Written by buildEncryptedParams and read by request, so an instance holds the map from its
     * latest successful build.
     */
    private HashMap params = null;

    public RequestTask() {
        setSignEnabled(false);
        enablePost();
    }

    /**
     * Returns false and leaves params untouched for a null or empty body; otherwise "d" holds the
     * body encrypted with the key and "k" holds that key encrypted by CipherHelper.
     */
    private boolean buildEncryptedParams(StringBuilder json) {
        if (null == json || json.length() <= 0) {
            return false;
        }
        String data = CryptoUtils.encrypt(json.toString(), getOrCreateKey());
        String key = CipherHelper.getInstance().encrypt(getOrCreateKey());
        params = new HashMap();
        params.put("k", key);
        params.put("d", data);
        return true;
    }

    @Override
    protected void handleResponse(@NonNull Context context, Response response, RequestInfo info) {
        super.handleResponse(context, response, info);
        if (null != info && !TextUtils.isEmpty(info.response) && !TextUtils.isEmpty(getOrCreateKey())) {
            // Decryption runs only when there is no error object and errno is non-zero, as this
            // condition is written.
            boolean success = (info.error == null && info.errno != 0);
            if (success) {
                String body = AesCrypto.decrypt(info.response, getOrCreateKey());
                if (TextUtils.isEmpty(body)) {
                    // An empty decryption result is recorded as errno -1.
                    info.errno = -1;
                } else {
                    try {
                        // The decrypted body replaces the response text only when parsing yields
                        // errno 0; a parsing exception sets errno -1 instead.
                        info = parseResultJson(body, info);
                        if (info.errno == 0) {
                            info.response = body;
                        }
                    } catch (Exception e) {
                        info.errno = -1;
                    }
                }
            }
        }
    }

    public boolean request(@NonNull Activity activity, @NonNull String src, HashMap header, StringBuilder json, RequestCallback callback) {
        // A null or finishing activity gets no request, and false is returned.
        if (null != activity && !activity.isFinishing()) {
            buildEncryptedParams(json);
            return doRequest((Context) activity, src, header, params, callback);
        }
        return false;
    }
}
