/*
 * Builds a list adapter for basketball match form rows. The initializer registers a filter
 * delegate, team and match row delegates, the StringHelpers action and default handlers, and the
 * injected MPU ad delegate. The same FormClickListener is given to all three form delegates.
 */
package app.match.basket.delegates

import app.ui.adapter.DiffListAdapter
import app.formfilter.ui.FormFilterAdapter
import basketball.match.form.row.FormTeamAdapter
import basketball.match.form.row.FormMatchAdapter
import ads.mpu.adapter.AdsMpuDelegate
import app.helpers.StringHelpers
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

class BasketMatchAdapterBuilder(
    basketMatchContent: BasketMatchContent,
    basketMatchFormListener: FormClickListener,
    mpuDelegateAdapter: AdsMpuDelegate): DiffListAdapter() {

    init {
        // The filter delegate is the only one that receives the match content, which is passed in
        // at construction.
        delegates.addDelegate(FormFilterAdapter(basketMatchFormListener, basketMatchContent))
        delegates.addDelegate(FormTeamAdapter(basketMatchFormListener))
        delegates.addDelegate(FormMatchAdapter(basketMatchFormListener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(mpuDelegateAdapter)
    }
}
