/*
 * Adds request signing and decryption of responses on top of the common parameters. For each
 * request, buildUrl takes the instance key from getOrCreateKey and encrypts it with RsaEncryptor
 * into the rkey parameter. It digests the sorted key+value pairs with DigestUtil, encrypts
 * "sign=<digest>" with AesCrypto under the same key into signid, and appends signid last.
 * handleResponse lets the parent parse the body, then in the cases it checks it decrypts
 * requestInfo.response with the key stored on requestInfo and parses the result again. With
 * signing disabled the inherited URL builder is used, no key is stored, and nothing is decrypted.
 */
package com.qihoo.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qihoo.net.http.crypto.AesCrypto;
import com.qihoo.net.http.crypto.DigestUtil;
import com.qihoo.net.http.crypto.RsaEncryptor;
import com.qihoo.net.http.request.RequestInfo;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Response;

public class SignedRequester extends CommonParamRequester{
    /**
     * On by default; setSignEnabled(false) makes buildUrl fall back to the inherited unsigned URL.
     */
    private boolean signEnabled = true;
    /**
     * One key per instance, generated once and then reused for every request the instance sends.
     */
    protected String cachedKey = null;

    /**
     * Joins each non-empty key with its value, sorts those strings and digests their
     * concatenation, so map order does not change the result. For example, {b=2, a=1} becomes
     * "a1b2" before hashing. The sort is on the joined key+value strings, not on keys alone.
     */
    private String computeSign(HashMap params){
        String res = null;
        if (params != null
                && params.size() > 0) {
            List<String> kvList = new ArrayList<String>();
            Set<Map.Entry> entries = params.entrySet();
            for (Map.Entry entry : entries) {
                if (entry != null) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!TextUtils.isEmpty(key)
                            && !TextUtils.isEmpty(value)) {
                        kvList.add(key+value);
                    }
                }
            }
            Collections.sort(kvList);
            StringBuilder sb = new StringBuilder();
            for (String kv : kvList) {
                sb.append(kv);
            }
            res = DigestUtil.digest(sb.toString());
        }
        return res;
    }

    /**
     * Returns null if either input is empty, which in turn makes buildUrl return null.
     */
    private String encryptSign(String sign, String key){
        String res = null;
        if (!TextUtils.isEmpty(sign)
                && !TextUtils.isEmpty(key)) {
            String signStr = "sign=" + sign;
            res = AesCrypto.encrypt(signStr,key);
        }
        return res;
    }

    @Override
    protected String buildUrl(Context context, String urlString, HashMap params, RequestInfo requestInfo) {
        String res = null;
        if (!isSignEnabled()) {
            res = super.buildUrl(context, urlString, params, requestInfo);
        } else {
            if (context != null
                    && !TextUtils.isEmpty(urlString)) {
                if (params == null) {
                    params = new HashMap();
                }
                // Stored on requestInfo so that handleResponse decrypts with the same key that was
                // sent.
                requestInfo.key = getOrCreateKey();
                String rkey = RsaEncryptor.encryptRsa(requestInfo.key);
                if (!TextUtils.isEmpty(rkey)) {
                    params.put("rkey", rkey);
                    String sign = computeSign(params);
                    if(!TextUtils.isEmpty(sign)){
                        String signId = encryptSign(sign,requestInfo.key);
                        if(!TextUtils.isEmpty(signId)){
                            StringBuilder sb = new StringBuilder();
                            sb.append(urlString);
                            Set<Map.Entry> entries = params.entrySet();
                            for (Map.Entry entry : entries) {
                                if (entry != null) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    if (!TextUtils.isEmpty(key)
                                            && !TextUtils.isEmpty(value)) {
                                        String kvStr = URLEncoder.encode(key)+"="+URLEncoder.encode(value)+"&";
                                        sb.append(kvStr);
                                    }
                                }
                            }
                            // signid is appended after the pairs and is not part of the signed
                            // string.
                            sb.append("signid="+URLEncoder.encode(signId));
                            res = sb.toString();
                        }
                    }
                }
            }
        }
        return res;
    }
    /**
     * Body parameters are not signed; the form is built exactly as in the base class.
     */
    @Override
    protected FormBody buildFormBody(HashMap params, RequestInfo requestInfo) {
        return super.buildFormBody(params,requestInfo);
    }
    @Override
    protected void handleResponse(@NonNull Context context, Response response, RequestInfo requestInfo) {
        super.handleResponse(context,response,requestInfo);
        // Decryption is tried only when a body was read, a key exists, there was no transport
        // error and the parent's plain JSON parse left a non-zero errno; a body that parses as
        // plain JSON with errno 0 is kept as it is.
        if(requestInfo != null
                && !TextUtils.isEmpty(requestInfo.response)
                && !TextUtils.isEmpty(requestInfo.key)
                && requestInfo.error == null
                && requestInfo.errno != 0){
            String response_clear = AesCrypto.decrypt(requestInfo.response, requestInfo.key);
            // An empty decrypt result marks the request as failed with errno -1.
            if(TextUtils.isEmpty(response_clear)){
                requestInfo.errno = -1;
            }else{
                try{
                    requestInfo = parseResultJson(response_clear,requestInfo);
                    // The decrypted text replaces response only when its own errno is 0; otherwise
                    // the errno and errmsg parsed from it stay, and response keeps the undecrypted
                    // text.
                    if(requestInfo.errno == 0){
                        requestInfo.response = response_clear;
                    }
                }catch (Exception e){
                    requestInfo.errno = -1;
                }
            }
        }
    }

    public void setSignEnabled(boolean enable) {
        this.signEnabled = enable;
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }
    /**
     * Uses AesCrypto's generated key when it is exactly 8 characters long, otherwise an
     * 8-character random one; the result is cached, so later calls return the same key.
     */
    public String getOrCreateKey(){
        String res;
        if (!TextUtils.isEmpty(cachedKey)) {
            res = cachedKey;
        } else {
            cachedKey = AesCrypto.generateKey();
            if (TextUtils.isEmpty(cachedKey) || cachedKey.length() != 8) {
                cachedKey = randomKey(8);
            }
            res = cachedKey;
        }
        return res;
    }

    /**
     * Draws each character independently with SecureRandom from the 62 letters and digits.
     */
    private static String randomKey(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
