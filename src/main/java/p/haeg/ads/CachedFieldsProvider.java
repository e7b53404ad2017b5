/*
 * Keeps reflection lookup results as small stacks of cached field entries per ReflectionId,
 * mirrored in PreferenceStore. The constructor either loads the stored caches for the given ids or
 * tells the store which of those ids currently have data. updateCache writes through to memory and
 * storage only when the new entries differ from the cached ones, so unchanged lookups cause no
 * write.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CachedFieldsProvider {
    /**
     * In-memory copy of the stacks; each storeCache call also writes the same stack to
     * PreferenceStore under the id's name.
     */
    public final Map<ReflectionId, LimitedStack<CachedFieldEntry>> cache = new HashMap<>();

    public CachedFieldsProvider(boolean persistKeys, ReflectionId... persistedCaches) {
        // With no ids given, nothing is loaded or saved and the cache starts empty.
        if (persistedCaches.length < 1) {
            return;
        }
        // persistKeys true only records which keys exist in storage; it does not fill the
        // in-memory cache.
        if (persistKeys) {
            persistKeys(persistedCaches);
        } else {
            loadCaches(persistedCaches);
        }
    }

    public final void loadCaches(ReflectionId... persistedCaches) {
        for (ReflectionId cache : persistedCaches) {
            // Ids with no stored entry are skipped, so hasCache stays false for them.
            if (PreferenceStore.getInstance().contains(cache.name())) {
                this.cache.put(cache, PreferenceStore.getInstance().get(cache.name(), CachedFieldEntry.class));
            }
        }
    }

    public final void persistKeys(ReflectionId[] persistedCaches) {
        List<String> keys = new ArrayList<>();
        for (ReflectionId cache : persistedCaches) {
            if (PreferenceStore.getInstance().contains(cache.name())) {
                keys.add(cache.name());
            }
        }
        // Only ids already present in PreferenceStore are passed to saveKeys; e.g. of ids A and B,
        // if only A is stored, saveKeys gets just A's name.
        PreferenceStore.getInstance().saveKeys(keys.toArray(new String[keys.size()]));
    }

    public void updateCache(ReflectionId reflectionId, @Nullable LimitedStack<CachedFieldEntry> cachedFieldEntries) {
        // Null or empty stacks never replace what is cached.
        if (cachedFieldEntries == null || cachedFieldEntries.isEmpty()) {
            return;
        }
        // UNCACHEABLE results are never kept.
        if (reflectionId == ReflectionId.UNCACHEABLE) return;
        LimitedStack<CachedFieldEntry> cachedEntries = this.cache.get(reflectionId);
        if (cache.containsKey(reflectionId)) {
            // A size change always counts as new data: a cached stack of 3 against an incoming
            // stack of 4 is stored without comparing entries.
            if (cachedEntries.size() != cachedFieldEntries.size()) {
                storeCache(reflectionId, cachedFieldEntries);
                return;
            }
            // Same size: entries are compared in order with equals, and the first mismatch stores
            // the whole new stack; if all match, nothing is written.
            for (int i = 0; i < cachedEntries.size(); i++) {
                if (!cachedEntries.get(i).equals(cachedFieldEntries.get(i))) {
                    storeCache(reflectionId, cachedFieldEntries);
                    return;
                }
            }
        } else {
            storeCache(reflectionId, cachedFieldEntries);
        }
    }

    public final void storeCache(ReflectionId reflectionId, @NonNull LimitedStack<CachedFieldEntry> cachedFieldEntries) {
        // Memory and storage are updated together so a later loadCaches returns what is in memory
        // now.
        cache.put(reflectionId, cachedFieldEntries);
        PreferenceStore.getInstance().store(reflectionId.name(), cachedFieldEntries);
    }

    @Nullable
    public LimitedStack<CachedFieldEntry> getCache(ReflectionId reflectionId) {
        return cache.get(reflectionId);
    }

    public boolean hasCache(ReflectionId reflectionId) {
        return cache.containsKey(reflectionId);
    }
}
