package app.tables.di.legend;

import dagger.internal.Factory;

public final class TableLegendFactory implements Factory {
  @Override
  public Object get() {
    // Each get() yields a new VideoRowsFactory; no caching.
    return new VideoRowsFactory();
  }

  public static final class Holder {
    public static final TableLegendFactory INSTANCE = new TableLegendFactory();
  }
}
