/*
 * Stand-in for the maker's okloginterceptor LoggingInterceptor (com.minodex.okloginterceptor),
 * written from this app's one caller in FarmerApiManager; not the library's code. When loggable it
 * logs each call through android.util.Log at the chosen priority (on the executor when one is set):
 * the request line, the response code and time, and headers/bodies as the Level asks.
 */
package com.minodex.okloginterceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "OkLog";
    /**
     * Bodies are logged up to this many bytes.
     */
    private static final long MAX_BODY = 64 * 1024;

    private final Builder mBuilder;

    private LoggingInterceptor(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!mBuilder.mLoggable || mBuilder.mLevel == Level.NONE) {
            return chain.proceed(request);
        }
        List<String> requestLines = new ArrayList<>();
        requestLines.add("--> " + request.method() + " " + request.url());
        if (mBuilder.mLevel == Level.HEADERS || mBuilder.mLevel == Level.BODY) {
            addHeaders(requestLines, request.headers());
        }
        if (mBuilder.mLevel == Level.BODY && request.body() != null) {
            requestLines.add(bodyOf(request.body()));
        }
        log(requestLines);

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            List<String> failed = new ArrayList<>();
            failed.add("<-- HTTP FAILED: " + request.url() + " " + e);
            log(failed);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        List<String> responseLines = new ArrayList<>();
        responseLines.add("<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + tookMs + "ms)");
        if (mBuilder.mLevel == Level.HEADERS || mBuilder.mLevel == Level.BODY) {
            addHeaders(responseLines, response.headers());
        }
        if (mBuilder.mLevel == Level.BODY && response.body() != null) {
            ResponseBody peeked = response.peekBody(MAX_BODY);
            responseLines.add(peeked.string());
        }
        log(responseLines);
        return response;
    }

    private static void addHeaders(List<String> lines, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            lines.add(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static String bodyOf(RequestBody body) throws IOException {
        MediaType type = body.contentType();
        if (type != null && "multipart".equals(type.type())) {
            return "(multipart body, " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        Charset charset = type != null && type.charset() != null ? type.charset() : StandardCharsets.UTF_8;
        long size = buffer.size();
        return buffer.readString(Math.min(size, MAX_BODY), charset) + (size > MAX_BODY ? "…" : "");
    }

    private void log(final List<String> lines) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (mBuilder.mAndroidStudioV3Hack) {
                    // Android Studio 3's logcat loses the lines of a long multi-line message, so
                    // each line goes out as its own message.
                    for (String line : lines) {
                        Log.println(mBuilder.mPriority, TAG, line);
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (String line : lines) {
                        sb.append(line).append('\n');
                    }
                    Log.println(mBuilder.mPriority, TAG, sb.toString());
                }
            }
        };
        if (mBuilder.mExecutor != null) {
            mBuilder.mExecutor.execute(task);
        } else {
            task.run();
        }
    }

    public static class Builder {
        private boolean mLoggable;
        private Level mLevel = Level.BASIC;
        private int mPriority = Log.INFO;
        private boolean mAndroidStudioV3Hack;
        private Executor mExecutor;

        public Builder loggable(boolean loggable) {
            mLoggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            mLevel = level;
            return this;
        }

        /**
         * The android.util.Log priority, e.g. 4 (Log.INFO).
         */
        public Builder log(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder enableAndroidStudio_v3_LogsHack(boolean enable) {
            mAndroidStudioV3Hack = enable;
            return this;
        }

        public Builder executor(Executor executor) {
            mExecutor = executor;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
