/*
 * Dagger factory for EventContentConverter, typed so that get returns the converter itself rather
 * than Object. Its one dependency is a PlayerMapper.
 */
package app.cache.entry;

import app.cache.source.PlayerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EventContentConverter on every get(), pulling a PlayerMapper from the provider each
 * time.
 */
public final class EventContentConverter_Factory implements Factory<EventContentConverter> {
    /**
     * Stored unchecked, so a null provider fails only when get runs.
     */
    public final Provider<PlayerMapper> playerMapperProvider;

    public EventContentConverter_Factory(Provider<PlayerMapper> playerMapperProvider) {
        this.playerMapperProvider = playerMapperProvider;
    }

    @Override
    public EventContentConverter get() {
        return new EventContentConverter(playerMapperProvider.get());
    }
}
