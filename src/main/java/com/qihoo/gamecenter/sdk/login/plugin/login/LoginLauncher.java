package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.utils.StringUtils;
import com.qihoo.gamecenter.sdk.login.plugin.task.AccountLoginTask;
import com.qihoo.gamecenter.sdk.login.plugin.task.LoginByServiceTask;
import com.qihoo.gamecenter.sdk.login.plugin.task.LoginEntryTask;
import com.qihoo.gamecenter.sdk.login.plugin.task.ServiceLoginTask;
import com.qihoo.gamecenter.sdk.login.plugin.task.TaskTermination;
import com.qihoo.gamecenter.sdk.login.plugin.utils.LogUtil;
import com.qihoo.service.client.ServiceClient;

import java.util.HashMap;

public class LoginLauncher
{
  /**
   * Builds the common login parameters. If any lookup throws, the map holds only the entries added
   * before that point.
   */
  public static HashMap buildLoginParams(Context paramContext)
  {
    HashMap localHashMap = new HashMap();
    try
    {
      localHashMap.put("v", DeviceInfo.getVersion());
      localHashMap.put("mid", StringUtils.encode(DeviceInfo.getDeviceId(paramContext)));
      localHashMap.put("mgsdk_channel", DeviceInfo.getChannel(paramContext));
      localHashMap.put("mgsdk_login_type", LoginConfig.getLoginType());
      return localHashMap;
    }
    catch (Exception localException)
    {
    }
    return localHashMap;
  }

  /**
   * All launcher methods are synchronized on the class, so starts are serialized, but the tasks
   * themselves run after the lock is released.
   */
  public static synchronized void startByService(Context paramContext, Intent paramIntent, LoginConfig paramLoginConfig, ServiceClient paramServiceClient, TaskTermination paramTaskTermination)
  {
    if ((paramTaskTermination == null) || (!(paramTaskTermination instanceof TaskTermination)))
    {
      Log.e("mytest", "IllegalArgumentException TaskTermination 参数不能为空");
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    }
    Log.e("mytest", "new LoginByServiceTask");
    new LoginByServiceTask(paramContext, paramIntent, paramLoginConfig, paramServiceClient).start(paramTaskTermination);
  }

  public static synchronized void goLogin(Context paramContext, Intent paramIntent, LoginConfig paramLoginConfig, TaskTermination paramTaskTermination, boolean paramBoolean)
  {
    if ((paramTaskTermination == null) || (!(paramTaskTermination instanceof TaskTermination)))
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    // Modes 2, 3 and 5 use account login and mode 4 uses service login. Any other mode, including
    // the default 0, only logs and never reaches the termination callback.
    int i = paramLoginConfig.getLoginMode();
    LogUtil.log("GoLogin", new Object[] { "login method" + i });
    switch (i)
    {
    case 2:
    case 3:
    case 5:
      new AccountLoginTask(paramContext, paramIntent, paramLoginConfig, paramBoolean).execute(paramTaskTermination);
      break;
    case 4:
      new ServiceLoginTask(paramContext, paramIntent, paramLoginConfig, paramLoginConfig.getServiceTag(), paramBoolean).execute(paramTaskTermination);
      break;
    default:
      LogUtil.log("GoLogin", new Object[] { "login type can not process!!" });
      break;
    }
  }

  public static synchronized void startTask(Context paramContext, Intent paramIntent, LoginConfig paramLoginConfig, TaskTermination paramTaskTermination, boolean paramBoolean)
  {
    if ((paramTaskTermination == null) || (!(paramTaskTermination instanceof TaskTermination)))
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    new LoginEntryTask(paramContext, paramIntent, paramLoginConfig, paramBoolean).start(paramTaskTermination);
  }
}
