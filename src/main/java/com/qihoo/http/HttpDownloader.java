/*
 * Downloads a URL to a file with a blocking GET through its own cached OkHttp client and reports
 * success as a boolean. downloadFile builds and executes the call on the caller's thread.
 * writeResponseToFile then copies the body to the file in 10240-byte chunks, so the whole download
 * blocks the calling thread.
 */
package com.qihoo.http;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpDownloader {

    /**
     * This holder is separate from BaseHttpRequester's, so downloads use their own client
     * instance, though the cache directory path is shared through the static cacheDir.
     */
    private static final CachedHttpClient clientHolder = new CachedHttpClient();
    /**
     * 单线程下载
     */
    public static boolean downloadFile(String urlString, String filePath) {
        boolean result = false;
        if (!TextUtils.isEmpty(urlString)
                && clientHolder.getClient() != null) {
            try {
                Request request = new Request.Builder()
                        .url(urlString)
                        .build();
                Call call = clientHolder.getClient().newCall(request);
                if (call != null) {
                    // execute blocks until the response headers arrive; any exception, including
                    // an invalid URL rejected by the builder, yields false.
                    Response response = call.execute();
                    result = writeResponseToFile(response, filePath);
                }
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * An unsuccessful HTTP status writes nothing, so an error page is never saved as the file.
     */
    private static boolean writeResponseToFile(Response response, String filePath) {
        // err starts true, so every path that does not finish the copy reports failure.
        boolean err = true;
        if (response == null || !response.isSuccessful() || TextUtils.isEmpty(filePath)) {
            return false;
        }
        InputStream in = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[10240];
        int len;
        try {
            ResponseBody body = response.body();
            if (body == null) {
                err = true;
            } else {
                long contentLength = body.contentLength();
                // A body whose length is unknown (-1) or zero counts as failure, so a response
                // without a Content-Length is not saved.
                if (contentLength <= 0) {
                    err = true;
                } else {
                    in = body.byteStream();
                    if (in == null) {
                        err = true;
                    } else {
                        File downFile;
                        downFile = new File(filePath);
                        // Opening the stream replaces any existing file at filePath, and the
                        // parent directory must already exist.
                        fos = new FileOutputStream(downFile);
                        while ((len = in.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        err = false;
                    }
                }
            }
        } catch (Exception e) {
            err = true;
        }
        // Both streams are closed on every path once the try block ends, and errors from close are
        // ignored.
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
        return !err;
    }
}
