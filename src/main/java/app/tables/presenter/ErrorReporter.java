/*
 * A marker type with no methods; TablesFragment implements it and passes itself to
 * TablesDelegateRegistry.
 */
package app.tables.presenter;

public interface ErrorReporter {
}
