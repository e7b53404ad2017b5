/*
 * Holds one BasketCompetitionApi in a final public field set once at construction.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketCompetitionApi;

public class ModelHolder {
    public final BasketCompetitionApi model;

    public ModelHolder(BasketCompetitionApi model) {
        this.model = model;
    }
}
