/*
 * Holds one BasketFavoriteApi in a final public field fixed by the constructor.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketFavoriteApi;

public class DataHolder {
    public final BasketFavoriteApi entry;

    public DataHolder(BasketFavoriteApi entry) {
        this.entry = entry;
    }
}
