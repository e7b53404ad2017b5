package app.fragment.sync;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Completable;

/**
 * Used when there is nothing to ask: the step always passes at once.
 */
public final class ImmediateFragmentAction implements FragmentAction {
    @Override
    public void run(FragmentManager fragmentManager, SuccessCallback callback) {
        // Calls back before run returns; the fragment manager is not used.
        callback.onSuccess();
    }

    @Override
    public Completable asCompletable() {
        return Completable.complete();
    }

    @Override
    public boolean isSynchronous() {
        return true;
    }
}
