package com.evtedor.livescores.presentation.ui.basketball.player.career.row;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One club or national team of a basketball player's career.
 */
public class BasketCareerRow implements ViewMarker {
    public final BasketPlayerCareerContent careerContent;

    /**
     * Wraps one career entry as given. The row adds no state of its own.
     */
    public BasketCareerRow(BasketPlayerCareerContent careerContent) {
        this.careerContent = careerContent;
    }
}
