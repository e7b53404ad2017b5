/*
 * Supplies a NewsDeeplinkingStartingFragment that is always built for the FRAGMENT_VBZ_NEWS tab
 * type; the module passed to the constructor is only checked for null when get runs.
 */
package app.placeholder;

import app.di.deeplinking.NewsDeeplinkingModule;
import app.di.factory.NewsDeeplinkingStartingFragment;

import app.tabs.model.TabFragmentType;

import dagger.internal.Factory;

import java.util.Objects;

public final class NewsDeeplinkingStartingFragment_Factory implements Factory {

    /**
     * Held only for the null check in get; nothing is read from it.
     */
    public final NewsDeeplinkingModule module;

    public NewsDeeplinkingStartingFragment_Factory(NewsDeeplinkingModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NewsDeeplinkingModule module = this.module;
        // Fails fast with NullPointerException if the module was not supplied, even though it is
        // otherwise unused.
        Objects.requireNonNull(module);

        TabFragmentType type = TabFragmentType.FRAGMENT_VBZ_NEWS;
        // Deep links built here always open the VBZ news tab fragment type.
        return new NewsDeeplinkingStartingFragment(type);
    }
}
