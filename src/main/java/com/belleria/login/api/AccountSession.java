package com.belleria.login.api;

import java.io.Serializable;

/**
 * 服务端返回的 会话实体类 登录成功进行传递参数
 */
public final class AccountSession extends LoginResult implements Serializable
{
  /** 是多用户账户. */
  public static final String IS_MULTI_ACCOUNT = "1";
  /** 不是多用户账户. */
  public static final String IS_NOT_MULTIA_COUNT = "0";
  /** 序列化标识参数. */
  private static final long serialVersionUID = -5186320860507651480L;

  /** 设备ID. */
  private String deviceId;
  /** 用户邮箱地址. */
  private String email;
  private String flowExecutionKey;
  /** iOS 端 Belleria ID. */
  private String iosBelleriaId;
  /** 是否绑定账户. */
  private String isBindAccount;
  /** 是否多用户登录. */
  private int isMultiAccount;
  /** 登录标记Ticket. */
  private String loginTicket;
  /** 登录类型. */
  private String loginType;
  /** MAC. */
  private String macId;
  /** 手机号. */
  private String phone;
  /** 服务id. */
  private String service;
  /** Session id. */
  private String sessionId = "";
  /** 设备唯一标示 国际移动设备. */
  private String udid;
  /** 用户名. */
  private String username;
  /** BELLERIA ID. */
  private String belleriaId;
  
  /**
   * 获取deviceId.
   * 
   * @return returns the device identifier
   */
  public final String getDeviceId()
  {
    return this.deviceId;
  }

  /**
   * 获取邮箱.
   * 
   * @return returns the e-mail address
   */
  public final String getEmail()
  {
    return this.email;
  }

  /**
   * 获取 flowExecutionKey.
   * 
   * @return returns the flowExecutionKey
   */
  public final String getFlowExecutionKey()
  {
    return this.flowExecutionKey;
  }

  /**
   * 获取 iosBelleriaId.
   * 
   * @return returns the iosBelleriaId
   */
  public final String getIosBelleriaId()
  {
    return this.iosBelleriaId;
  }

  /**
   * 获取 isBindAccount.
   * 
   * @return returns the isBindAccount
   */
  public final String getIsBindAccount()
  {
    return this.isBindAccount;
  }

  /**
   * 获取 isMultiAccount.
   * 
   * @return returns the isMultiAccount
   */
  public final int getIsMultiAccount()
  {
    return this.isMultiAccount;
  }

  /**
   * 获取 loginTicket.
   * 
   * @return returns the login ticket
   */
  public final String getLoginTicket()
  {
    return this.loginTicket;
  }

  /**
   * 获取登录类型.
   * 
   * @return returns the loginType
   */
  public final String getLoginType()
  {
    return this.loginType;
  }

  /**
   * 获取 macId.
   * 
   * @return returns the macId
   */
  public final String getMacId()
  {
    return this.macId;
  }

  /**
   * 获取手机号.
   * 
   * @return returns the phone
   */
  public final String getPhone()
  {
    return this.phone;
  }

  /**
   * 获取 service.
   * 
   * @return returns the service
   */
  public final String getService()
  {
    return this.service;
  }

  /**
   * 获取 sessionId.
   * 
   * @return returns the sessionId
   */
  public final String getSessionId()
  {
    return this.sessionId;
  }

  /**
   * 获取 udid.
   * 
   * @return returns the udid
   */
  public final String getUdid()
  {
    return this.udid;
  }

  /**
   * 获取 username.
   * 
   * @return returns the username
   */
  public final String getUsername()
  {
    return this.username;
  }

  /**
   * 获取 belleriaId.
   * 
   * @return returns the belleriaId
   */
  public final String getBelleriaId()
  {
    return this.belleriaId;
  }

  /**
   * Sets the device id.
   * 
   * @param pDeviceId the deviceId to set
   */
  public final void setDeviceId(final String pDeviceId)
  {
    this.deviceId = pDeviceId;
  }

  /**
   * Sets the e-mail address.
   * 
   * @param pEmail the email to set
   */
  public final void setEmail(final String pEmail)
  {
    this.email = pEmail;
  }

  /**
   * Sets flow execution key.
   * 
   * @param pFlowExecutionKey the flowExecutionKey to set
   */
  public final void setFlowExecutionKey(final String pFlowExecutionKey)
  {
    this.flowExecutionKey = pFlowExecutionKey;
  }

  /**
   * Sets IOS belleria id.
   * 
   * @param pIosBelleriaId the iosBelleriaId to set
   */
  public final void setIosBelleriaId(final String pIosBelleriaId)
  {
    this.iosBelleriaId = pIosBelleriaId;
  }

  /**
   * Sets whether the account is bound.
   * 
   * @param pIsBindAccount the isBindAccount to set
   */
  public final void setIsBindAccount(final String pIsBindAccount)
  {
    this.isBindAccount = pIsBindAccount;
  }

  /**
   * Is multi account.
   * 
   * @param pIsMultiAccount the isMultiAccount to set
   */
  public final void setIsMultiAccount(final int pIsMultiAccount)
  {
    this.isMultiAccount = pIsMultiAccount;
  }

  /**
   * Sets login ticket.
   * 
   * @param pLoginTicket the loginTicket to set
   */
  public final void setLoginTicket(final String pLoginTicket)
  {
    this.loginTicket = pLoginTicket;
  }

  /**
   * Sets login type.
   * 
   * @param pLoginType the loginType to set
   */
  public final void setLoginType(final String pLoginType)
  {
    this.loginType = pLoginType;
  }

  /**
   * Sets mac id.
   * 
   * @param pMacId the macId to set
   */
  public final void setMacId(final String pMacId)
  {
    this.macId = pMacId;
  }

  /**
   * Sets phone number.
   * 
   * @param pPhone the phone to set
   */
  public final void setPhone(final String pPhone)
  {
    this.phone = pPhone;
  }

  /**
   * Sets service id.
   * 
   * @param pService the service to set
   */
  public final void setService(final String pService)
  {
    this.service = pService;
  }

  /**
   * Sets session id.
   * 
   * @param pSessionId the sessionId to set
   */
  public final void setSessionId(final String pSessionId)
  {
    this.sessionId = pSessionId;
  }

  /**
   * Sets 国际移动设备唯一标示.
   * 
   * @param pUdid the udid to set
   */
  public final void setUdid(final String pUdid)
  {
    this.udid = pUdid;
  }

  /**
   * Sets 用户名.
   * 
   * @param pUsername the username to set
   */
  public final void setUsername(final String pUsername)
  {
    this.username = pUsername;
  }

  /**
   * Sets BELLERIA ID.
   * 
   * @param pBelleriaId the belleriaId to set
   */
  public final void setBelleriaId(final String pBelleriaId)
  {
    this.belleriaId = pBelleriaId;
  }
}
