/*
 * Immutable pair holding an AdJsonExtractor and an AdContainerAware, readable through the public
 * fields or the getters.
 */
package p.haeg.ads;

public class AdPair {
    public final AdJsonExtractor first;
    public final AdContainerAware second;

    public AdPair(AdJsonExtractor first, AdContainerAware second) {
        this.first = first;
        this.second = second;
    }

    public AdJsonExtractor getFirst() {
        return first;
    }

    public AdContainerAware getSecond() {
        return second;
    }
}
