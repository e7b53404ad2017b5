package app.placeholder;

import app.di.deeplinking.NewsDeeplinkingModule;
import app.di.factory.NewsDeeplinkingStartingFragment;

import app.tabs.model.TabFragmentType;

import dagger.internal.Factory;

import java.util.Objects;

public final class VbzNewsConfigFactory implements Factory {

    public final NewsDeeplinkingModule config;

    public VbzNewsConfigFactory(NewsDeeplinkingModule module) {
        this.config = module;
    }

    @Override
    public Object get() {
        NewsDeeplinkingModule deeplinkConfig = this.config;
        // Fails fast with NullPointerException if the module was not supplied, even though it is
        // otherwise unused.
        Objects.requireNonNull(deeplinkConfig);

        TabFragmentType type = TabFragmentType.FRAGMENT_VBZ_NEWS;
        // Deep links built here always open the VBZ news tab fragment type.
        return new NewsDeeplinkingStartingFragment(type);
    }
}
