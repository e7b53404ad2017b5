/*
 * Recreates CompetitionContent objects from a Parcel through its Parcel constructor and allocates
 * typed arrays for Android's Parcelable machinery; CompetitionContent.CREATOR holds an instance.
 */
package com.evtedor.livescores.domain.capabilities.football.competition;

import android.os.Parcel;
import android.os.Parcelable;

public class CompetitionContentCreator implements Parcelable.Creator<CompetitionContent> {
    @Override
    public CompetitionContent createFromParcel(Parcel source) {
        return new CompetitionContent(source);
    }

    @Override
    public CompetitionContent[] newArray(int size) {
        return new CompetitionContent[size];
    }
}
