/*
 * Extension helpers that read and write columns by name. Booleans are stored as the integers 1 and
 * 0.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor

fun Cursor.getBoolean(column: String): Boolean {
    // Only a stored 1 reads as true, so 0, 2 or -1 all give false. A missing column name throws
    // rather than returning a default.
    return getInt(getColumnIndexOrThrow(column)) == 1
}

fun ContentValues.putBoolean(column: String, value: Boolean) {
    put(column, if (value) 1 else 0)
}

fun Cursor.getString(column: String): String? {
    return getString(getColumnIndexOrThrow(column))
}
