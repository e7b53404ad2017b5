package p.haeg.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Static class to manage the database schema.
 */
public class DatabaseSchema {

    /**
     * Both lists are built lazily and rebuilt when null or empty. Callers get the shared instance,
     * so changes they make persist across calls.
     */
    public static List<String> createStatements;
    public static List<String> tableNames;

    /**
     * Returns the list of SQL statements to create the database schema.
     *
     * @return List of SQL statements.
     */
    public static List<String> getCreateStatements() {
        if (createStatements == null || createStatements.isEmpty()) {
            createStatements = new ArrayList<>();
            // Table creation statements
            createStatements.add("CREATE TABLE IF NOT EXISTS abnormal_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, puuid TEXT NOT NULL, iuuid TEXT NOT NULL, cid TEXT, uid TEXT, adt INTEGER, adf INTEGER, adfc INTEGER, ab INTEGER, anv TEXT, clicked INTEGER DEFAULT 0, closed INTEGER DEFAULT 0, killed INTEGER DEFAULT 0, blocked INTEGER DEFAULT 0, blocked_triggers TEXT, clicks INTEGER DEFAULT 0, duration INTEGER, dt INTEGER, et INTEGER DEFAULT -1, rt INTEGER DEFAULT -1, bt INTEGER DEFAULT -1 );");
            createStatements.add("CREATE TABLE IF NOT EXISTS abnormal_agg_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, guuid TEXT, cid TEXT, uid TEXT, adt INTEGER, adf INTEGER, adfc INTEGER, ads INTEGER DEFAULT 0, prev_seen INTEGER, last_seen INTEGER DEFAULT -1 );");
        }
        return createStatements;
    }

    /**
     * Returns the list of table names in the database.
     *
     * @return List of table names.
     */
    public static List<String> getTableNames() {
        if (tableNames == null || tableNames.isEmpty()) {
            // Names follow the same order as the create statements.
            tableNames = new ArrayList<>();
            tableNames.add("abnormal_table");
            tableNames.add("abnormal_agg_table");
        }
        return tableNames;
    }
}
