/*
 * Registers a device with key and secret through the holder's config service and maps the result
 * to a Token.
 */
package app.explore.repo;

import com.evtedor.livescores.domain.capabilities.config.Token;

import app.data.mapper.ConfigHolder;

import app.data.mapper.TokenMapper;

import io.reactivex.Observable;

public class TokenRequest implements Request<Token> {

    public final ConfigHolder api;

    /**
     * Both must be set before execute(); they are passed to registerDevice unchanged.
     */
    public String key;
    public String secret;

    public TokenRequest(ConfigHolder api) {
        this.api = api;
    }


    @Override
    public Observable<Token> execute() {
        return api.config.registerDevice(key, secret).map(TokenMapper.INSTANCE);
    }

}
