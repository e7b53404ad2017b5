/*
 * Declares an interface with no methods, so it defines no endpoints.
 */
package app.api.football;

public interface MarkerApi {
}
