/*
 * Describes one ad slot row: provider, unit id, display texts, list position, optional match and
 * competition, keyword and category lists, a visibility flag and a tracking key. Four constructors
 * fill different subsets of these fields, leaving the rest at null, 0 or false. writeToParcel and
 * the Parcel constructor move all thirteen fields in one fixed order. accepts decides whether
 * another ViewMarker counts as the same slot by comparing a chosen subset of fields.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.row;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.TabFilter;
import app.matchdetail.nav.ViewMarker;
import app.datetime.AdServerType;

import java.util.List;
import java.util.Objects;

public class AdsMpuRow implements Parcelable, TabFilter {

    /**
     * Public, mutable fields; which ones are set depends on the constructor used, so code reading
     * them must allow for null.
     */
    public String title;
    public String subtitle;
    public String caption;
    public String adUnitId;
    public String sectionName;
    public int position;
    public MatchContent match;

    public String trackingKey;
    public List<String> keywords;
    public List<String> categories;
    public boolean visible;
    @Nullable
    public CompetitionContent competition;
    public AdServerType adProvider;

    /**
     * Fills only provider, unit id and tracking key; title, lists, match and competition stay
     * null, position stays 0 and visible stays false.
     */
    public AdsMpuRow(AdServerType adProvider, String adUnitId, String trackingKey) {
        this.adProvider = adProvider;
        this.adUnitId = adUnitId;
        this.trackingKey = trackingKey;
    }

    /**
     * The only constructor that sets visible; subtitle, caption, match and competition stay null.
     */
    public AdsMpuRow(AdServerType adProvider, String title, String adUnitId, String sectionName, int position,
                     List<String> keywords, List<String> categories, boolean visible, String trackingKey) {
        this.adProvider = adProvider;
        this.title = title;
        this.adUnitId = adUnitId;
        this.sectionName = sectionName;
        this.position = position;
        this.keywords = keywords;
        this.categories = categories;
        this.visible = visible;
        this.trackingKey = trackingKey;
    }

    /**
     * Adds subtitle, caption and match but leaves competition null and visible false.
     */
    public AdsMpuRow(AdServerType adProvider, String title, String subtitle, String caption, String adUnitId,
                     String sectionName, int position, MatchContent match, List<String> keywords, List<String> categories, String trackingKey) {
        this.adProvider = adProvider;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.adUnitId = adUnitId;
        this.sectionName = sectionName;
        this.position = position;
        this.match = match;
        this.keywords = keywords;
        this.categories = categories;
        this.trackingKey = trackingKey;
    }

    /**
     * The fullest form; competition may be null, and visible still stays false here.
     */
    public AdsMpuRow(AdServerType adProvider, String title, String subtitle, String caption, String adUnitId,
                     String sectionName, int position, MatchContent match, @Nullable CompetitionContent competition,
                     List<String> keywords, List<String> categories, String trackingKey) {
        this.adProvider = adProvider;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.adUnitId = adUnitId;
        this.sectionName = sectionName;
        this.position = position;
        this.match = match;
        this.competition = competition;
        this.keywords = keywords;
        this.categories = categories;
        this.trackingKey = trackingKey;
    }

    /**
     * The read order here must match writeToParcel field for field: five strings, one int, match,
     * two string lists, competition, trackingKey, visible, then adProvider.
     */
    public AdsMpuRow(Parcel source) {
        this.title = source.readString();
        this.subtitle = source.readString();
        this.caption = source.readString();
        this.adUnitId = source.readString();
        this.sectionName = source.readString();
        this.position = source.readInt();
        this.match = source.readParcelable(MatchContent.class.getClassLoader());
        // createStringArrayList returns null when writeStringList wrote a null list, so null
        // keywords or categories survive the round trip.
        this.keywords = source.createStringArrayList();
        this.categories = source.createStringArrayList();
        // A null competition is written as a null parcelable and read back as null here.
        this.competition = source.readParcelable(CompetitionContent.class.getClassLoader());
        this.trackingKey = source.readString();
        this.visible = source.readByte() != 0;
        // readValue returns an Object, so the result is cast; it must stay last because writeValue
        // is the last write.
        this.adProvider = (AdServerType) source.readValue(AdServerType.class.getClassLoader());
    }

    @Override
    public boolean accepts(ViewMarker filter) {
        // Returns true only for another AdsMpuRow whose unit id, provider, title, section,
        // position, match, keywords, competition and categories all match. Objects.equals treats
        // two nulls as equal. subtitle, caption, trackingKey and visible are not compared, so two
        // rows differing only in tracking key are accepted.
        if(filter instanceof AdsMpuRow){
            return this.adUnitId.equals(((AdsMpuRow) filter).adUnitId) &&
                    Objects.equals(this.adProvider, ((AdsMpuRow) filter).adProvider) &&
                    Objects.equals(this.title, ((AdsMpuRow) filter).title) &&
                    Objects.equals(this.sectionName, ((AdsMpuRow) filter).sectionName) &&
                    this.position == ((AdsMpuRow) filter).position &&
                    Objects.equals(this.match,((AdsMpuRow) filter).match) &&
                    Objects.equals(this.keywords,((AdsMpuRow) filter).keywords) &&
                    Objects.equals(this.competition, ((AdsMpuRow) filter).competition) &&
                    Objects.equals(this.categories,((AdsMpuRow) filter).categories) ;
        }
        // Any marker that is not an AdsMpuRow is rejected.
        return false;
    }

    public static final Creator<AdsMpuRow> CREATOR = new Creator<AdsMpuRow>() {
        @Override
        public AdsMpuRow createFromParcel(Parcel source) {
            return new AdsMpuRow(source);
        }

        @Override
        public AdsMpuRow[] newArray(int size) {
            return new AdsMpuRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format the Parcel constructor reads back; moving any line
        // shifts every later field.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.caption);
        dest.writeString(this.adUnitId);
        dest.writeString(this.sectionName);
        dest.writeInt(this.position);
        dest.writeParcelable(this.match, flags);
        dest.writeStringList(this.keywords);
        dest.writeStringList(this.categories);
        dest.writeParcelable(this.competition, flags);
        dest.writeString(this.trackingKey);
        // visible goes out as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte((byte) (this.visible ? 1 : 0));
        // writeValue is used so the reader can restore the provider with readValue and a cast.
        dest.writeValue(this.adProvider);
    }
}
