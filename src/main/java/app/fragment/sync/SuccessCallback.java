/*
 * Single-method callback that signals an operation finished successfully, without passing a result
 * value.
 */
package app.fragment.sync;

public interface SuccessCallback {
    void onSuccess();
}
