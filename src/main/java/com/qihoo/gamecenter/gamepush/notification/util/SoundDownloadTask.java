/*
 * Downloads one file on an AsyncTask worker thread into a local cache, then passes the local path,
 * or null, to a DownloadCallback on the main thread. doInBackground hands off to downloadSound,
 * which maps the URL to a cache file. If that file already exists it is reused; otherwise
 * FileCache downloads it. onPostExecute passes the result to notifyResult.
 */
package com.qihoo.gamecenter.gamepush.notification.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.cache.FileCache;
import com.qihoo.gamecenter.sdk.common.util.DiskUtils;
import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.io.File;

public class SoundDownloadTask extends AsyncTask<String,Integer,String> {

  private String url;
  /**
   * The constructor replaces this default with aExtName; a null or empty value gives a file name
   * without an extension.
   */
  private String suffix = ".png";
  private  Context context;
  private  static String  TAG = "PushSoundsDownloadUtils";
  private DownloadCallback callback;

  public SoundDownloadTask(Context aContext, String aExtName,DownloadCallback callback) {
    super();
    context = aContext;
    suffix = aExtName;
    this.callback = callback;
  }



  /**
   * build  a  cached path by the  url. a unique id corresponding to the url  network address of MP3.
   *
   * @param pContext
   * @param fileName
   * @return
   */
  private String buildCachePath(Context pContext, String fileName, String aSuffix) {

    String path = null;

    if (pContext != null && !TextUtils.isEmpty(fileName)) {
      // The file name is the absolute value of the URL's hash, e.g. a hash of -12345 gives "12345"
      // plus the suffix. URLs whose hashes are equal or differ only in sign share one file.
      fileName = String.valueOf(Math.abs(fileName.hashCode()));

      if (!TextUtils.isEmpty(aSuffix)) {

        fileName = fileName + aSuffix;
      }
      // With more than 1 MiB (1048576 bytes) free according to DiskUtils, the shared root dir is
      // used; otherwise the app's internal cache dir. mkdirs runs on every call and its result is
      // not checked.
      if (DiskUtils.getAvailableSize() > 1048576L) {

        path = StorageUtils.getRootDir(pContext) + File.separator
            + "pushsdk" + File.separator;

      } else {
        path = pContext.getCacheDir() + File.separator + "pushsdk"
            + File.separator;
      }
      new File(path).mkdirs();
      path = path + fileName;
    }

    return path;
  }

  /**
   * 下载MP3音频文件.
   *
   * @param params
   * @return
   */
  protected  String  downloadSound(String... params) {

    String newFilePath = null;
    // A null context, no params or a blank first param gives null with no download.
    if (!(this.context ==  null || (params == null || params.length <= 0 || params[0].trim().length() <= 0))) {

      this.url = params[0];
      String savePath = null;
      try {

        savePath = buildCachePath(this.context, this.url, this.suffix);

        if (!TextUtils.isEmpty(savePath)) {

          File lFile = new File(savePath);
          // An existing file is reused as is, with no size check.
          if(lFile.exists()){
            newFilePath = savePath;

          }else{

            FileCache.download(url, savePath, true);
            lFile = new File(savePath);
            // A download counts only if it leaves a non-empty file; otherwise the result stays
            // null.
            if (lFile.exists() && lFile.length() > 0) {

              newFilePath = savePath;

            }
          }



        }

      } catch (Exception e) {

        Logger.e(TAG, e.toString());
      }
    } else {

      Logger.d(TAG, "params is invalide ,so  return  in  doInBackground()");
    }
    return newFilePath;
  }


  /**
   * The callback must be non-null; it receives null when nothing could be cached.
   */
  protected void  notifyResult(String path){
    super.onPostExecute(path);

    this.callback.onDownloaded(path);

}




  @Override
  protected String doInBackground(String... strings) {
    return  downloadSound(strings);
  }

  @Override
  protected void onPostExecute(String result) {
    notifyResult(result);
  }
}
