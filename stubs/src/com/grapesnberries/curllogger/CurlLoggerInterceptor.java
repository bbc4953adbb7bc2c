// Stands for the curl-logger interceptor (com.grapesnberries.curllogger), which no registry here
// serves: logs each request as a curl command line (method, headers, body, url) and proceeds.
package com.grapesnberries.curllogger;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class CurlLoggerInterceptor implements Interceptor {

    private static final String TAG = "CurlLogger";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            curl.append(" -H ").append(quote(headers.name(i) + ": " + headers.value(i)));
        }
        RequestBody body = request.body();
        // A one-shot body could not be sent after being read here, so it is left out.
        if (body != null && !body.isOneShot()) {
            MediaType type = body.contentType();
            if (type != null && headers.get("Content-Type") == null) {
                curl.append(" -H ").append(quote("Content-Type: " + type));
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
            curl.append(" -d ").append(quote(buffer.readString(charset)));
        }
        curl.append(' ').append(quote(request.url().toString()));
        Log.d(TAG, curl.toString());
        return chain.proceed(request);
    }

    /** Single-quotes text for a shell, closing and reopening the quotes around each quote in it. */
    private static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
