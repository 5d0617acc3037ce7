/*
 * Dagger component with singleton scope whose provision methods hand out the Glide RequestManager,
 * Retrofit instance and SharedPreferences bound by AppModule and NetModule.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import javax.inject.Singleton;

import dagger.Component;
import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {
    RequestManager glide();

    Retrofit retrofit();

    SharedPreferences sharedPreferences();
}
