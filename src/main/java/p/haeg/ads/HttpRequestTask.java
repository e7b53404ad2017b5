package p.haeg.ads;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * A task that sends a single {@link HttpRequest} over HTTPS and returns the status and body as a {@link HttpResponse}.
 *
 * @param <T> the response object type to be bound.
 */
public class HttpRequestTask<T> implements ResultTask<HttpResponse<T>> {
    /**
     * Read once when the class loads; defaults to 512 * 1024 = 524288 characters when the config
     * has no "req_limit".
     */
    public static final int requestLimit = SdkConfigHolder.INSTANCE.getConfig().getInt("req_limit", 512 * 1024);
    /**
     * May be null, in which case SSLContext.init uses its default trust managers.
     */
    public TrustManager[] trustManagers = createTrustManagers();
    @NonNull
    public final HttpRequest<T> request;
    @Nullable
    public final Class<T> responseType;

    /**
     * @param request      the HTTP request in the form of a {@link HttpRequest} object.
     * @param responseType the class of the response object.
     */
    public HttpRequestTask(@NonNull HttpRequest<T> request,
                              @Nullable Class<T> responseType) {
        this.request = request;
        this.responseType = responseType;

    }

    /**
     * Returns the platform's default trust managers, or null to let the SSL context use its defaults.
     */
    private static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Executes the HTTP transaction in the same thread and returns the response, or null when it fails before a response is built.
     */
    @Nullable
    public final HttpResponse<T> executeRequest(String dataToSend) {
        HttpResponse<T> httpResponse = null;
        HttpsURLConnection connection = null;
        try {
            // A missing URL or listener is thrown into the catch below, so the caller gets null
            // and the exception is reported.
            if (request == null || request.getUrl() == null || request.getListener() == null) {
                throw new Exception();
            }
            connection = (HttpsURLConnection) new URL(request.getUrl()).openConnection();
            // On API 21 and below a fresh SSL context is set as the process-wide default socket
            // factory for HttpsURLConnection.
            if (Build.VERSION.SDK_INT <= 21) {
                SSLContext sc = SSLContext.getInstance("SSL");
                sc.init(null, trustManagers, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            }
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // A chunk length of 0 selects the default chunk size, so the body is streamed and the
            // length is not needed in advance.
            connection.setChunkedStreamingMode(0);
            connection.setRequestMethod(request.getMethod());
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (dataToSend != null) {
                connection.setDoOutput(true);
                DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                // When the request has a raw body, that body is sent in place of dataToSend; the
                // size limit in call() checked only dataToSend.
                dataOutputStream.write(request.isRawBody() ? request.getRawBody().getBytes() : dataToSend.getBytes());
            }
            connection.connect();
            int httpStatus = connection.getResponseCode();
            String responseBody = null;
            // Only 200 reads the normal stream; any other status, including other 2xx, reads the
            // error stream, which may be null.
            if (httpStatus == HttpURLConnection.HTTP_OK) {
                responseBody = readStream(connection.getInputStream());
            } else {
                InputStream errorStream = connection.getErrorStream();
                responseBody = errorStream != null ? readStream(errorStream) : null;
            }
            httpResponse = new HttpResponse<>(httpStatus, responseBody, responseType, request.getParser());
            if (httpResponse.isSuccessful()) {
                // The body is parsed only for a successful response; others keep the raw body.
                httpResponse.parse();
            }
        } catch (Exception e) {
            Analytics2.INSTANCE.reportException(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        } catch (OutOfMemoryError e) {
            Logger2.logError(e);
        } finally {
            if (connection != null) {
                // Disconnect runs on every path, including failures.
                connection.disconnect();
            }
        }
        return httpResponse;
    }

    /**
     * Reads the whole stream into one string, joining the lines without separators.
     *
     * @param inputStream the input stream from the HTTP connection.
     * @return the whole body; a read error is rethrown, so a partial body is never returned.
     */
    public final String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuffer response = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            // readLine drops line breaks, so "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return response.toString();
    }

    /**
     * Executes the task in the current thread; a body at or above the request limit is not sent and yields a 413 response.
     *
     * @return the HTTP response.
     */
    @Override
    public HttpResponse<T> call() throws Exception {
        String dataToSend =  request.getBody();

        // The limit counts characters, not bytes; with the default, a body of exactly 524288
        // characters is already refused.
        if (dataToSend != null && dataToSend.length() >= requestLimit) {
            // This 413 is built locally; no connection is opened.
            return new HttpResponse<>(413, null, null, request.getParser());
        }


        return executeRequest(dataToSend);

    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HttpRequestTask<?> that = (HttpRequestTask<?>) o;
        // Tasks for equal requests and response types count as equal, so a collection that uses
        // equals treats them as duplicates.
        return request.equals(that.request) && Objects.equals(responseType, that.responseType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(request, responseType);
    }
}
