package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import okhttp3.Call;

/**
 * Stand-in for ExoPlayer's OkHttp extension, which no registry here serves: the HTTP data source
 * factory CoreApp builds, handing each request on to ExoPlayer's DefaultHttpDataSource with this
 * factory's user agent and default request properties. The OkHttp call factory is not used.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    private final String userAgent;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        this.userAgent = userAgent;
    }

    /** Sets one request property that every data source of this factory sends. */
    public void setDefaultRequestProperty(String name, String value) {
        getDefaultRequestProperties().set(name, value);
    }

    @Override
    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setDefaultRequestProperties(defaultRequestProperties.getSnapshot())
                .createDataSource();
    }
}
