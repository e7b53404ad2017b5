/*
 * Empty marker interface; ExploreFragment implements it, and it declares no methods.
 */
package explore;

public interface ExploreMarker {
}
