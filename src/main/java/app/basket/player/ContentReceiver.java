/*
 * Callback through which child tab fragments receive each newly loaded player page content.
 */
package app.basket.player;

public interface ContentReceiver<T> {
    void onContent(T t);
}
