/*
 * Holds one BasketMatchApi in a final public field set once by the constructor.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketMatchApi;

public class EntityHolder {
    public final BasketMatchApi element;

    public EntityHolder(BasketMatchApi element) {
        this.element = element;
    }
}
