// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * POST request: a form-encoded body, or a multipart body once files have been added.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private final List<FilePart> fileParts = new ArrayList<>();
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    /** Adds the files as parts named {@code key}; the listener, if any, hears each file's upload progress. */
    public PostRequest addFileParams(String key, List<File> files, ProgressResponseCallBack listener) {
        multipart = true;
        for (File file : files) {
            fileParts.add(new FilePart(key, file, listener));
        }
        return this;
    }

    @Override
    protected Request.Builder newRequest(HttpUrl httpUrl) {
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FilePart part : fileParts) {
                builder.addFormDataPart(part.key, part.file.getName(), fileBody(part.file, part.listener));
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
            body = builder.build();
        }
        return new Request.Builder().url(httpUrl).post(body);
    }

    private static RequestBody fileBody(final File file, final ProgressResponseCallBack listener) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        final MediaType mediaType = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
        if (listener == null) {
            return RequestBody.create(mediaType, file);
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long written = 0;
                Buffer buffer = new Buffer();
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        listener.onResponseProgress(written, total, written == total);
                    }
                }
            }
        };
    }

    private static final class FilePart {
        final String key;
        final File file;
        final ProgressResponseCallBack listener;

        FilePart(String key, File file, ProgressResponseCallBack listener) {
            this.key = key;
            this.file = file;
            this.listener = listener;
        }
    }
}
