/*
 * Bundles a competition with its tables and matches so that a whole competition page can be passed
 * as one Parcelable. writeToParcel and the Parcel constructor handle the three parts in the same
 * order: competition, tables, matches.
 */
package com.evtedor.livescores.domain.capabilities.basketball.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;

import java.util.List;

public class BasketCompetitionPageContent implements Parcelable {

    public BasketCompetitionContent competition;
    public List<BasketTableContent> tables;
    public List<BasketMatchContent> matches;

    public BasketCompetitionPageContent(BasketCompetitionContent competition, List<BasketTableContent> tables, List<BasketMatchContent> matches) {
        this.competition = competition;
        this.tables = tables;
        this.matches = matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.competition, flags);
        // writeTypedList writes the list size and then each item; a null list is written as a -1
        // marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.tables);
        dest.writeTypedList(this.matches);
    }

    /**
     * Must read in the order writeToParcel wrote; reading tables before the competition would
     * misalign every later value.
     */
    public BasketCompetitionPageContent(Parcel in) {
        this.competition = in.readParcelable(BasketCompetitionContent.class.getClassLoader());
        // createTypedArrayList builds a new list itself, unlike readTypedList, which fills a list
        // the caller supplies.
        this.tables = in.createTypedArrayList(BasketTableContent.CREATOR);
        this.matches = in.createTypedArrayList(BasketMatchContent.CREATOR);
    }

    public static final Parcelable.Creator<BasketCompetitionPageContent> CREATOR = new Parcelable.Creator<BasketCompetitionPageContent>() {
        @Override
        public com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent createFromParcel(Parcel source) {
            return new com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent(source);
        }

        @Override
        public com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent[] newArray(int size) {
            return new com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent[size];
        }
    };

}
