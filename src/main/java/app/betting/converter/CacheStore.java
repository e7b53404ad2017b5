/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.betting.converter;

public class CacheStore {
}
