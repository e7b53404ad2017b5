/*
 * Dagger factory building a new PlayerRatingRowsFactory on each get; Holder keeps one shared
 * instance.
 */
package app.tables.di.module;

public final class TableModuleProvider implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new PlayerRatingRowsFactory();
  }

  public static final class Holder {
    public static final TableModuleProvider INSTANCE = new TableModuleProvider();
  }
}
