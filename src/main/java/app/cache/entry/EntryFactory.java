package app.cache.entry;

import app.cache.source.PlayerMapper;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new EventContentConverter on every get(), pulling a PlayerMapper from the provider each
 * time.
 */
public final class EntryFactory implements c<EventContentConverter> {
    public final a_2<PlayerMapper> provider;

    public EntryFactory(a_2<PlayerMapper> provider) {
        this.provider = provider;
    }

    @Override
    public EventContentConverter get() {
        return new EventContentConverter(provider.get());
    }
}
