/*
 * Groups four BasketTeamFormContent slots into one Parcelable. The public constructor fills every
 * slot with BasketTeamFormContent.EMPTY. The private Parcel constructor, reached only through
 * CREATOR, reads the four slots back in the order writeToParcel wrote them.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;

public class BasketFormHomeContent implements Parcelable {

    /**
     * EMPTY_FORM is the same instance as EMPTY, not a copy; because the slots are public and
     * mutable, changing a slot through one name changes it for both.
     */
    public static final BasketFormHomeContent EMPTY = new BasketFormHomeContent();
    public static final BasketFormHomeContent EMPTY_FORM = EMPTY;
    public BasketTeamFormContent formFirst;
    public BasketTeamFormContent formSecond;
    public BasketTeamFormContent formThird;
    public BasketTeamFormContent formFourth;

    /**
     * Starts every slot at the shared empty form rather than null, so readers can use the slots
     * without null checks unless a slot is later set to null.
     */
    public BasketFormHomeContent() {
        this.formFirst = BasketTeamFormContent.EMPTY;
        this.formSecond = BasketTeamFormContent.EMPTY;
        this.formThird = BasketTeamFormContent.EMPTY;
        this.formFourth = BasketTeamFormContent.EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.formFirst, flags);
        dest.writeParcelable(this.formSecond, flags);
        dest.writeParcelable(this.formThird, flags);
        dest.writeParcelable(this.formFourth, flags);
    }

    /**
     * Private, so a parcel can only be turned into this type through CREATOR.
     */
    private BasketFormHomeContent(Parcel in) {
        this.formFirst = (BasketTeamFormContent)in.readParcelable(BasketTeamFormContent.class.getClassLoader());
        this.formSecond = (BasketTeamFormContent)in.readParcelable(BasketTeamFormContent.class.getClassLoader());
        this.formThird = (BasketTeamFormContent)in.readParcelable(BasketTeamFormContent.class.getClassLoader());
        this.formFourth = (BasketTeamFormContent)in.readParcelable(BasketTeamFormContent.class.getClassLoader());
    }

    public static final Creator<BasketFormHomeContent> CREATOR = new Creator<BasketFormHomeContent>() {
        @Override
        public BasketFormHomeContent createFromParcel(Parcel source) {
            return new BasketFormHomeContent(source);
        }

        @Override
        public BasketFormHomeContent[] newArray(int size) {
            return new BasketFormHomeContent[size];
        }
    };

}
