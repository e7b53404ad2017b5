/*
 * Supplies a new no-argument TeamStatsSummaryRowsFactory per get call, with one shared factory
 * kept in Holder.
 */
package app.tables.di.rows;

import dagger.internal.Factory;

public final class TeamStatsSummaryRowsFactory_Factory implements Factory {
  @Override
  public Object get() {
    // Each get() yields a new TeamStatsSummaryRowsFactory; no instance is cached here.
    return new TeamStatsSummaryRowsFactory();
  }

  public static final class Holder {
    public static final TeamStatsSummaryRowsFactory_Factory INSTANCE = new TeamStatsSummaryRowsFactory_Factory();
  }
}
