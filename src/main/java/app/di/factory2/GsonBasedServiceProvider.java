/*
 * Builds a Retrofit GsonConverterFactory from the Gson instance the provider supplies, once per
 * get call. The NetworkModule is only checked for null and adds nothing to the result.
 */
package app.di.factory2;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class GsonBasedServiceProvider implements Factory {

    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;

    public GsonBasedServiceProvider(
        NetworkModule input,
                                    Provider<Gson> input2) {
        module = input;
        gsonProvider = input2;
    }

    @Override public Object get() {
        NetworkModule networkModule = module;
        Gson gson = gsonProvider.get();
        // A null module or a null gson throws here, before any factory is built.
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(gson, "gson");
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(create, "create(gson)");
        return create;
    }
}
