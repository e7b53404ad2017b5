/*
 * Clears each list on release, so a later acquire reuses it empty.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object item) {
        ((List) item).clear();
    }
}
