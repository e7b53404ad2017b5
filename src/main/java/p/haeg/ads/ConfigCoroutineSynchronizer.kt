package p.haeg.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * These functions are responsible for synchronizing the configuration of the SDK.
 * Creating one-time asynchronous tasks and then switching to periodic polling for updates.
 * Each AdLoadable has its own update period.
 * Upon finishing of each individual update, its period will be returned in AdLoadable.getTimestamp.
 * The minimal period (greater than zero) from all that values will be used as the period for the next update call,
 * This is the min period that returned from findMinPeriod.
 */

private var synchronizationJob: Job? = null

fun synchronizeConfigCoroutines(
    serviceCoroutineDispatcher: CoroutineDispatcher,
    callbackCoroutineDispatcher: CoroutineDispatcher,
    ahCallback: ErrorClickListener,
    vararg ahServices: AdLoadable
) {
    // Cancel previously launched synchronization job if exists
    cancelSynchronization()

    // Create an exception handler to handle coroutine exceptions
    val exceptionHandler = createExceptionHandler(callbackCoroutineDispatcher, ahCallback)

    // Only one loop runs at a time because any earlier job is cancelled first; the handler reports
    // FAILURE_AND_STOP on an uncaught exception.
    synchronizationJob =
        CoroutineScopes.instance.lazyScope.launch(serviceCoroutineDispatcher + exceptionHandler) {
            // The first pass reports SUCCESS, and every later pass reports SUCCESS_PERIODIC.
            var status =
                BasketMatchSummaryAdapter.SUCCESS
            while (isActive) {
                // Create and await tasks asynchronously
                val requests = createTasksAsync(this, ahServices)

                // Wait for all tasks to complete
                requests.awaitAll()

                // Synchronize and notify about finishing task execution
                synchronizeAndNotify(callbackCoroutineDispatcher, ahCallback, status, *ahServices)
                // Calculate the minimal period for scheduling the next iteration
                val minPeriod = getMinPeriod(ahServices)


                // Delay for the calculated period
                delay(minPeriod)
                // The status is set after the delay, so only passes after the first are marked
                // periodic.
                status =
                    BasketMatchSummaryAdapter.SUCCESS_PERIODIC
            }
        }
}

private suspend fun createTasksAsync(
    scope: CoroutineScope,
    configServiceList: Array<out AdLoadable>
): List<Deferred<Unit>> =
    createTasks(
        context = scope,
        configServiceList
    )

private suspend fun createTasks(
    context: CoroutineScope,
    configServiceList: Array<out AdLoadable>
): List<Deferred<Unit>> {
    val result: MutableList<Deferred<Unit>> = ArrayList()
    for (service in configServiceList) {
        // Services that are not ready are skipped this pass and get no task.
        if (!service.isReady()){
            continue
        }
        val task = context.async { service.load() }
        // add on an ArrayList always returns true, so release runs right after each load task is
        // started, not after it finishes.
        if (result.add(task)){
            service.release()
        }
    }
    return result
}

private fun getMinPeriod(services: Array<out AdLoadable>) = findMinPeriod(services)

/**
 * Zero and negative periods are ignored. For example, periods 0, 5000 and 2000 give 2000. If none
 * is positive, the result is 0, so the loop restarts with no pause.
 */
private fun findMinPeriod(configServiceList: Array<out AdLoadable>): Long =
    configServiceList.filter { it.getTimestamp() > 0 }.map { it.getTimestamp() }.minOrNull() ?: 0

fun cancelSynchronization() {
    synchronizationJob?.cancel()
}

private fun createExceptionHandler(
    dispatcher: CoroutineDispatcher,
    callback: ErrorClickListener
): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
        Logger2.log(throwable)
        // The services are not cleared here, since no list is passed.
        synchronizeAndNotify(dispatcher, callback, BasketMatchSummaryAdapter.FAILURE_AND_STOP)
    }

private fun synchronizeAndNotify(
    dispatcher: CoroutineDispatcher,
    callback: ErrorClickListener,
    status: BasketMatchSummaryAdapter,
    vararg configServiceList: AdLoadable
) =
    invokeCallback(dispatcher, callback, status, *configServiceList)


private fun invokeCallback(
    dispatcher: CoroutineDispatcher,
    callback: ErrorClickListener,
    status: BasketMatchSummaryAdapter,
    vararg configServiceList: AdLoadable
) {
    // Services are cleared on the calling thread before the callback is dispatched.
    configServiceList.forEach { it.clear() }
    // The callback runs on the given dispatcher, not on the service thread.
    CoroutineScopes.instance.lazyScope.launch(dispatcher) {
        callback.onSyncResult(status)
    }
}
