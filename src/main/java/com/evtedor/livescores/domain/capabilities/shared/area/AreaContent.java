package com.evtedor.livescores.domain.capabilities.shared.area;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable area (country or region) value passed between Android components as a Parcelable.
 * Only the id is always set; uuid, name, national teams and code may be null.
 */
public class AreaContent implements Parcelable {

    /**
     * Placeholder for "no area": the region list's all-areas row and an unfiltered match list use
     * this same instance, so it is compared by identity.
     */
    public static final AreaContent EMPTY = new AreaContent("", null, null, false, null, null);
    /**
     * Both aliases are the same object as EMPTY, so an identity check against any of the three
     * names gives the same answer.
     */
    public static final AreaContent ALL_AREAS = EMPTY;
    public static final AreaContent EMPTY_AREA = EMPTY;

    /**
     * An empty area that is not the all-areas marker, for contents that simply lack an area.
     */
    public static final AreaContent DEFAULT = new AreaContent("", null, null, false, null, null);
    /**
     * DEFAULT has the same field values as EMPTY but is a separate object. Since equals is not
     * overridden, only identity tells the two apart.
     */
    public static final AreaContent EMPTY_WITH_AREA = DEFAULT;
    public static final AreaContent EMPTY_ALT = DEFAULT;

    public final String id;
    public final String uuid;
    public final String name;
    public final boolean international;
    public final String nationalTeams;
    public final String code3;
    /**
     * Areas without a name have nothing to show and are left out of area lists.
     */
    public final boolean hidden;
    /**
     * Names that do not start with a letter are listed under "#" in the area index.
     */
    public final boolean inHashSection;
    public final String displayName;

    public AreaContent(String id, String uuid, String name, boolean international, String nationalTeams, String code3) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.international = international;
        this.nationalTeams = nationalTeams;
        this.code3 = code3;
        // These flags are not parcelled. The parcel constructor runs this constructor, which works
        // them out again from name. For example, "1. FC" gives hidden false and inHashSection
        // true, while "" gives hidden true and inHashSection false.
        this.hidden = name == null || name.isEmpty();
        this.inHashSection = name != null && !name.isEmpty() && !Character.isLetter(name.charAt(0));
        // A null name shows as "".
        this.displayName = name != null ? name : "";
    }

    /**
     * True for a real area, one with an id.
     */
    public boolean isValid() {
        return id != null && !id.isEmpty();
    }

    /**
     * True when this area was picked as a filter, i.e. it is not one of the empty placeholders.
     */
    public boolean isSelected() {
        // An EMPTY that has been through a parcel is a new object, so it passes the identity
        // checks. It still counts as not selected because its id "" fails isValid().
        return this != EMPTY && this != DEFAULT && isValid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, uuid, name, international as one byte, nationalTeams, code3. The
        // parcel constructor reads in exactly this order.
        dest.writeString(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.international ? 1 : 0));
        dest.writeString(this.nationalTeams);
        dest.writeString(this.code3);
    }

    public AreaContent(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow the write order.
        this(in.readString(), in.readString(), in.readString(), in.readByte() != 0, in.readString(), in.readString());
    }

    public static final Creator<AreaContent> CREATOR = new Creator<AreaContent>() {
        @Override
        public AreaContent createFromParcel(Parcel in) {
            return new AreaContent(in);
        }

        @Override
        public AreaContent[] newArray(int size) {
            return new AreaContent[size];
        }
    };
}
