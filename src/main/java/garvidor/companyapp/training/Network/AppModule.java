/*
 * Supplies the Application given to its constructor to the Dagger graph; if that Application is
 * null, the factory's null check throws when it is requested.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    public Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Application providesApplication() {
        return mApplication;
    }
}
