/*
 * Produces the app's Gson instance. After checking that the module is present, get builds a new
 * Gson with a fixed date pattern and lenient parsing on each call.
 */
package app.di.factory2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Gson_Factory implements Factory {
    public final NetworkModule module;

    public Gson_Factory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        // The module is only null-checked; none of its members feed into the Gson.
        Objects.requireNonNull(this.module);
        // Dates are parsed with a 24-hour "HH" pattern, and lenient parsing accepts malformed JSON.
        Gson gson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setLenient()
        .create();
        // Only a null check; the message text names the builder chain for the error report.
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026t()\n            .create()");
        return gson;
    }
}
