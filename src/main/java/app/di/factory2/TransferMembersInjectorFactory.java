/*
 * Turns a BaseMainFragment into a MatchDataInjector bound to the stored component. The
 * subcomponent builder argument is not kept.
 */
package app.di.factory2;

import app.home.main.BaseMainFragment;

import java.util.Objects;

public final class TransferMembersInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public TransferMembersInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // A null fragment passes the cast, so requireNonNull is the check that rejects it. Any
        // other type throws ClassCastException.
        BaseMainFragment instance = (BaseMainFragment) o;
        Objects.requireNonNull(instance);
        return new MatchDataInjector(component, instance);
    }
}
