/*
 * Holds a lazily built OkHttpClient with 30-second connect, write and read timeouts and a disk
 * cache under the app's files directory; cacheDir is static and shared, while each holder instance
 * keeps its own client.
 */
package com.qihoo.http;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class CachedHttpClient {
    public static String cacheDir = null;
    protected OkHttpClient.Builder clientBuilder = null;
    protected OkHttpClient client = null;
    public static void initCacheDir(){
        // The path ends with a separator so file names can be appended directly; getClient runs it
        // first when nothing has, since the cache is built from cacheDir.
        cacheDir = getFilesDirPath() + "httpCache" + File.separator;
        // mkdirs makes sure the directory exists before OkHttp's Cache is pointed at it.
        File fileCacheDir = new File(cacheDir);
        if (!fileCacheDir.exists()){
            fileCacheDir.mkdirs();
        }
    }
    private static String getFilesDirPath(){
        String res;
        // Requires ServiceInvoker's context to be available at first use.
        res = ServiceInvoker.getContext().getFilesDir().getAbsolutePath() + File.separator;
        return res;
    }
    /**
     * Builds the client on the first call and returns the same one afterwards; the cache is capped
     * at 100 * 1024 * 1024 bytes, i.e. 100 MiB.
     */
    public OkHttpClient getClient(){
        if (client == null || clientBuilder == null) {
            if (cacheDir == null) {
                initCacheDir();
            }
            clientBuilder =
                    new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(new Cache(new File(cacheDir), 100 * 1024 * 1024));
            client = clientBuilder.build();
        }
        return client;
    }
}
