/*
 * Holds one BasketPlayerApi in a final public field assigned once by the constructor.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketPlayerApi;

public class ResponseHolder {
    public final BasketPlayerApi response;

    public ResponseHolder(BasketPlayerApi response) {
        this.response = response;
    }
}
