/*
 * Groups a player's profile with lists of career entries for one player page and carries them
 * through a Parcel. The lists are general, domestic, international and coach careers. The profile
 * is written as a Parcelable and each list as a typed list, and the Parcel constructor reads them
 * back in the same order. EMPTY is built once in the static block from PlayerProfileContent.EMPTY
 * and new lists.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerPageContent implements Parcelable {
    public PlayerProfileContent profile;
    public List<PlayerCareerContent> careers;
    public List<PlayerDomesticContent> domesticCareers;
    public List<PlayerCareerContent> internationalCareers;
    public List<PlayerCareerContent> coachCareers;

    /**
     * Stores the profile and the three lists as given, without copying them.
     */
    public PlayerPageContent(PlayerProfileContent profile, List<PlayerCareerContent> careers, List<PlayerDomesticContent> domesticCareers,
                             List<PlayerCareerContent> internationalCareers) {
        this.profile = profile;
        this.careers = careers;
        this.domesticCareers = domesticCareers;
        this.internationalCareers = internationalCareers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the profile, then four lists; the domestic list holds PlayerDomesticContent, and
        // the other three hold PlayerCareerContent.
        dest.writeParcelable(this.profile, flags);
        dest.writeTypedList(this.careers);
        dest.writeTypedList(this.domesticCareers);
        dest.writeTypedList(this.internationalCareers);
        dest.writeTypedList(this.coachCareers);
    }

    /**
     * Each list is read with the CREATOR matching its element type, in write order.
     */
    public PlayerPageContent(Parcel in) {
        this.profile = in.readParcelable(PlayerProfileContent.class.getClassLoader());
        this.careers = in.createTypedArrayList(PlayerCareerContent.CREATOR);
        this.domesticCareers = in.createTypedArrayList(PlayerDomesticContent.CREATOR);
        this.internationalCareers = in.createTypedArrayList(PlayerCareerContent.CREATOR);
        this.coachCareers = in.createTypedArrayList(PlayerCareerContent.CREATOR);
    }

    public static final Parcelable.Creator<PlayerPageContent> CREATOR = new Parcelable.Creator<PlayerPageContent>() {
        @Override
        public PlayerPageContent createFromParcel(Parcel source) {
            return new PlayerPageContent(source);
        }

        @Override
        public PlayerPageContent[] newArray(int size) {
            return new PlayerPageContent[size];
        }
    };

    /**
     * Assigned in the static block below rather than at declaration, and not final.
     */
    public static PlayerPageContent EMPTY;

    static {
        // Each list falls back to a fresh ArrayList when the given one is missing or empty
        List<PlayerCareerContent> careers = Collections.emptyList();
        List<PlayerDomesticContent> domesticCareers = Collections.emptyList();
        List<PlayerCareerContent> internationalCareers = Collections.emptyList();
        List<PlayerCareerContent> careersFallback = new ArrayList<>();
        List<PlayerDomesticContent> domesticCareersFallback = new ArrayList<>();
        List<PlayerCareerContent> internationalCareersFallback = new ArrayList<>();
        // Collections.emptyList() is non-null with size 0, so each condition here is false. EMPTY
        // therefore receives the three new ArrayLists.
        EMPTY = new PlayerPageContent(PlayerProfileContent.EMPTY,
                careers != null && careers.size() > 0 ? careers : careersFallback,
                domesticCareers != null && domesticCareers.size() > 0 ? domesticCareers : domesticCareersFallback,
                internationalCareers != null && internationalCareers.size() > 0 ? internationalCareers : internationalCareersFallback);
    }

}
