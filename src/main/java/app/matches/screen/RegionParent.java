/*
 * Empty type; RegionFragment implements it and passes itself to RegionAdapter.
 */
package app.matches.screen;

public interface RegionParent {
}
