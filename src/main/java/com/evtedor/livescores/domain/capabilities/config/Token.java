package com.evtedor.livescores.domain.capabilities.config;

/**
 * The device token the start-up configuration hands out.
 */
public class Token {

    /**
     * No token.
     */
    public static final Token EMPTY_TOKEN = new Token("");

    public final String tokenValue;

    /**
     * The value is stored as given; a null is not turned into an empty text.
     */
    public Token(String tokenValue) {
        this.tokenValue = tokenValue;
    }
}
