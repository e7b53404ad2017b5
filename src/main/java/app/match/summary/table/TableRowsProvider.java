package app.match.summary.table;

import app.di.component.AppSettings;

import i.b.c;

import l.a.a_2;

public final class TableRowsProvider implements c {
  public final a_2<AppSettings> provider;

  public TableRowsProvider(a_2<AppSettings> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    AppSettings settings = provider.get();
    // Builds a fresh TableSection on every get(), reading the settings from the injected provider
    // at call time.
    return new TableSection(settings);
  }
}
