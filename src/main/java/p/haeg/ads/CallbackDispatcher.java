/*
 * Handler bound to the main looper for ThreadMode.MAIN and otherwise to the calling thread's
 * looper. Any Exception or OutOfMemoryError thrown while dispatching, handling or posting a
 * message is reported under "saved_exception" as SDK_EXCEPTION and does not propagate.
 */
package p.haeg.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class CallbackDispatcher extends Handler {

	public CallbackDispatcher(ThreadMode mode) {
		super(mode == ThreadMode.MAIN ? Looper.getMainLooper() : Looper.myLooper());
	}

	@Override
	public void dispatchMessage(@NonNull Message msg) {
		try {
			super.dispatchMessage(msg);
		} catch (Exception | OutOfMemoryError e) {
			Analytics2.INSTANCE.reportThrowable(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
		}
	}

	@Override
	public void handleMessage(@NonNull Message msg) {
		try {
			super.handleMessage(msg);
		} catch (Exception | OutOfMemoryError e) {
			Analytics2.INSTANCE.reportThrowable(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
		}
	}

	@Override
	public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
		try {
			return super.sendMessageAtTime(msg, uptimeMillis);
		} catch (Exception | OutOfMemoryError e) {
			Analytics2.INSTANCE.reportThrowable(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
		}
		// A failed post that was reported returns false, the same result as a message that was not
		// queued.
		return false;
	}
}
