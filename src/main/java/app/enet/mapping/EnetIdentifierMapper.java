package app.enet.mapping;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Collections;

import app.preferences.PreferenceStore;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;

/**
 * Keeps the Enet identifier mappings (team names by feed uuid). The last fetched payload is stored
 * as JSON in the preferences, so a failed fetch falls back to the mappings of the previous run.
 */
public class EnetIdentifierMapper {
    /**
     * Renaming the key leaves the old payload unread, so the next start reads null.
     */
    static final String MAPPINGS_KEY = "enet_identifier_mappings";

    public final EnetMappingApi repository;
    public final RxSubscriptionBridge subscriber;
    public final ErrorHandler errorHandler;
    public final PreferenceStore preferenceStore;
    public final Gson gson;
    /**
     * Null until something is cached when nothing readable was stored; readers must handle null.
     */
    public EnetMappingPayload payload;

    public EnetIdentifierMapper(EnetMappingApi repository, RxSubscriptionBridge subscriber, ErrorHandler errorHandler,
                                PreferenceStore preferenceStore, Gson gson) {
        this.repository = repository;
        this.subscriber = subscriber;
        this.errorHandler = errorHandler;
        this.preferenceStore = preferenceStore;
        this.gson = gson;
        // Read before any fetch, so the previous run's mappings are usable at once.
        this.payload = readCache();
    }

    /**
     * Keeps the fetched payload and writes it to the preferences for the next run.
     */
    public void cache(EnetMappingPayload fetched) {
        // Set in memory first; a null payload clears the in-memory mappings too.
        payload = fetched;
        preferenceStore.putAll(null, Collections.singletonMap(MAPPINGS_KEY, gson.toJson(fetched)), null, null, null);
    }

    /**
     * The stored payload, or null when nothing (or something unreadable) was stored.
     */
    private EnetMappingPayload readCache() {
        String json = preferenceStore.getString(MAPPINGS_KEY);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, EnetMappingPayload.class);
        } catch (JsonParseException e) {
            errorHandler.onError(e);
            return null;
        }
    }
}
