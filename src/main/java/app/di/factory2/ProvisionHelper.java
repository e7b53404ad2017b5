/*
 * Declares no members; the injector factories here take an instance in their constructors.
 */
package app.di.factory2;

public class ProvisionHelper {}
