package app.fragment.sync;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Completable;

/**
 * A step that must pass before a fragment goes on (for example consent asked before a social
 * login): run calls back on success, possibly after asking the user through the fragment manager.
 */
public interface FragmentAction {
    /**
     * The callback may run at once or after the user answers; this contract has no failure
     * callback.
     */
    void run(FragmentManager fragmentManager, SuccessCallback callback);

    /**
     * The work that makes the step pass, for callers that do it themselves.
     */
    Completable asCompletable();

    /**
     * True when the step passes at once, without asking the user.
     */
    boolean isSynchronous();
}
