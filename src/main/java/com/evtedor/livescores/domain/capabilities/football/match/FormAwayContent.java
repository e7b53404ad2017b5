package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The away team's form in the same four views as FormHomeContent: overall, home, away and recent.
 */
public class FormAwayContent extends FormHomeContent {
    /**
     * Marker for "no away form"; compared by identity.
     */
    public static final FormAwayContent EMPTY_FORM = new FormAwayContent();

    public FormAwayContent() {
        super();
    }

    /**
     * Reads the parcel exactly as FormHomeContent wrote it; this class adds no fields of its own.
     */
    public FormAwayContent(Parcel in) {
        super(in);
    }

    /**
     * Having its own CREATOR means readParcelable gives back a FormAwayContent, which
     * MatchFormContent.awayForm requires.
     */
    public static final Parcelable.Creator<FormAwayContent> CREATOR = new Parcelable.Creator<FormAwayContent>() {
        @Override
        public FormAwayContent createFromParcel(Parcel source) {
            return new FormAwayContent(source);
        }

        @Override
        public FormAwayContent[] newArray(int size) {
            return new FormAwayContent[size];
        }
    };
}
