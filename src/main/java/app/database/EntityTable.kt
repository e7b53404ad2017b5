/*
 * Contract that ties an entity type to its table name and to the ContentValues holding one row of
 * it.
 */
package app.database

import android.content.ContentValues

interface EntityTable<E> {

    fun table(): String

    fun asValues(entity: E): ContentValues

}
