// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.body;

/**
 * Hears the upload progress of files added with PostRequest.addFileParams, on the sending thread.
 */
public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
