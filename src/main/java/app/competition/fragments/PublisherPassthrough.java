package app.competition.fragments;

// Maps every interval tick to the same combined observable.
public final class PublisherPassthrough implements k.a.b0.e_2 {
    /**
     * The same combined observable is returned on every tick.
     */
    public final k.a.p_2 observable;

    public PublisherPassthrough(k.a.p_2 observable) {
        this.observable = observable;
    }

    @Override
    public final Object apply(Object obj) {
        return this.observable;
    }
}
