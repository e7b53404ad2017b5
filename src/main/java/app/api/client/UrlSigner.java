package app.api.client;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.time.TimeProvider;

/**
 * Signs a request URL with the key: the token is "SECONDS-HMAC", where HMAC is the lower-case hex
 * HMAC-SHA256 of the URL followed by the current time in seconds. Without a key the token is empty.
 */
public class UrlSigner implements TokenGenerator {
    public final KeyProvider keyProvider;
    public final TimeProvider timeProvider;

    public UrlSigner(KeyProvider keyProvider, TimeProvider timeProvider) {
        this.keyProvider = keyProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public String generateToken(String url) {
        String key = keyProvider.getKey();
        // SecretKeySpec rejects an empty key, and without a key the request is left unsigned.
        if (key == null || key.isEmpty()) {
            return "";
        }
        // Whole seconds, truncated: 12345678 ms gives 12345. The same value goes into both the
        // token and the MAC input.
        long seconds = timeProvider.currentTimeMillis() / 1000L;
        try {
            // A new Mac for each call, since a Mac instance keeps state between init and doFinal.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder token = new StringBuilder().append(seconds).append('-');
            // The MAC input is the URL with the seconds appended: "u" at 12345 signs "u12345".
            for (byte b : mac.doFinal((url + seconds).getBytes(StandardCharsets.UTF_8))) {
                // %02x gives two hex digits even for negative bytes, so 32 MAC bytes give 64
                // characters.
                token.append(String.format("%02x", b));
            }
            return token.toString();
        } catch (GeneralSecurityException e) {
            // Every Java platform provides HmacSHA256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
