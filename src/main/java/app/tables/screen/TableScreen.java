/*
 * Empty marker type implemented by PaperTablesFragment, with no members of its own.
 */
package app.tables.screen;

public interface TableScreen {}
