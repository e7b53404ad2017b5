/*
 * Holds the register API that TokenRequest is built around.
 */
package app.data.mapper;

import app.api.football.RegisterApi;

public class ConfigHolder {
    public RegisterApi config;

    public ConfigHolder(RegisterApi registerApi) {
        this.config = registerApi;
    }
}
