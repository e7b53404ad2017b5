package app.di.factory2;

/**
 * The extra argument of the injectors and injector factories' constructors; it carries nothing and
 * they do not read it.
 */
public final class SubcomponentBuilder {
    /**
     * Private and never called here, so no instance can be made.
     */
    private SubcomponentBuilder() {
    }
}
