package app.competition.fragments;

// Maps every interval tick to the same combined observable.
public final class PublisherPassthrough implements io.reactivex.functions.Function {
    /**
     * The same combined observable is returned on every tick.
     */
    public final io.reactivex.Observable observable;

    public PublisherPassthrough(io.reactivex.Observable observable) {
        this.observable = observable;
    }

    @Override
    public final Object apply(Object obj) {
        return this.observable;
    }
}
