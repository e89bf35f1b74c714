/*
 * Streams an HTTP reply body into a file at a fixed path and reports the outcome to HttpExecutor
 * as the string "success" or "fail". Only a 200 status writes data. Any other status, an
 * exception, or a byte count that differs from a known Content-Length counts as failure, and
 * whatever file exists at the path is then deleted. A null response returns "fail" without
 * touching the file.
 */
package com.qihoo.gamecenter.sdk.common.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;

import com.qihoo.gamecenter.sdk.common.util.Logger;

/**
 * 文件下载执行器
 *
 */
class FileDownloadHandler implements ResponseHandler {
	/**
	 * The destination path is opened again after the copy, so a failed download can be deleted by
	 * path even if creating the File object earlier had thrown.
	 */
	final String filePath;
    final HttpExecutor executor;
    FileDownloadHandler(HttpExecutor inExecutor,String filePath) {
    	executor = inExecutor;
    	this.filePath = filePath;
    	
    }
	/**
	 * The status code is passed in by the caller rather than read here. With a null response,
	 * which arrives with status -1, the method skips all file work and returns "fail".
	 */
	@Override
	public String handleResponse(HttpResponse response, int httpStatusCode) {
		/**
		 * 是否成功
		 */
		boolean isSuccess = false;
		FileOutputStream fileOutputStream = null;
		InputStream inputStream = null;
		File file = null;
		long current = 0;
		String result = "fail";
		if (response != null) {
			try {
				if (httpStatusCode == 200) {
					isSuccess = true;
					file = new File(filePath);
					// Parent directories are made first because createNewFile throws when they are
					// missing. An existing file is kept here and then truncated when the
					// FileOutputStream opens it.
					if (!file.exists()) {
						
						File parent = file.getParentFile();
						if(!parent.exists()){
							parent.mkdirs();							
						}
						
						file.createNewFile();
					}
					fileOutputStream = new FileOutputStream(file);
					// Copies in 2048-byte chunks, stopping when read returns 0 or less. The bytes
					// written are counted in current so they can be compared with the declared
					// length below.
					byte[] buffer = new byte[2048];
					int length = 0;
					
					inputStream = HttpUtils.getContentStream(response
							.getEntity());
					while ((length = inputStream.read(buffer)) > 0) {
						fileOutputStream.write(buffer, 0, length);
						current += length;
					}
					// A length of -1 is unknown, as a chunked reply gives: what was read is the file.
					if(response.getEntity().getContentLength()>=0 && response.getEntity().getContentLength()!=current){
						isSuccess = false;
					}
				}
			} catch (Exception e) {
				Logger.error("HttpExecutor", e.toString());
				isSuccess = false;
			} finally {
				// Both streams are closed before the delete below, so the file is no longer held
				// open when it is removed.
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						Logger.error("HttpExecutor", e.toString());						
					}
				}					
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (IOException e) {
						Logger.error("HttpExecutor", e.toString());
					}
				}
			}

			if (isSuccess) {
				result = "success";
			} else {
				// This runs on every failure, including a non-200 status, so a file already at
				// this path is removed even when nothing was written to it. Errors from delete are
				// ignored.
				try {
					file = new File(filePath);
					if (file.exists()) {
						file.delete();
					}
				} catch (Exception e) {

				}
			}
		}// :if(response != null)
		return result;
	}
}
