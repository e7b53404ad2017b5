// Stand-in for the WonderPush push SDK (not served by Maven): the settings of one notification
// channel.
package com.wonderpush.sdk;

import android.net.Uri;

public final class WonderPushChannel {
    final String id;
    String name;
    int importance;
    boolean lights;
    boolean sound;
    Uri soundUri;
    boolean vibrate;

    /**
     * The group id is not used: no caller puts a channel in a group.
     */
    public WonderPushChannel(String id, String groupId) {
        this.id = id;
    }

    public WonderPushChannel setName(String name) {
        this.name = name;
        return this;
    }

    public WonderPushChannel setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public WonderPushChannel setLights(boolean lights) {
        this.lights = lights;
        return this;
    }

    public WonderPushChannel setSound(boolean sound) {
        this.sound = sound;
        return this;
    }

    public WonderPushChannel setSoundUri(Uri soundUri) {
        this.soundUri = soundUri;
        return this;
    }

    public WonderPushChannel setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * Android channels have no such setting, so it is not kept.
     */
    public WonderPushChannel setVibrateInSilentMode(boolean vibrateInSilentMode) {
        return this;
    }
}
