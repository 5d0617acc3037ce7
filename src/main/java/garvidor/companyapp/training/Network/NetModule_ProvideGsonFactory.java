/*
 * Builds the Gson instance that the component hands to Retrofit for converting JSON bodies.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  public final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule instance) {
    GsonBuilder builder = new GsonBuilder();
    // Maps Java field names to snake_case keys; for example, field userName reads and writes the
    // JSON key user_name.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // Only fields marked @Expose are serialized or parsed. Any other field is skipped and keeps
    // its default value when reading.
    builder.excludeFieldsWithoutExposeAnnotation();
    return Preconditions.checkNotNull(builder.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
