package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Key events of a match: the shoot-out penalties, the events (goals, cards, substitutions...) and
 * the goal and card counts. The event list is mutable: live updates add to it.
 */
public class KeyEventsContent implements Parcelable {

    /**
     * Shared empty content; callers must not add to its lists.
     */
    public static final KeyEventsContent EMPTY = new KeyEventsContent();

    public List<PenaltyEvent> penaltyEvents;
    public List<EventContent> eventContents;
    public MatchStatistic matchStatistic;

    /**
     * No penalties, no events and no statistic.
     */
    public KeyEventsContent() {
        // Each instance gets fresh lists, so adding to one content never reaches another. Only
        // EMPTY is shared.
        this(new ArrayList<PenaltyEvent>(), new ArrayList<EventContent>(), null);
    }

    public KeyEventsContent(List<PenaltyEvent> penaltyEvents, List<EventContent> eventContents,
                            MatchStatistic matchStatistic) {
        this.penaltyEvents = penaltyEvents;
        this.eventContents = eventContents;
        this.matchStatistic = matchStatistic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (penalties, events, statistic) must match the Parcel constructor. A null list
        // is written as null and reads back as null.
        dest.writeTypedList(penaltyEvents);
        dest.writeTypedList(eventContents);
        // writeParcelable accepts null, so a missing statistic comes back as null after the round
        // trip.
        dest.writeParcelable(matchStatistic, flags);
    }

    public KeyEventsContent(Parcel in) {
        penaltyEvents = in.createTypedArrayList(PenaltyEvent.CREATOR);
        eventContents = in.createTypedArrayList(EventContent.CREATOR);
        // The class loader lets readParcelable find the CREATOR of the class written with the
        // statistic.
        matchStatistic = in.readParcelable(MatchStatistic.class.getClassLoader());
    }

    public static final Creator<KeyEventsContent> CREATOR = new Creator<KeyEventsContent>() {
        @Override
        public KeyEventsContent createFromParcel(Parcel in) {
            return new KeyEventsContent(in);
        }

        @Override
        public KeyEventsContent[] newArray(int size) {
            return new KeyEventsContent[size];
        }
    };
}
