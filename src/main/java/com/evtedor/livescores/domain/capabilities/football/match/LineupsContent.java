/*
 * Carries both teams' lineups as a parcelable value and keeps the EMPTY marker meaningful after a
 * parcel round trip. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order. CREATOR passes every unparcelled object through hasEmptyMarkerValues, so an
 * all-empty record comes back as the shared EMPTY instance. getHomeLineup and getAwayLineup return
 * the stored member lists themselves.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Lineups of both teams of a match: the first team is the home team, the second the away team;
 * each with id, name, formation (for example "4-3-3") and members.
 */
public class LineupsContent implements Parcelable {

    /**
     * Marker for a match without lineups; compared by identity.
     */
    public static final LineupsContent EMPTY = new LineupsContent("", "", "", "", new ArrayList<LineupMember>(),
            new ArrayList<LineupMember>(), "", "");
    /**
     * Second name for the same object, so EMPTY_LINEUPS == EMPTY holds and either name works in
     * identity checks.
     */
    public static final LineupsContent EMPTY_LINEUPS = EMPTY;

    public final String firstTeamId;
    public final String secondTeamId;
    public final String firstTeam;
    public final String secondTeam;
    public final List<LineupMember> firstTeamMembers;
    public final List<LineupMember> secondTeamMembers;
    public final String firstTeamFormation;
    public final String secondTeamFormation;

    /**
     * Member lists are stored by reference, so later changes to a passed list are visible here and
     * through getHomeLineup and getAwayLineup.
     */
    public LineupsContent(String firstTeamId, String secondTeamId, String firstTeam, String secondTeam,
                          List<LineupMember> firstTeamMembers, List<LineupMember> secondTeamMembers,
                          String firstTeamFormation, String secondTeamFormation) {
        this.firstTeamId = firstTeamId;
        this.secondTeamId = secondTeamId;
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
        this.firstTeamMembers = firstTeamMembers;
        this.secondTeamMembers = secondTeamMembers;
        this.firstTeamFormation = firstTeamFormation;
        this.secondTeamFormation = secondTeamFormation;
    }

    /**
     * The home (first) and away (second) members under the names the lineup cards read.
     */
    public List<LineupMember> getHomeLineup() {
        return firstTeamMembers;
    }

    public List<LineupMember> getAwayLineup() {
        return secondTeamMembers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. The Parcel constructor reads the same eight values in
        // this exact order, so adding or moving a field means changing both places together.
        dest.writeString(firstTeamId);
        dest.writeString(secondTeamId);
        dest.writeString(firstTeam);
        dest.writeString(secondTeam);
        dest.writeTypedList(firstTeamMembers);
        dest.writeTypedList(secondTeamMembers);
        dest.writeString(firstTeamFormation);
        dest.writeString(secondTeamFormation);
    }

    public LineupsContent(Parcel in) {
        firstTeamId = in.readString();
        secondTeamId = in.readString();
        firstTeam = in.readString();
        secondTeam = in.readString();
        // Both lists are rebuilt with LineupMember.CREATOR, so each member arrives as a new
        // object, not the one that was written.
        firstTeamMembers = in.createTypedArrayList(LineupMember.CREATOR);
        secondTeamMembers = in.createTypedArrayList(LineupMember.CREATOR);
        firstTeamFormation = in.readString();
        secondTeamFormation = in.readString();
    }

    /**
     * Uses "".equals, so a null string never counts as empty, and both lists must be non-null. A
     * record with any null field stays a distinct instance.
     */
    private boolean hasEmptyMarkerValues() {
        return "".equals(firstTeamId) && "".equals(secondTeamId) && "".equals(firstTeam) && "".equals(secondTeam)
                && firstTeamMembers != null && firstTeamMembers.isEmpty()
                && secondTeamMembers != null && secondTeamMembers.isEmpty()
                && "".equals(firstTeamFormation) && "".equals(secondTeamFormation);
    }

    public static final Creator<LineupsContent> CREATOR = new Creator<LineupsContent>() {
        @Override
        public LineupsContent createFromParcel(Parcel in) {
            LineupsContent content = new LineupsContent(in);
            // Restores identity: a parcelled EMPTY arrives as a new object with all-empty values
            // and is swapped back for EMPTY, so == checks keep working. Any other record with
            // all-empty values also collapses to EMPTY. A record with only firstTeam set to "Home"
            // is returned as read.
            return content.hasEmptyMarkerValues() ? EMPTY : content;
        }

        @Override
        public LineupsContent[] newArray(int size) {
            return new LineupsContent[size];
        }
    };
}
