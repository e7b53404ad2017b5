/*
 * Dagger factory that builds a new SeasonStatsRowsFactory on each get; Holder keeps one shared
 * factory instance.
 */
package app.tables.di.headers;

import dagger.internal.Factory;

public final class TableHeadersFactory implements Factory {
  @Override
  public Object get() {
    return new SeasonStatsRowsFactory();
  }

  public static final class Holder {
    public static final TableHeadersFactory INSTANCE = new TableHeadersFactory();
  }
}
