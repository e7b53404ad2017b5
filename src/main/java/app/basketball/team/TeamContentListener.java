/*
 * Generic callback through which child fragments receive each refreshed team page.
 */
package app.basketball.team;

public interface TeamContentListener <T> {
    void accept(T input);
}
