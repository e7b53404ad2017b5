/*
 * Empty marker interface implemented by ExploreSearchFragment; it declares no methods.
 */
package explore.search;

public interface ExploreSearchListener {
}
