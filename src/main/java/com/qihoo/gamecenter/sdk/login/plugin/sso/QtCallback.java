package com.qihoo.gamecenter.sdk.login.plugin.sso;

/**
 * ssoqt回调接口，通过此回调异步返回qt，如过qt为null，表示没有获取到
 * */
public interface QtCallback {
    /**
     * 回调qt
     * code:错误码
     *      0:成功
     *      -1:安全卫士不支持，如安全卫士版本不合法或者版本太低
     *      -2:绑定service失败，360安全卫士版本过低或者360安全卫士卸载或系统不存在绑定服务
     *      -3:绑定成功但返回service为null，
     *      -4:解析返回数据失败
     *      -6:返回数据中ret不为1
     *      -7:调用服务时出现异常
     * userName:qt对应的username
     * qt：底层返回的qt
     * */
    void onResult(int code, String userName, String qt);
}
