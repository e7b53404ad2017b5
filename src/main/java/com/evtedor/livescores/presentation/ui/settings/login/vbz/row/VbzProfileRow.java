/*
 * Holds five profile strings as a ViewMarker, stored exactly as given; nothing here parses,
 * formats or null-checks them.
 */
package com.evtedor.livescores.presentation.ui.settings.login.vbz.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Profile card of the signed-in user: avatar, user name, level, reactions and rate.
 */
public class VbzProfileRow implements ViewMarker {
    public final String avatarUrl;
    public final String username;
    public final String userLevel;
    public final String userReactions;
    public final String rate;

    /**
     * All five parameters are Strings, so a swapped argument still compiles but shows the wrong
     * text.
     */
    public VbzProfileRow(String avatarUrl, String username, String userLevel, String userReactions, String rate) {
        this.avatarUrl = avatarUrl;
        this.username = username;
        this.userLevel = userLevel;
        this.userReactions = userReactions;
        this.rate = rate;
    }
}
