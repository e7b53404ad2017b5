package app.network.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the news portal token, read from the system property "livescores.news.token", to every
 * request as the "token" query parameter. Without a token the request goes out unchanged.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The property is read on every request, so setting it takes effect without a new client.
        // An empty value means no token.
        String token = System.getProperty("livescores.news.token", "");
        if (token.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // setQueryParameter replaces a token already in the URL instead of adding a second one.
        HttpUrl url = chain.request().url().newBuilder().setQueryParameter("token", token).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
