/*
 * Carries the outcome of a Weibo authorization with a message; WbNewAuthListener sets errno to 1
 * for success, 2 for cancel and -1 for failure.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

public class WbAuthResult
{
  private String errmsg;
  private int errno;

  public String getErrmsg()
  {
    return this.errmsg;
  }

  public int getErrno()
  {
    return this.errno;
  }

  public void setErrmsg(String errmsg)
  {
    this.errmsg = errmsg;
  }

  public void setErrno(int errno)
  {
    this.errno = errno;
  }
}
