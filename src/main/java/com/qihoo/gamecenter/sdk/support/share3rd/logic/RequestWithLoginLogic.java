/*
 * Runs a server request once. When the reply is JSON whose errno marks a login error, it logs in
 * again through LoginHelper and runs the same request a second time, returning that second reply.
 */
package com.qihoo.gamecenter.sdk.support.share3rd.logic;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.login.plugin.account.LoginHelper;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

import org.json.JSONObject;

public class RequestWithLoginLogic {
    /** One request to the server; its reply text, or null. */
    public interface Request {
        String execute();
    }

    public static String request(Context context, RequestWithLoginLogic.Request request) {
        SdkLog.debug("RequestWithLoginLogic", "request Entry!");
        if (request == null) {
            return null;
        }

        // A null or empty reply, or one that is not JSON, is returned unchanged because the parse
        // failure is ignored.
        String response = request.execute();
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                if (isLoginError(json)) {
                    SdkLog.debug("RequestWithLoginLogic", "login error");
                    // If relogin fails, the first error reply is returned. There is only one
                    // retry, so a second login error comes back as it is.
                    boolean flag = LoginHelper.relogin(context);
                    if (flag) {
                        SdkLog.debug("RequestWithLoginLogic", "relogin success");
                        response = request.execute();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return response;
    }

    private static boolean isLoginError(final JSONObject json) {
        boolean result = false;

        try {
            // A missing errno gives -1, which never counts as a login error.
            int error_no = json.optInt("errno", -1);
            // 4001 需要登录
            if (4001 == error_no) {
                result = true;
            }
        } catch (Exception ignored) {

        }
        return result;
    }

}
