/*
 * Maps a response wrapper carrying a registration token to a Token. A null wrapper or null data
 * yields Token.EMPTY_TOKEN, while a present payload with an empty value yields a new Token built
 * from "".
 */
package app.data.mapper;

import com.evtedor.livescores.data.entities.shared.DataRegisterToken;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.config.Token;

import app.datetime.InputUtils;
import io.reactivex.functions.Function;

public final class TokenMapper implements Function {
    public static final TokenMapper INSTANCE = new TokenMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper != null) {
            Object data = responseWrapper.data;
            if (data != null) {
                // The cast assumes the payload is a DataRegisterToken; any other type throws
                // ClassCastException.
                String str = ((DataRegisterToken) data).value;
                if (!InputUtils.isNotEmptyString(str)) {
                    str = "";
                }
                return new Token(str);
            }
        }
        return Token.EMPTY_TOKEN;
    }
}
