/*
 * Keeps a list of callbacks for each AdEvent2, and on post it launches each callback as its own
 * coroutine in coroutineScope while tracking the running jobs per event. awaitEvents uses those
 * tracked jobs to run a callback once all jobs of the given events end. EventData pairs an event
 * with a callback for bulk subscribing and is released after unsubscribing.
 */
package p.haeg.ads

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Event bus that runs the callbacks subscribed to an event in coroutines of the given scope.
 */
class EventBus2(val coroutineScope: CoroutineScope) {
    val listeners = ConcurrentHashMap<AdEvent2, MutableList<(Any?) -> Unit>>()
    val jobs = ConcurrentHashMap<AdEvent2, MutableList<Job>>()

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(event: AdEvent2, callback: (T) -> Unit) {
        // The cast is unchecked, so data of the wrong type fails only when the callback runs
        // inside its coroutine.
        listeners.getOrPut(event) { mutableListOf() }.add(callback as (Any?) -> Unit)
    }

    @Synchronized
    fun <T> unsubscribe(event: AdEvent2, listener: ((T) -> Unit)?) {
        // Removal matches by equality, so the same function instance that was subscribed must be
        // passed, or nothing is removed.
        listeners[event]?.remove(listener)
    }

    fun unsubscribeEventData(eventData: EventData<*>?){
        eventData?.let {
            unsubscribe(it.event, it.callback)
            it.release()
        }

    }

    fun unsubscribeAll(adEvent: List<EventData<*>>){
        adEvent.forEach {
            unsubscribe(it.event, it.callback)
            it.release()
        }
    }

    fun subscribeEventData(eventData: EventData<*>?){
        eventData?.let {
            it.callback?.let { listener -> subscribe(it.event, listener) }
        }
    }

    @Synchronized
    fun post(event: AdEvent2, data: Any?) {
        postAsync(event,data){}
    }

    /**
     * Runs every listener of the event in its own coroutine; the callback is invoked
     * each time one of these listener jobs completes.
     */
    @Synchronized
    fun postAsync(event: AdEvent2, data: Any?, callback:() -> Unit){
        // Each event gets one synchronized job list, so awaitEvents can copy it while jobs finish
        // and remove themselves.
        val eventJobs: MutableList<Job> = jobs.getOrPut(event) { Collections.synchronizedList(mutableListOf()) }
        listeners[event]?.forEach { listener ->
            val job = coroutineScope.launch {
                ensureActive()
                listener(data)
            }
            job.invokeOnCompletion {
                callback()
                eventJobs.remove(job)
            }
            eventJobs.add(job)
        }
    }

    fun awaitEvents(adEvent: Array<AdEvent2>,callback:() -> Unit){
        if(adEvent.isEmpty()){
            callback()
            return
        }
        val eventJobs: MutableList<Job> = mutableListOf()
        adEvent.forEach {
            jobs[it]?.let { listJobs ->
                synchronized(listJobs) {
                    // The snapshot is copied under the list's lock, so jobs posted after this
                    // point are not waited for.
                    eventJobs.addAll(listJobs)
                }
            }
        }
        if(eventJobs.isEmpty()){
            callback()
            return
        }
        // The callback hangs on the joining coroutine's completion, so it also runs if that
        // coroutine is cancelled first.
        coroutineScope.launch {
            ensureActive()
            eventJobs.joinAll()
        }.apply {
            invokeOnCompletion {
                callback()
            }
        }
    }

    fun clear() {
        // Only subscriptions are dropped; jobs already launched keep running and stay tracked
        // until they complete.
        listeners.clear()
    }

    fun subscribeAll(eventDataList: List<EventData<*>>) {
        eventDataList.forEach { eventData ->
            eventData.callback?.let { listener ->
                subscribe(eventData.event, listener)
            }
        }
    }



}
