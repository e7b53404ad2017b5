/*
 * Rebuilds a BasketCompetitionContent from a parcel for Android's Parcelable machinery.
 */
package com.evtedor.livescores.domain.capabilities.basketball.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;

/**
 * Reads fields in exactly the order writeToParcel writes them: id, name, code, area, seasons,
 * active, thumbnail url.
 */
public class BasketCompetitionCreator implements Parcelable.Creator<BasketCompetitionContent>{
    @Override
    public BasketCompetitionContent createFromParcel(Parcel source) {
        String id = source.readString();
        String name = source.readString();
        String code = source.readString();
        // The class loader lets the parcel resolve the AreaContent class that writeParcelable
        // recorded.
        AreaContent area = (AreaContent) source.readParcelable(AreaContent.class.getClassLoader());
        ArrayList<SeasonContent> seasons = new ArrayList<>();
        source.readTypedList(seasons, SeasonContent.CREATOR);
        boolean active = source.readByte() != 0;
        // The thumbnail url is the last string in the parcel, so it must be read after active; the
        // constructor then copies id into uuid.
        return new BasketCompetitionContent(id, name, code, area, seasons, active, source.readString());
    }

    @Override
    public BasketCompetitionContent[] newArray(int size) {
        return new BasketCompetitionContent[size];
    }
}
