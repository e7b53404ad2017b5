package app.tables.di.rows;

import i.b.c;

public final class TableRowsFactory implements c {
  @Override
  public Object get() {
    // Each get() yields a new TeamStatsSummaryRowsFactory; no instance is cached here.
    return new TeamStatsSummaryRowsFactory();
  }

  public static final class Holder {
    public static final TableRowsFactory INSTANCE = new TableRowsFactory();
  }
}
