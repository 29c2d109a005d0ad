/*
 * OkHttp interceptor that adds a Basic Authorization header to each outgoing request when both a
 * user and a password were given; otherwise it rebuilds the request unchanged and passes it on.
 */
package de.dradatec.miasanmia.tools;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;

public class BasicAuthInterceptor implements Interceptor {

    @Nullable
    private final String credentials;

    public BasicAuthInterceptor(String user, String password) {
        // An empty or null user or password leaves credentials null, so no header is ever added.
        credentials = (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) ?
                null : Credentials.basic(user, password);
    }

    @Override
    @NonNull
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // An existing Authorization header is replaced rather than duplicated, because header()
        // overwrites.
        if (!TextUtils.isEmpty(credentials))
            builder.header("Authorization", credentials);

        return chain.proceed(builder.build());
    }
}
