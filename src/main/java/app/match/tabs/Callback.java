/*
 * Single-method interface that delivers one result of type T to a listener.
 */
package app.match.tabs;

public interface Callback<T> {
  void onResult(T result);
}
