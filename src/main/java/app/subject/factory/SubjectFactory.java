/*
 * Returns a brand-new RxJava PublishSubject on every get call and ignores the stored
 * SubjectModule, so two calls never share a subject.
 */
package app.subject.factory;

import app.di.factory2.SubjectModule;
import dagger.internal.Factory;

public final class SubjectFactory implements Factory {
  public final SubjectModule source;

  public SubjectFactory(SubjectModule source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return io.reactivex.subjects.PublishSubject.create();
  }
}
