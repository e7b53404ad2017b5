/*
 * Pairs a SettingsSwitchType with a nullable Boolean state as a Parcelable ViewMarker row.
 * writeToParcel writes the type's ordinal and then the state, and the Parcel constructor reads
 * them in that order, indexing values() for the type.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

/**
 * Switch row with a type and a Boolean state; the parcel holds the type's ordinal and the state.
 */
public class SettingsSwitch implements ViewMarker, Parcelable {

    public SettingsSwitchType switchType;
    public Boolean enabled;

    public SettingsSwitch(SettingsSwitchType switchType, Boolean enabled) {
        this.switchType = switchType;
        this.enabled = enabled;
    }

    public SettingsSwitch(Parcel source) {
        this.switchType = SettingsSwitchType.values()[source.readInt()];
        // readValue returns an Object, hence the cast; because writeValue records null explicitly,
        // a null enabled state comes back as null rather than false.
        this.enabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<SettingsSwitch> CREATOR = new Creator<SettingsSwitch>() {
        @Override
        public SettingsSwitch createFromParcel(Parcel source) {
            return new SettingsSwitch(source);
        }

        @Override
        public SettingsSwitch[] newArray(int size) {
            return new SettingsSwitch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.switchType.ordinal());
        dest.writeValue(this.enabled);
    }

    public enum SettingsSwitchType {
        /**
         * With one constant every written ordinal is 0 and values()[0] yields BETTING_OPT_OUT;
         * further constants should be appended so existing ordinals keep their meaning.
         */
        BETTING_OPT_OUT
    }
}
