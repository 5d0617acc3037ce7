/*
 * Turns the Retrofit from NetComponent into a RetrofitApiInterface by having Retrofit build an
 * implementation of the interface.
 */
package garvidor.companyapp.training.Network;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ApplicationModule {

    @Provides
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
