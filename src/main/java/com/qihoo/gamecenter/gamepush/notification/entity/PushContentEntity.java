/*
 * Holds one push notification parsed from a JSON string and decides whether it may be shown on
 * this device. parseEntity is the entry point: it copies each known JSON key into a field and
 * leaves the defaults in place for absent keys. It returns null on empty input or malformed JSON.
 * canShow then checks the push version, then the pushType targeting rule against installed
 * packages, and finally isValid for the required text and targets. canShow also fills an empty
 * target package with the host app's own package. The remaining members are plain accessors for
 * the code that builds and shows the notification.
 */
package com.qihoo.gamecenter.gamepush.notification.entity;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.gamepush.notification.util.NotificationUtils;
import com.qihoo.gamecenter.gamepush.notification.util.TextFormatter;
import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PushContentEntity
{
  private String title;

  private String content;

  private String rawContent;

  private String icon;

  /**
   * Value 2 makes isValid require actWebviewUrl; any other value makes it require actvPkgName
   * instead.
   */
  private int action;

  /**
   * Targeting rule read by canShow: 2 needs one of the pushOnGames packages to be installed, 1, 3
   * and 4 skip that check, and any other value blocks display.
   */
  private int pushType;

  private String mp3Url;

  private String actvClassName;

  private String actWebviewUrl;

  private String actvPkgName;

  private String downloadUrl; //下载游戏的URL

  /**
   * Package names separated by '#', e.g. "com.a#com.b"; canShow reads them only when pushType is
   * 2.
   */
  private String pushOnGames;

  /**
   * Taken from the JSON "push_id" key, separate from pushDeduplicationId, which comes from the
   * pushid argument of parseEntity.
   */
  private String sdkPushId;

  private String pushUrl;

  private String pushParam;

  private boolean runningInHost = true;

  /**
   * Returns null when pushid or notiContent is empty or the JSON cannot be parsed. Otherwise every
   * field whose key is missing keeps its default. Keys are tested with has() and read with opt*(),
   * so a key of the wrong type still sets a fallback value; for example "act_type":"x" sets action
   * to 0.
   */
  public static PushContentEntity parseEntity(String pushid, String notiContent)
  {
    if(TextUtils.isEmpty(pushid)){
      Logger.d(PushContentEntity.class.getSimpleName(),"pushid is empty,in parse2Entity().");
      return null;
    }

    if(TextUtils.isEmpty(notiContent)){
      return null;
    }

    try {
      JSONObject dataObj = new JSONObject(notiContent);
      PushContentEntity entity = new PushContentEntity();

      // The caller's pushid, not the JSON "push_id", becomes pushDeduplicationId.
      entity.setPushDeduplicationId(pushid);

      if(dataObj.has("description")){
        String content = dataObj.optString("description").trim();
        entity.setContent(TextFormatter.format(content, true));
      }

      if(dataObj.has("title")){
        String title = dataObj.optString("title").trim();
        String decodedTitle = title;
        try {
          // Decodes percent escapes with the platform default charset and turns '+' into a space,
          // e.g. "Hi%21+there" becomes "Hi! there". A malformed escape such as "%zz" throws
          // IllegalArgumentException, and the trimmed, undecoded title is kept.
          decodedTitle = URLDecoder.decode(title);
        } catch (IllegalArgumentException e) {
          Logger.e(PushContentEntity.class.getSimpleName(), e);
        }
        entity.setTitle(TextFormatter.format(decodedTitle, true));
      }

      if(dataObj.has("icon")){
        entity.setIcon(dataObj.optString("icon"));
      }

      if(dataObj.has("sound")){
        entity.setMp3Url(dataObj.optString("sound"));
      }

      if(dataObj.has("webview_url")){
        entity.setActWebviewUrl(dataObj.optString("webview_url"));
      }

      if(dataObj.has("package_name")){
        entity.setActvPkgName(dataObj.optString("package_name"));
      }

      if(dataObj.has("activity")){
        entity.setActvClassName(dataObj.optString("activity"));
      }

      if(dataObj.has("act_type")){
        entity.setAction(dataObj.optInt("act_type"));
      }

      if(dataObj.has("push_type")){
        entity.setPushType(dataObj.optInt("push_type"));
      }
      if(dataObj.has("version")){
        entity.setPushVersion(dataObj.optInt("version"));
      }
      if(dataObj.has("pname")){
        entity.setPushOnGames(dataObj.optString("pname"));
      }

      if(dataObj.has("download_url")){
        entity.setDownloadUrl(dataObj.optString("download_url"));

      }

      if(dataObj.has("push_id")){
        entity.setSdkPushId(dataObj.optString("push_id"));
      }
      if(dataObj.has("push_notice")){
        // Only the value 1 turns forced display on. Any other value turns it off, including a
        // non-numeric one that reads as 0. Without the key, the default true stays.
        entity.setForceNoti(1==dataObj.optInt("push_notice"));
      }
      if(dataObj.has("pure_image")){
        String url = dataObj.optString("pure_image");
        entity.setPureImage(url);
      }

      if(dataObj.has("push_force")){

        boolean forced = 1==dataObj.optInt("push_force");
        // Same rule as push_notice: only 1 sets it, and without the key it stays false.
        entity.setGameLaunchRequired(forced);
      }
      // Stored last, so the raw JSON is kept only on an entity that parsed without a
      // JSONException.
      entity.setRawContent(notiContent);
      return entity;
    } catch (JSONException e) {
      Logger.e(PushContentEntity.class.getSimpleName(), e);
      return null;
    }
  }
  private String pushDeduplicationId;//the id of the push

  private boolean forceNoti = true;

  private boolean silentMode = false;

  /**
   * Defaults to 1, so a payload without "version" passes the version check in canShow.
   */
  private int pushVersion = 1;

  private boolean checked = false;

  /**
   * When this is non-empty and pushVersion is 2, canShow takes the image-only path and skips both
   * the pushType check and isValid.
   */
  public String pureImage;

  private boolean notiSilent = false;

  private boolean gameLaunchRequired = false;

  public PushContentEntity()
  {

  }

  /**
   * @return true: 可以显示该通知
   */
  public boolean canShow(Context aContext)
  {
    // Returns false for a null context. The checks run in order: the image-only version 2 case,
    // then version must be 1, then pushType targeting, then isValid. The first failing step
    // returns false at once.
    boolean isShow = false;

    if (aContext != null) {

       Logger.d(PushContentEntity.class.getSimpleName(), "pushVersion:",pushVersion,",pushType:",pushType,",action:",action);
        // Writes the host package into the field, so later getActvPkgName and toString calls see
        // it. This runs before the image-only check, which reads the field.
        if(TextUtils.isEmpty(actvPkgName)){
          //如果没指定跳转包名，则跳自己 。
          actvPkgName = aContext.getApplicationContext().getPackageName();
        }

        // Image-only push: it is shown when action is 2 and a webview URL is present, or when
        // actvPkgName is non-empty. After the step above, actvPkgName is non-empty whenever the
        // host package name is.
        if(this.getPushVersion()==2 && !TextUtils.isEmpty(pureImage)){

          //纯图片通知：包含URL或有跳转包名即可显示
          isShow = (2 == action && !TextUtils.isEmpty(actWebviewUrl)) || !TextUtils.isEmpty(actvPkgName);
          return isShow;
        }

        // Any other version stops here, e.g. version 2 without pureImage, or version 3.
        if(this.getPushVersion()!=1){

          Logger.d(PushContentEntity.class.getSimpleName(),"当前只支持version==1的push，不支持的 pushVersion:",pushVersion);
          return isShow;
        }

        if (2 == pushType) {
          if(!TextUtils.isEmpty(pushOnGames)){

            // Example: " com.a#com.b " is trimmed and split into com.a and com.b. The loop stops
            // at the first installed package; if none is installed, canShow returns false.
            String[] pkgNames = pushOnGames.trim().split("#");
            if(pkgNames!=null){
              boolean hasApp = false;
              for (int i = 0; i < pkgNames.length; i++) {
                String pkgName = pkgNames[i];
                Logger.d(PushContentEntity.class.getSimpleName(),"checkIsAppInstalled,pkgname:",pkgName);
                if(NotificationUtils.isPackageInstalled(aContext,pkgName)){
                  hasApp = true;
                  Logger.d(PushContentEntity.class.getSimpleName()," App  is  Installed,pkgname:",pkgName);
                  break;
                }
              }
              if(!hasApp){
                return isShow;
              }
            }else{
              return isShow;
            }

          }else{
            return isShow;
          }
        } else if(1 == pushType){//所有应用
        }else if(3 == pushType){//列表中不存在的应用
        }else if(4 == pushType ){
        }else{
          return isShow;
        }
        // Reached only for pushType 1, 3 or 4, or for pushType 2 when a listed package is
        // installed.
        isShow = isValid();
    }

    return isShow;
  }

  /**
   * Requires non-empty title, content and icon in every case. It also requires actWebviewUrl when
   * action is 2, or actvPkgName for any other action. The title and content checked are the
   * formatted values stored by parseEntity.
   */
  private boolean isValid(){

    boolean isShow = true;
    if ( 2 == action ){
      if(TextUtils.isEmpty(title)||TextUtils.isEmpty(content)||TextUtils.isEmpty(icon)||TextUtils.isEmpty(actWebviewUrl)){
        //非法数据!
        isShow = false;
      }


    }else{//1:deeplink  and   other
      if(TextUtils.isEmpty(title)||TextUtils.isEmpty(content)||TextUtils.isEmpty(icon)||TextUtils.isEmpty(actvPkgName)){
        //非法数据!
        isShow = false;
      }


      if (2 == action)//2 will launch the  url   or   download  url,not the  local  app.
      {
        TextUtils.isEmpty(actWebviewUrl);
      }

    }
    return isShow;
  }
  public String getIcon()
  {
    return this.icon;
  }

  public void setPushType(int aPushType)
  {
    pushType = aPushType;
  }

  public void setIcon(String aIcon)
  {
    icon = aIcon;
  }

  public void setNotiSilent(boolean aNotiSilent){

    this.notiSilent = aNotiSilent;
  }
  public void setTitle(String aTitle)
  {
    title = aTitle;
  }

  public void setSilentMode(boolean aViewShieldFlag)
  {
    silentMode = aViewShieldFlag;
  }
  public String getContent()
  {
    return content;
  }

  public void setAction(int aAction)
  {
    action = aAction;
  }

  public void setContent(String aContent)
  {
    content = aContent;
  }

  public void setGameLaunchRequired(boolean aGameLaunchRequired)
  {
    this.gameLaunchRequired = aGameLaunchRequired;
  }
  public String getMp3Url(){
    return this.mp3Url;
  }
  public void setMp3Url(String mp3Url){
    this.mp3Url = mp3Url;
  }

  public void setRunningInHost(boolean isRunningInHost){

    this.runningInHost = isRunningInHost;
  }

  public int getPushType()
  {
    return pushType;
  }

  public  void  setPushDeduplicationId(String pid){
    this.pushDeduplicationId = pid;
  }

  public void setForceNoti(boolean forceNoti) {
    this.forceNoti = forceNoti;
  }

  public  String  getPushDeduplicationId(){
    return  this.pushDeduplicationId;
  }

  public void setPushUrl(String aPushUrl)
  {
    pushUrl = aPushUrl;
  }

  public void setPushParam(String aPushParam)
  {
    pushParam = aPushParam;
  }

  public boolean isNotiSilent(){

    return this.notiSilent;
  }


  public void setDownloadUrl(String aDownloadUrl)
  {
    downloadUrl = aDownloadUrl;
  }

  /**
   * A whitespace-only URL such as "  " counts as absent.
   */
  public boolean hasMp3Url(){

    return this.mp3Url != null && !TextUtils.isEmpty(this.mp3Url.trim());
  }
  public void setPushOnGames(String aPushOnGames)
  {
    pushOnGames = aPushOnGames;
  }

  public boolean isSilentMode()
  {
    return silentMode;
  }

  public String getPushUrl()
  {
    return pushUrl;
  }

  @Override
  public String toString()
  {
      // Debug dump split by \r\n; pushType, pushUrl, pushParam, customData, rawContent and
      // gameLaunchRequired are not included.
      StringBuffer sbf = new StringBuffer();
      sbf.append("pushDeduplicationId:").append(pushDeduplicationId).append("----title:").append(title)
          .append("----content:").append(content).append("\r\n----icon:").append(icon)
          .append("\r\n----mp3Url:").append(mp3Url)
          .append("\r\n----action:").append(action)
          .append("----actvClassName:").append(actvClassName)
          .append("\r\n----actvPkgName:").append(actvPkgName)
          .append("----actWebviewUrl:").append(actWebviewUrl)
          .append("\r\n----pushVersion:").append(pushVersion)
          .append("\r\n----downloadUrl:").append(downloadUrl)
          .append("\r\n----pushOnGames:").append(pushOnGames).append("\r\n----sdkPushId:").append(sdkPushId)
          .append("\r\n----isRunningInHost:").append(this.runningInHost)
          .append("\r\n----pure_image:").append(pureImage)
          .append("\r\n----isForceNoti:").append(forceNoti)
          .append("\r\n---------------------------------------------------------------------------------------------");

    return sbf.toString();
  }


  public void setCustomData(String customData) {
    this.customData = customData;
  }

  public String getPushParam()
  {
    return pushParam;
  }

  public int getPushVersion()
  {
    return pushVersion;
  }

  public void setPushVersion(int pushVersion)
  {
    this.pushVersion = pushVersion;
  }



  /**
   * Starts as "", so getCustomData returns null only after setCustomData(null).
   */
  private String customData = "";



  public void setSdkPushId(String aSdkPushId)
  {
    sdkPushId = aSdkPushId;
  }

  public int getAction()
  {
    return action;
  }

  public  void  setRawContent(String aRawContent){

    rawContent =  aRawContent;
  }

  public String getTitle()
  {
    return title;
  }

  public String getActWebviewUrl()
  {
    return actWebviewUrl;
  }

  public boolean isGameLaunchRequired()
  {
    return gameLaunchRequired;
  }

  public void setActvClassName(String aActvClassName)
  {
    actvClassName = aActvClassName;
  }

  public String getDownloadUrl()
  {
    return downloadUrl;
  }

  public void setActWebviewUrl(String aActWebviewUrl)
  {
    actWebviewUrl = aActWebviewUrl;
  }

  public String getCustomData()
  {
    return customData;
  }

  public void setActvPkgName(String aActvPkgName)
  {
    actvPkgName = aActvPkgName;
  }

  public String getSdkPushId()
  {
    return sdkPushId;
  }

  public String getPureImage()
  {
    return pureImage;
  }

  public void setPureImage(String pureImage){

    this.pureImage =  pureImage;
  }

  public String getActvClassName()
  {
    return actvClassName;
  }

  public String getActvPkgName()
  {
    return actvPkgName;
  }

  public boolean isRunningInHost() {
    return runningInHost;
  }

  public boolean isForceNoti() {
    return forceNoti;
  }

  public String getRawContent()
  {
    return rawContent;
  }
}
