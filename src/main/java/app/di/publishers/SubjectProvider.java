package app.di.publishers;

import i.b.Factory;

import k.a.g0.b;

/**
 * Creates a new subject on each call; any sharing must come from scoping set up elsewhere.
 */
public final class SubjectProvider implements Factory {
  public final PublishersModule module;

  public SubjectProvider(PublishersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    b subject = new b<>();
    return subject;
  }
}
