/*
 * Carries one entry of a match's comment list as final fields and passes it through a Parcel.
 * writeToParcel and the Parcel constructor use one fixed field order. When isNoUserComment is
 * true, the entry stands for a notice rather than a user's comment.
 */
package com.evtedor.livescores.domain.capabilities.football.match.vbz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a match: a user's comment (name, avatar, text, the match minute, date and the
 * user's rating), or, when isNoUserComment is set, a notice text in place of comments.
 */
public class VbzMatchCommentContent implements Parcelable {

    public final String username;
    public final String avatar;
    public final String text;
    public final String minutes;
    public final String date;
    /**
     * The user's rating as a plain int; the constructor applies no range.
     */
    public final int userRate;
    public final boolean isNoUserComment;

    /**
     * Stores every value as given; null strings are allowed and survive the Parcel.
     */
    public VbzMatchCommentContent(String username, String avatar, String text, String minutes, String date,
                                  int userRate, boolean isNoUserComment) {
        this.username = username;
        this.avatar = avatar;
        this.text = text;
        this.minutes = minutes;
        this.date = date;
        this.userRate = userRate;
        this.isNoUserComment = isNoUserComment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(text);
        dest.writeString(minutes);
        dest.writeString(date);
        dest.writeInt(userRate);
        // The flag goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isNoUserComment ? 1 : 0));
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A mismatch would shift
     * every later value, for example putting the date into minutes.
     */
    public VbzMatchCommentContent(Parcel in) {
        username = in.readString();
        avatar = in.readString();
        text = in.readString();
        minutes = in.readString();
        date = in.readString();
        userRate = in.readInt();
        isNoUserComment = in.readByte() != 0;
    }

    public static final Creator<VbzMatchCommentContent> CREATOR = new Creator<VbzMatchCommentContent>() {
        @Override
        public VbzMatchCommentContent createFromParcel(Parcel in) {
            return new VbzMatchCommentContent(in);
        }

        @Override
        public VbzMatchCommentContent[] newArray(int size) {
            return new VbzMatchCommentContent[size];
        }
    };
}
