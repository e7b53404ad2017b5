package app.placeholder;

import app.news.tabs.TabFragmentsProvider;

import dagger.internal.Factory;

import java.util.Objects;

public final class NewsFragmentFactory implements Factory {

    public final NewsFragmentsModule provider;

    public NewsFragmentFactory(NewsFragmentsModule module) {
        this.provider = module;
    }

    @Override
    public Object get() {
        NewsFragmentsModule config = this.provider;
        // Throws NullPointerException when no module was supplied; the returned provider does not
        // depend on it.
        Objects.requireNonNull(config);
        return new TabFragmentsProvider();
    }
}
