/*
 * Base for turning one database cursor row into an entity of type E, which may be null.
 */
package p.haeg.ads;

import android.database.Cursor;

import androidx.annotation.Nullable;

public abstract class DbMapper<E> {

    @Nullable
    public abstract E parseRow(Cursor cursor);
}
