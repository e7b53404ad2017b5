package app.api.client.interceptor;

import java.io.IOException;

import app.model.ApplicationPackage;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the application package as the "application" query parameter, as the image URLs of the
 * feed do.
 */
public class ApplicationPackageInterceptor implements Interceptor {
    public final ApplicationPackage applicationPackage;

    public ApplicationPackageInterceptor(ApplicationPackage applicationPackage) {
        this.applicationPackage = applicationPackage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // setQueryParameter replaces any existing "application" value rather than adding a second
        // one.
        HttpUrl url = chain.request().url().newBuilder().setQueryParameter("application", applicationPackage.getName()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
