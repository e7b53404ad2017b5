/*
 * Wraps a WebView ValueCallback so that exceptions and OutOfMemoryError thrown by the delegate do
 * not reach the caller.
 */
package p.haeg.ads;

import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

public class SafeValueCallback<T> implements ValueCallback<T> {

    public ValueCallback<T> delegate;

    public SafeValueCallback(@Nullable ValueCallback<T> callback) {
        this.delegate = callback;
    }

    // Forwards the value once, then drops the delegate
    @Override
    public void onReceiveValue(T value) {
        // Exceptions are logged and reported to analytics, while OutOfMemoryError is only logged.
        // Other errors still propagate, but the finally block clears the delegate in every case,
        // so later calls do nothing.
        try {
            if (delegate != null) {
                delegate.onReceiveValue(value);
            }
        } catch (Exception e) {
            Logger2.log(e);
            Analytics2.INSTANCE.logException(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        } catch (OutOfMemoryError outOfMemoryError) {
            Logger2.log(outOfMemoryError);
        } finally {
            delegate = null;
        }
    }
}
