package p.haeg.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Wraps Handler posting so failures are logged and returned as false instead of thrown.
 */
public class SafeHandler {

	public final Handler handler;

	public SafeHandler(@NonNull Looper looper) {
		this.handler = new Handler(looper);
	}

	/**
	 * Posts the runnable wrapped in a {@link SafeRunnable}; returns false when posting fails.
	 */
	public boolean post(@NonNull Runnable r) {
		try {
			return handler.post(new SafeRunnable(r));
		} catch (Exception e) {
			Logger2.logError(e);
			Analytics2.INSTANCE.logError(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
			return false;
		} catch (NoClassDefFoundError | OutOfMemoryError e) {
			Logger2.logError(e);
			return false;
		}
	}

	/**
	 * Posts the runnable wrapped in a {@link SafeRunnable} after the given delay; returns false when posting fails.
	 */
	public boolean postDelayed(@NonNull Runnable r, long delayMillis) {
		try {
			return handler.postDelayed(new SafeRunnable(r), delayMillis);
		} catch (Exception e) {
			Logger2.logError(e);
			Analytics2.INSTANCE.logError(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
			return false;
		} catch (NoClassDefFoundError | OutOfMemoryError e) {
			Logger2.logError(e);
			return false;
		}
	}
}
