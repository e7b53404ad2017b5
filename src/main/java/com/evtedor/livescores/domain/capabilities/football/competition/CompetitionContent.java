/*
 * Holds a competition's identifiers, name, area, seasons, display flags and optional logo URL, and
 * carries them between Android components as a Parcelable. The constructors fill the fields, and
 * writeToParcel flattens them in a fixed order. The Parcel constructor, reached through
 * CompetitionContentCreator, reads them back in that same order. EMPTY and EMPTY_WITH_AREA are
 * shared placeholders that differ only in their area, and several other constants are aliases of
 * these two objects.
 */
package com.evtedor.livescores.domain.capabilities.football.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

public class CompetitionContent implements Parcelable {

    /**
     * Placeholder with empty strings, AreaContent.EMPTY, an empty season list and all three flags
     * false.
     */
    public static final CompetitionContent EMPTY = new CompetitionContent(
            "",
            "",
            "",
            "",
            AreaContent.EMPTY,
            new ArrayList<SeasonContent>(),
            false,
            false, false
    );

    /**
     * Same as EMPTY except for its area, AreaContent.EMPTY_WITH_AREA, so the two placeholders are
     * distinct objects for identity checks.
     */
    public static final CompetitionContent EMPTY_WITH_AREA = new CompetitionContent(
            "",
            "",
            "",
            "",
            AreaContent.EMPTY_WITH_AREA,
            new ArrayList<SeasonContent>(),
            false,
            false, false
    );

    /**
     * The "national teams" entry of competition lists; compared by identity.
     */
    public static final CompetitionContent NATIONAL_TEAMS = EMPTY_WITH_AREA;
    /**
     * EMPTY_COMPETITION, EMPTY_COMPETITION_INFO and EMPTY_ALT are aliases, not copies: the first
     * two are the EMPTY object and EMPTY_ALT is the EMPTY_WITH_AREA object, so == between an alias
     * and its source is true.
     */
    public static final CompetitionContent EMPTY_COMPETITION = EMPTY;
    public static final CompetitionContent EMPTY_COMPETITION_INFO = EMPTY;
    public static final CompetitionContent EMPTY_ALT = EMPTY_WITH_AREA;

    public final String id;
    public final String uuid;
    public final String name;
    public final String code;
    public final AreaContent area;
    /**
     * Kept by reference from the constructor argument, while the Parcel constructor always builds
     * a new ArrayList.
     */
    public final List<SeasonContent> seasons;
    public final boolean isDisplayGroup;
    public final boolean isDisplayRound;
    public final boolean displayByDefault;
    /**
     * The competition's logo, when known; null otherwise.
     */
    public String thumbnailUrl;

    /**
     * Leaves thumbnailUrl null; the ten-argument constructor is the one that sets it.
     */
    public CompetitionContent(String id, String uuid, String name, String code, AreaContent area,
                       List<SeasonContent> seasons, boolean isDisplayGroup, boolean isDisplayRound, boolean displayByDefault) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.code = code;
        this.area = area;
        this.seasons = seasons;
        this.isDisplayGroup = isDisplayGroup;
        this.isDisplayRound = isDisplayRound;
        this.displayByDefault = displayByDefault;
    }

    public CompetitionContent(String id, String uuid, String name, String code, AreaContent area,
                       List<SeasonContent> seasons, boolean isDisplayGroup, boolean isDisplayRound, boolean displayByDefault,
                       String thumbnailUrl) {
        this(id, uuid, name, code, area, seasons, isDisplayGroup, isDisplayRound, displayByDefault);
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format, and the Parcel constructor must read the
        // same fields in the same order, or every later field is read from the wrong bytes.
        dest.writeString(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeParcelable(this.area, flags);
        dest.writeTypedList(this.seasons);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.isDisplayGroup ? 1 : 0));
        dest.writeByte((byte) (this.isDisplayRound ? 1 : 0));
        dest.writeByte((byte) (this.displayByDefault ? 1 : 0));
        // Written last so the nine fields before it keep their positions; writeString accepts a
        // null URL, which reads back as null.
        dest.writeString(this.thumbnailUrl);
    }

    public CompetitionContent(Parcel in) {
        this.id = in.readString();
        this.uuid = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        // The class loader lets the nested AreaContent be recreated by its own creator.
        this.area = in.readParcelable(AreaContent.class.getClassLoader());
        this.seasons = new ArrayList<SeasonContent>();
        in.readTypedList(this.seasons, SeasonContent.CREATOR);
        this.isDisplayGroup = in.readByte() != 0;
        this.isDisplayRound = in.readByte() != 0;
        this.displayByDefault = in.readByte() != 0;
        this.thumbnailUrl = in.readString();
    }

    /**
     * Delegates to a CompetitionContentCreator, which calls the Parcel constructor above.
     */
    public static final Creator<CompetitionContent> CREATOR = new CompetitionContentCreator();
}
