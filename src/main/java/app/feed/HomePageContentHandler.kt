/*
 * Handles each combined football-and-basketball load. It merges buffered socket events into the
 * new football list by equal timeZone values, stores both lists on the presenter and republishes
 * the content. While the socket is connected, it also subscribes to connection-state changes and
 * to live match updates. Each live batch is merged into the stored matches and published again.
 * The event buffer and football list are shared with those callbacks, so they are locked.
 */
package app.feed

import app.datetime.InputUtils
import app.socket.ConnectionState
import com.evtedor.livescores.domain.capabilities.HomePageContent

class HomePageContentHandler(private val manager: MatchFeedPresenter) : (HomePageContent) -> Unit {

    override fun invoke(it: HomePageContent) {
        // Merge pending socket updates into the received matches
        it.matchContents?.forEach { match ->
            if (match != null) {
                // A match without a timeZone can't be paired with a buffered event, so it is
                // skipped.
                if (!InputUtils.isNotEmptyString(match.timeZone)) {
                    return@forEach
                }
                // Locks the buffer that the live-update callback below adds to.
                synchronized(manager.matchesEventsStack) {
                    for (matchFromLeagueFixtures in manager.matchesEventsStack) {
                        if (InputUtils.isNotEmptyString(matchFromLeagueFixtures.timeZone) && match.timeZone == matchFromLeagueFixtures.timeZone) {
                            manager.matchMerger.areEqual(match, matchFromLeagueFixtures)
                        }
                    }
                }
            }
        }

        it.matchContents?.let { matches ->
            manager.footballMatches = matches
        }
        it.basketMatchContents?.let { match ->
            manager.basketMatches = match
        }
        synchronized(manager) {
            manager.socketHomepagePublisher.onNext(it)
        }
        // Without a live socket no subscriptions are made, but the content above has still been
        // published.
        if (!manager.socketService.isConnected()) {
            return
        }
        manager.subscribeIfConnected()
        // On reconnect the subscriptions are renewed; on disconnect the formatted server date is
        // saved as the last app-closed date.
        manager.scheduler.subscribe(manager.connectionKey, manager.socketConnectionStateObservable) { socketConnectionState ->
            when (socketConnectionState) {
                ConnectionState.CONNECTED -> manager.subscribeIfConnected()
                ConnectionState.DISCONNECTED -> manager.dataManager.setLastAppClosedDate(manager.socketDateHelper.getFormattedServerDate())
                else -> {}
            }
        }
        // A null or empty batch is ignored; otherwise each event that has a timeZone is merged
        // into the stored matches with the same timeZone.
        manager.scheduler.subscribe(manager.matchesObservableKey, manager.socketMatchesObservable) { matchContents ->
            synchronized(manager) {
                if (matchContents != null && matchContents.isNotEmpty()) {
                    synchronized(manager.footballMatches) {
                        for (matchContent in matchContents) {
                            if (InputUtils.isNotEmptyString(matchContent.timeZone)) {
                                // Events are buffered only when socket sync is on, so the next
                                // full load can merge them in as well.
                                if (manager.configHelper.config.isSocketSync) {
                                    manager.matchesEventsStack.add(matchContent)
                                }
                                for (mContentOfTomorrow in manager.footballMatches) {
                                    if (InputUtils.isNotEmptyString(mContentOfTomorrow.timeZone) && mContentOfTomorrow.timeZone ==
                                        matchContent.timeZone.toString()
                                    ) {
                                        manager.matchMerger.areEqual(mContentOfTomorrow, matchContent)
                                    }
                                }
                            }
                        }
                        // Publishes a new HomePageContent built from the stored lists once the
                        // whole batch has been merged.
                        synchronized(manager) {
                            manager.socketHomepagePublisher.onNext(HomePageContent(manager.footballMatches, manager.basketMatches))
                        }
                    }
                }
            }
        }
    }
}
