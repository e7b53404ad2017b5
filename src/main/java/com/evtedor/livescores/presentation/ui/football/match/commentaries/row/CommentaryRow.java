/*
 * Holds one CommentaryContent as a ViewMarker; the constructor stores the reference as given, so a
 * null passes through unchecked.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row;

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One line of the minute-by-minute commentary.
 */
public class CommentaryRow implements ViewMarker {
    public final CommentaryContent content;

    public CommentaryRow(CommentaryContent content) {
        this.content = content;
    }
}
