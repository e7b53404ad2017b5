/*
 * Satisfies the raw AndroidInjector contract for NewsPagerFragment; the constructor stores neither
 * of its arguments, so inject depends only on the object it is handed.
 */
package app.di.factory2;

import app.news.detail.NewsPagerFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injector for NewsPagerFragment that assigns nothing.
 */
public final class NewsPagerFragmentInjector implements AndroidInjector {
    public NewsPagerFragmentInjector(AppComponent appComponent, NewsPagerFragment newsPagerFragment) {
    }

    @Override
    public void inject(Object object) {
        // The cast still rejects any object that is not a NewsPagerFragment.
        NewsPagerFragment newsPagerFragment = (NewsPagerFragment) object;
    }
}
