/*
 * Wraps a single KeyValueStore opened under the name OTT_DEFAULT_USER for the given context.
 */
package app.consent.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import app.consent.preferences.KeyValueStore;

public class DefaultUserStore {

    public KeyValueStore store;

    public DefaultUserStore(@NonNull final Context ctx){
        store = new KeyValueStore(ctx, "OTT_DEFAULT_USER");
    }
}
