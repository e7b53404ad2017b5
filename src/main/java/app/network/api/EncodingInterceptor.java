package app.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The news portal serves its XML in ISO-8859-1. When an answer names no charset, its body is
 * marked as ISO-8859-1 so that accented text is read as sent.
 */
public class EncodingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // An answer without a body or content type, or one that already names a charset, passes on
        // unchanged.
        if (body == null || body.contentType() == null || body.contentType().charset() != null) {
            return response;
        }
        // For example, "text/xml" becomes "text/xml; charset=ISO-8859-1".
        MediaType type = MediaType.parse(body.contentType() + "; charset=ISO-8859-1");
        // bytes() reads the whole body into memory; the new body carries the same bytes under the
        // new type.
        return response.newBuilder().body(ResponseBody.create(body.bytes(), type)).build();
    }
}
