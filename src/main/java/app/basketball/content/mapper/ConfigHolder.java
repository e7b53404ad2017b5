/*
 * Wraps one BasketOddsApi in a public field that callers may reassign.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketOddsApi;

public class ConfigHolder {
    public BasketOddsApi config;

    public ConfigHolder(BasketOddsApi config) {
        this.config = config;
    }
}
