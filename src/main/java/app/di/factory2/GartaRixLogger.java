package app.di.factory2;

import app.logging.PageAdListener;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards each HTTP log line to the page ad listener under the tag "GartaRixRequest".
 */
public final class GartaRixLogger implements HttpLoggingInterceptor.Logger {
    public final PageAdListener debugLogger;

    @Override
    public final void log(String message) {
        PageAdListener pageAdListener = this.debugLogger;
        pageAdListener.loadAd("GartaRixRequest", message);
    }

    public GartaRixLogger(PageAdListener pageAdListener) {
        this.debugLogger = pageAdListener;
    }
}
