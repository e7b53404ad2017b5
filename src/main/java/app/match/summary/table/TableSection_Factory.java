/*
 * Creates TableSection objects from the app settings. It implements the raw Factory type, so get
 * is declared to return Object, and a caller that needs a TableSection must cast.
 */
package app.match.summary.table;

import app.di.component.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableSection_Factory implements Factory {
  public final Provider<AppSettings> appSettingsProvider;

  public TableSection_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public Object get() {
    AppSettings settings = appSettingsProvider.get();
    // Builds a fresh TableSection on every get(), reading the settings from the injected provider
    // at call time.
    return new TableSection(settings);
  }
}
