/*
 * Runs a one-shot onRefresh callback on the main thread, 100 ms after the fragment is found
 * visible to the user; subclasses override onRefresh to reload. Visibility is checked on resume
 * and on each hide/show change, and a show change first walks visible child AutoRefreshFragments
 * so nested screens refresh too. The pending timer is held in refreshDisposable, and onPause
 * cancels the latest one.
 */
package app.cache.consumer

import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class AutoRefreshFragment : Fragment() {
    private var refreshDisposable: Disposable? = null
    open fun onRefresh() {}

    /**
     * Returns true when f has no parent; otherwise the parent must be visible and not hidden, and
     * the check then continues from the parent's own parent.
     */
    private fun isParentVisible(f: Fragment?): Boolean {
        val parent = f?.parentFragment
        return parent == null || (parent.isVisible && !parent.isHidden && isParentVisible(parent.parentFragment))
    }
    /**
     * All four conditions must hold, so a resumed fragment that is hidden or sits under a hidden
     * parent gets no refresh.
     */
    private val isVisibleToUser get() = !isHidden && isVisible && isResumed && isParentVisible(this)

    companion object {
        const val INITIAL_DELAY = 0
    }

    private fun startRefreshTimer() {
        // The timer runs on the computation scheduler and onRefresh is delivered on the main
        // thread; the disposable is kept so onPause can cancel a refresh that has not fired yet.
        Single.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRefresh() }
            .also { refreshDisposable = it }
    }

    /**
     * Children are refreshed before this fragment starts its own timer, and nothing happens below
     * a fragment that is not visible.
     */
    private fun refreshVisibleFragments() {
        if (isVisibleToUser) {
            this.childFragmentManager.fragments.filterIsInstance<AutoRefreshFragment>().forEach { it.refreshVisibleFragments() }
            startRefreshTimer()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        refreshVisibleFragments()
    }

    override fun onPause() {
        super.onPause()

        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) {
            startRefreshTimer()
        }
    }
}
