/*
 * Empty marker interface with no members; it adds no behaviour.
 */
package h.n.i.b2.d.onboarding.list;

public interface ExploreMarker {
}
