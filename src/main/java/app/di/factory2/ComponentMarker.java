package app.di.factory2;

/**
 * The extra argument of the subcomponent builders' constructors; it carries nothing and the
 * builders do not read it.
 */
public final class ComponentMarker {
    /**
     * Private constructor: no instance can be made outside this class.
     */
    private ComponentMarker() {
    }
}
