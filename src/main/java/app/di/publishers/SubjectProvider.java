/*
 * Creates the subject itself. Every get call returns a new PublishSubject with no subscribers, and
 * a PublishSubject delivers only the items emitted after a subscriber attaches.
 */
package app.di.publishers;

import app.core.di.factory2.publishers.PublishersModule;
import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

public final class SubjectProvider implements Factory {
  public final PublishersModule module;

  public SubjectProvider(PublishersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return PublishSubject.create();
  }
}
