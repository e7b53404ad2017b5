package app.api.client.interceptor;

import java.io.IOException;

import app.api.client.TokenGenerator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Signs every feed request: the token made for its URL goes in the "token" query parameter. An
 * empty token leaves the request unchanged.
 */
public class RequestTokenInterceptor implements Interceptor {
    public final TokenGenerator tokenGenerator;

    public RequestTokenInterceptor(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Signs the URL as it reaches this interceptor, before the token parameter is added.
        String token = tokenGenerator.generateToken(chain.request().url().toString());
        if (token == null || token.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // Replaces any token already in the URL instead of adding a second one.
        HttpUrl url = chain.request().url().newBuilder().setQueryParameter("token", token).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
