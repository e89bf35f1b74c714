/*
 * Starts the login flows. Each entry point first checks that a TaskTermination was given, then
 * builds a task from the config and hands the termination to it. startTask and startByService each
 * create one fixed task type, while goLogin picks the task from config.getLoginMode.
 * buildLoginParams assembles a map of device and SDK fields.
 */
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
   * Fields are added in order, and an exception stops the filling but the map is still returned.
   * For example, if encoding the device id fails, the map holds only "v".
   */
  public static HashMap buildLoginParams(Context context)
  {
    HashMap params = new HashMap();
    try
    {
      params.put("v", DeviceInfo.getVersion());
      params.put("mid", StringUtils.encode(DeviceInfo.getDeviceId(context)));
      params.put("mgsdk_channel", DeviceInfo.getChannel(context));
      params.put("mgsdk_login_type", LoginConfig.getLoginType());
      return params;
    }
    catch (Exception e)
    {
    }
    return params;
  }

  /**
   * The three starters are static synchronized on the class, so their task construction and start
   * calls do not overlap; the lock is held only while the method runs.
   */
  public static synchronized void startByService(Context context, Intent intent, LoginConfig config, ServiceClient serviceClient, TaskTermination termination)
  {
    if ((termination == null) || (!(termination instanceof TaskTermination)))
    {
      Log.e("mytest", "IllegalArgumentException TaskTermination 参数不能为空");
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    }
    Log.e("mytest", "new LoginByServiceTask");
    new LoginByServiceTask(context, intent, config, serviceClient).start(termination);
  }

  public static synchronized void goLogin(Context context, Intent intent, LoginConfig config, TaskTermination termination, boolean showUi)
  {
    if ((termination == null) || (!(termination instanceof TaskTermination)))
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    int i = config.getLoginMode();
    LogUtil.log("GoLogin", new Object[] { "login method" + i });
    // Modes 2, 3 and 5 share the account task, and mode 4 runs the service task with the config's
    // service tag. Any other value, including the default 0, only logs and starts nothing.
    switch (i)
    {
    case 2:
    case 3:
    case 5:
      new AccountLoginTask(context, intent, config, showUi).execute(termination);
      break;
    case 4:
      new ServiceLoginTask(context, intent, config, config.getServiceTag(), showUi).execute(termination);
      break;
    default:
      LogUtil.log("GoLogin", new Object[] { "login type can not process!!" });
      break;
    }
  }

  public static synchronized void startTask(Context context, Intent intent, LoginConfig config, TaskTermination termination, boolean showUi)
  {
    if ((termination == null) || (!(termination instanceof TaskTermination)))
      throw new IllegalArgumentException("TaskTermination 参数不能为空");
    new LoginEntryTask(context, intent, config, showUi).start(termination);
  }
}
