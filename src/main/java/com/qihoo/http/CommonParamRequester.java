/*
 * Extends the base requester with parameters added to every query string and with parsing of JSON
 * results. addCommonParams puts device, app, SDK, OS and channel values, plus account and plugin
 * values when known, into the map before buildUrl runs. When the caller passed a map, the keys go
 * into that same map, so the caller sees them afterwards. handleResponse reads the whole body into
 * requestInfo.response, and parseResultJson then sets errno and errmsg from it.
 */
package com.qihoo.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;
import com.qihoo.gamecenter.sdk.common.account.AccountInfo;
import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.net.http.request.RequestInfo;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class CommonParamRequester extends BaseHttpRequester{
    /**
     * A missing errno counts as success (0), and errmsg is read only when errno is non-zero; text
     * that is not a JSON object sets errno to -1. For example, {"errno":5,"errmsg":"x"} gives
     * errno 5 and errmsg "x".
     */
    protected RequestInfo parseResultJson(@NonNull String jsonString,@NonNull RequestInfo requestInfo){
        if (requestInfo != null
                && !TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String errnoKey = "errno";
                requestInfo.errno = jsonObject.optInt(errnoKey, 0);
                if (requestInfo.errno != 0) {
                    String errmsgKey = "errmsg";
                    requestInfo.errmsg = jsonObject.optString(errmsgKey);
                }
            } catch (Exception e) {
                requestInfo.errno = -1;
            }
        }
        return requestInfo;
    }
    @Override
    protected HashMap addCommonParams(Context context, HashMap params) {
        HashMap res = super.addCommonParams(context, params);
        if(context != null){
            if (res == null) {
                res = new HashMap();
            }
            // m1 and m2 are wrapped so that a failure while reading them does not stop the
            // remaining parameters.
            try {
                res.put("m1", DeviceInfo.getM1(context));
                res.put("m2", DeviceInfo.getM2(context));
            } catch (Throwable e) {
            }
            res.put("nt", DeviceInfo.getNetworkType(context) + "");
            res.put("appid", DeviceInfo.getAppId(context) + "");
            res.put("appkey", DeviceInfo.getAppKey(context));
            res.put("sdkver", DeviceInfo.getSdkVersion() + "");
            if(includePackageName){
                res.put("pname", context.getPackageName());
            }
            res.put("os", android.os.Build.VERSION.RELEASE);
            res.put("model", android.os.Build.MODEL);
            // The channel is read with ServiceInvoker's context rather than the context passed in.
            res.put("channel", DeviceInfo.getChannel(ServiceInvoker.getContext()));
            if (!TextUtils.isEmpty(AccountInfo.getQid())) {
                res.put("qid", AccountInfo.getQid());
            }
            // A value of -1 from either getter means there is no plugin value, and then neither
            // key is added.
            if (ServiceInvoker.getPluginId() != -1
                    && ServiceInvoker.getPluginVersion() != -1) {
                try {
                    res.put("pluginid", String.valueOf(ServiceInvoker.getPluginId()));
                    res.put("pluginversion", String.valueOf(ServiceInvoker.getPluginVersion()));
                } catch (Throwable e) {
                }
            }
        }
        return  res;
    }

    @Override
    protected void handleResponse(@NonNull Context context, Response response, RequestInfo requestInfo) {
        super.handleResponse(context, response, requestInfo);
        if(response != null && requestInfo != null){
            ResponseBody body;
            try{
                // body.string reads the whole body into memory; a read failure sets errno to -1
                // and leaves response unset.
                body = response.body();
                if(body != null ) {
                    requestInfo.response = body.string();
                    parseResultJson(requestInfo.response, requestInfo);
                }
            }catch (Exception e){
                requestInfo.errno = -1;
            }
        }

    }
}
