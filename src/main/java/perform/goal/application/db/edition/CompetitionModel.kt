/*
 * Describes the competitions SQLite table and converts between its rows and Entity: asValues
 * builds ContentValues keyed by the column names, and map reads a Cursor row back by those names.
 * The column constants are shared by the create statement, the upgrade query and both conversions,
 * so renaming one changes all of them.
 */
package perform.goal.application.db.edition

import android.content.ContentValues
import android.database.Cursor
import androidx.annotation.Keep
import app.database.EntityTable
import app.database.getBoolean
import app.database.putBoolean
import app.database.string

@Keep
object CompetitionModel : EntityTable<CompetitionModel.Entity> {
  override fun table() = "competitions"
  val ID = "competitionId"
  val NAME = "name"
  val COUNTRY_NAME = "countryName"
  val POPULARITY = "popularity"
  val HAS_TABLE = "hasTable"
  val FAVORITE = "is_favorited"

  override fun tableCreateQuery() =
      "create table ${table()}($ID integer not null primary key," +
          "$NAME text not null," +
          "$POPULARITY integer not null default 0," +
          "$HAS_TABLE integer not null default 0," +
          "$FAVORITE integer not null default 0," +
          "$COUNTRY_NAME text not null default ''" +
          ")"

  /**
   * Only an upgrade at version 2 adds the countryName column with an empty default; every other
   * version returns no queries.
   */
  override fun tableUpdateQueries(version: Int): List<String> =
      if (version == 2) listOf("alter table ${table()} add column $COUNTRY_NAME text not null default ''")
      else emptyList()

  @Keep
  data class Entity(val id: Long, val name: String, val countryName: String, val popularity: Int, val hasTable: Boolean, val favorite: Boolean)

  override fun asValues(entity: Entity) = ContentValues().apply {
    put(ID, entity.id)
    put(NAME, entity.name)
    put(COUNTRY_NAME, entity.countryName)
    put(POPULARITY, entity.popularity)
    putBoolean(HAS_TABLE, entity.hasTable)
    putBoolean(FAVORITE, entity.favorite)
  }

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
   * cursor's projection.
   */
  override fun map(cursor: Cursor) = Entity(
      cursor.getLong(cursor.getColumnIndexOrThrow(ID)),
      cursor.string(NAME),
      cursor.string(COUNTRY_NAME),
      cursor.getInt(cursor.getColumnIndexOrThrow(POPULARITY)),
      cursor.getBoolean(HAS_TABLE),
      cursor.getBoolean(FAVORITE)
  )
}
