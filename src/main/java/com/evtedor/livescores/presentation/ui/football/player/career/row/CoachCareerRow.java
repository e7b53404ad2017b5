/*
 * Wraps one PlayerCareerContent as a ViewMarker; the constructor keeps the given reference as is,
 * without copying it or checking for null.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.row;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One club of a coach's career.
 */
public class CoachCareerRow implements ViewMarker {
    public final PlayerCareerContent playerCareerContent;

    public CoachCareerRow(PlayerCareerContent playerCareerContent) {
        this.playerCareerContent = playerCareerContent;
    }
}
