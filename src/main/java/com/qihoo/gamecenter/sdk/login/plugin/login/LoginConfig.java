/*
 * Holds the settings for one login attempt as plain fields with accessors, plus a loginType that
 * is static and so shared by every instance. LoginLauncher.goLogin reads loginMode to pick which
 * task to start, and LoginLauncher.buildLoginParams sends the shared loginType.
 */
package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.text.TextUtils;

public class LoginConfig
{
  /**
   * Defaults to "2" until setLoginType changes it for the whole process.
   */
  private static String loginType = "2";
  private String accountName;
  private String appId;
  private String appKey;
  private boolean autoLogin = false;
  private String channel;
  /**
   * goLogin starts a task only for modes 2, 3, 4 and 5, so this default of 0 starts nothing there.
   */
  private int loginMode = 0;
  private String serviceTag;
  private boolean showDialog = true;
  private String token;
  private String extraParam;

  public static String getLoginType()
  {
    return loginType;
  }

  public static void setLoginType(String type)
  {
    loginType = type;
  }

  public String getAccountName()
  {
    return this.accountName;
  }

  public String getAppId()
  {
    return this.appId;
  }

  public String getAppKey()
  {
    return this.appKey;
  }

  public int getLoginMode()
  {
    return this.loginMode;
  }

  public String getServiceTag()
  {
    return this.serviceTag;
  }

  public String getSessionId()
  {
	return this.sessionId;
  }
  
  private String sessionId;
  
  public void setSessionId(String sessionId)
  {
	  this.sessionId = sessionId;
  }
  
  public String getToken()
  {
    return this.token;
  }

  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }

  public void setAppId(String appId)
  {
    this.appId = appId;
  }

  public void setAppKey(String appKey)
  {
    this.appKey = appKey;
  }

  public void setAutoLogin(boolean autoLogin)
  {
    this.autoLogin = autoLogin;
  }

  public void setChannel(String channel)
  {
    this.channel = channel;
  }

  public void setLoginMode(int loginMode)
  {
    this.loginMode = loginMode;
  }

  public void setServiceTag(String serviceTag)
  {
    this.serviceTag = serviceTag;
  }

  public void setShowDialog(boolean showDialog)
  {
    this.showDialog = showDialog;
  }

  public void setToken(String token)
  {
    this.token = token;
  }

/**
 * Hides the markers "none" and "auto" by returning an empty string, and returns any other value as
 * is, null included. Example: "auto" gives "" and "c1" gives "c1".
 */
public String getChannel() {
	if(!TextUtils.isEmpty(channel) && (channel.equals("none") || channel.equals("auto"))){
		return "";
	}else{
		return channel;
	}
	
}

public void setExtraParam(String extraParam) {
	this.extraParam = extraParam;
}

/**
 * Unlike getChannel, only "none" counts here, so "auto" gives false.
 */
public boolean isChannelNone() {
	if(!TextUtils.isEmpty(channel) && channel.equals("none")){
		return true;
	}
	return false;
}
}
