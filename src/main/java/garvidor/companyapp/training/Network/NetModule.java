/*
 * Holds the base URL for Retrofit and supplies two singletons: an OkHttpClient built around an
 * injected cache, and a Glide RequestManager bound to the Application.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public class NetModule {
    /**
     * 30 * 1000 = 30000 ms, used alike for the write, read and connect timeouts below.
     */
    public static final int CONNECT_TIMEOUT_IN_MS = 30 * 1000;
    public String baseurl="";

    public NetModule(String baseurl) {
        this.baseurl = baseurl;
    }

    @Provides
    @Singleton
    public OkHttpClient createOkHttpClient(final Cache cache) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At BODY level, the full request and response headers and bodies of every call are
        // logged.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .cache(cache).addInterceptor(logging)
                .build();

        return client;
    }

    @Provides
    @Singleton
    public RequestManager glide(Application application) {
        // Using the Application context ties Glide requests to the app's lifetime rather than to
        // any one screen.
        RequestManager glide = Glide.with(application);
        return glide;
    }
}
