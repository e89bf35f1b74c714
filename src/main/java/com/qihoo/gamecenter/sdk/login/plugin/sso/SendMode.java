/*
 * Send-mode options for SMS code requests, each carrying the string code that getValue supplies to
 * the request.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

/**
 * 发送模式
 */
public enum SendMode {

    AccountExist("1"),       //手机号已存在时发送
    AccountNotExist("2"),    //手机号不存在时发送
    AlwaysSend("0");         //总是发送

    private String mode;

    SendMode(String mode) {
        this.mode = mode;
    }

    public final String getValue() {
        return this.mode;
    }
}
