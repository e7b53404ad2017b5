/*
 * Carries one basketball competition between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and BasketCompetitionCreator reads them back in that same
 * order, so the two must change together. The uuid is not written; it is rebuilt from id when the
 * creator calls the constructor. EMPTY and EMPTY_ALT differ only in their area placeholder.
 */
package com.evtedor.livescores.domain.capabilities.basketball.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

public class BasketCompetitionContent implements Parcelable {

    public final String id;
    /**
     * Basketball competitions are keyed by their uuid, so uuid holds the id.
     */
    public final String uuid;
    public final String name;
    public final String code;
    public final AreaContent area;
    public final List<SeasonContent> seasons;
    public final boolean active;
    /**
     * The competition's logo, when known; null otherwise.
     */
    public String thumbnailUrl;

    /**
     * Each placeholder is one shared instance with its own season list, so anything done to that
     * list is seen by every user of the placeholder.
     */
    public static final BasketCompetitionContent EMPTY = new BasketCompetitionContent("", "", "", AreaContent.EMPTY, new ArrayList<>(), false);
    public static final BasketCompetitionContent EMPTY_ALT = new BasketCompetitionContent("", "", "", AreaContent.EMPTY_ALT, new ArrayList<>(), false);
    /**
     * Placeholder for the "national teams" entry of competition lists; compared by identity.
     */
    public static final BasketCompetitionContent NATIONAL_TEAMS = EMPTY_ALT;

    public BasketCompetitionContent(String id, String name, String code, AreaContent area, List<SeasonContent> seasons, boolean active) {
        this.id = id;
        this.uuid = id;
        this.name = name;
        this.code = code;
        this.area = area;
        this.seasons = seasons;
        this.active = active;
    }

    public BasketCompetitionContent(String id, String name, String code, AreaContent area, List<SeasonContent> seasons, boolean active,
                                    String thumbnailUrl) {
        // Delegates so that id, uuid and the other final fields are set in one place; only the
        // thumbnail is extra.
        this(id, name, code, area, seasons, active);
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeParcelable(this.area, flags);
        dest.writeTypedList(this.seasons);
        // active is stored as one byte, 1 or 0, and the creator treats any non-zero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        // Written last and may be null, since Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(this.thumbnailUrl);
    }

    public static final Creator<BasketCompetitionContent> CREATOR = new BasketCompetitionCreator();
}
