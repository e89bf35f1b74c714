package com.qihoo.gamecenter.sdk.social.realname;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.util.Logger;
import com.qihoo.gamecenter.sdk.common.util.RealNamePrefs;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.http.client.callback.RequestCallback;
import com.qihoo.http.client.callback.RequestInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class RealNameHelper$2 implements RequestCallback
{

    RealNameHelper$2(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onResult(RequestInfo requestInfo)
    {
        if(requestInfo != null && requestInfo.isSuccess())
            try
            {
                JSONObject object = new JSONObject(requestInfo.body);
                int error_code = object.optInt("error_code");
                if(error_code == 0)
                {
                    JSONObject contentObj = object.getJSONObject("content");
                    if(contentObj != null)
                    {
                        JSONArray retArr = contentObj.getJSONArray("ret");
                        if(retArr != null && retArr.length() > 0)
                        {
                            JSONObject retObj = retArr.getJSONObject(0);
                            int status = retObj.optInt("status");
                            RealNamePrefs.saveAntiAddictionStatus(context, status, LoginSession.getQid());
                            Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09SUCCESS\uFF1A\u3010" + requestInfo.url + "\u3011\u3010" + requestInfo.body + "\u3011");
                        }
                    }
                }
            }
            catch(Exception exception)
            {
                String s = exception.toString();
                exception.printStackTrace();
                Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09ERROR1\uFF1A\u3010" + s + "\u3011");
            }
        else
        {
            String s1;
            if(requestInfo != null && !TextUtils.isEmpty(requestInfo.errorMessage))
                s1 = requestInfo.errorMessage;
            else
                s1 = "\u672A\u77E5\u9519\u8BEF";
            Logger.debug("654okhttp", "\u9632\u6c89\u8FF7\uFF08\u6BCD\u4F53-1\uFF09ERROR0\uFF1A\u3010" + (requestInfo != null ? requestInfo.url : null) + "\u3011\u3010" + s1 + "\u3011");
        }
    }

    final Context context;
}
