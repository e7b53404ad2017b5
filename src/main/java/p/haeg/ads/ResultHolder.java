/*
 * Carries the outcome of one operation: a success flag, the ReflectionId it concerns and a
 * non-null payload, all fixed at construction, plus a result that stays null until setResult is
 * called.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResultHolder {

    public final boolean success;
    public final @NonNull Object payload;
    public final @NonNull ReflectionId type;
    public @Nullable Object result;

    public ResultHolder(boolean success, @NonNull ReflectionId type, @NonNull Object payload) {
        this.success = success;
        this.type = type;
        this.payload = payload;
    }

    public @NonNull Object getPayload() {
        return payload;
    }

    public @Nullable Object getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResult(@Nullable Object result) {
        this.result = result;
    }
}
