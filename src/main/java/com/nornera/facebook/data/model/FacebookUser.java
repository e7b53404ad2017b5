package com.nornera.facebook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Facebook account as the sign-up uses it: the Facebook user id and the user name chosen for the
 * news portal (3 to 14 characters, confirmed in the name dialog). Travels in the dialog arguments.
 */
public class FacebookUser implements Parcelable {

    public final String uid;
    public final String username;

    /**
     * An empty user, for a dialog opened without one.
     */
    public FacebookUser() {
        // Empty strings rather than nulls, so a user built this way has non-null fields.
        this("", "");
    }

    public FacebookUser(String uid, String username) {
        this.uid = uid;
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below must read the fields in this same order: uid, then username.
        dest.writeString(uid);
        dest.writeString(username);
    }

    public FacebookUser(Parcel in) {
        uid = in.readString();
        username = in.readString();
    }

    public static final Creator<FacebookUser> CREATOR = new Creator<FacebookUser>() {
        @Override
        public FacebookUser createFromParcel(Parcel in) {
            return new FacebookUser(in);
        }

        @Override
        public FacebookUser[] newArray(int size) {
            return new FacebookUser[size];
        }
    };

    @Override
    public String toString() {
        return "FacebookUser(uid=" + uid + ", username=" + username + ")";
    }
}
