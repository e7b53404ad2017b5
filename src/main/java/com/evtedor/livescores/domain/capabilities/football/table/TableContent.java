package com.evtedor.livescores.domain.capabilities.football.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One football table: the competition it belongs to, its group and round names (a competition can
 * have several tables, one per group), and its rows in rank order.
 */
public class TableContent implements Parcelable {

    /**
     * Table with empty names and no rows, for a missing table.
     */
    public static final TableContent EMPTY_TABLE = new TableContent("", "", "", "", new ArrayList<TableRowContent>(), null);

    public final String competitionId;
    public final String name;
    public final String groupName;
    public final String roundName;
    /**
     * Rows in rank order. EMPTY_TABLE's list is one ArrayList shared by all its users, so rows
     * added to it would show in every empty table.
     */
    public final List<TableRowContent> tableRows;
    /**
     * The table's own title, when the source gives one; may be null.
     */
    public final String tableName;

    public TableContent(String competitionId, String name, String groupName, String roundName,
                        List<TableRowContent> tableRows, String tableName) {
        this.competitionId = competitionId;
        this.name = name;
        this.groupName = groupName;
        this.roundName = roundName;
        this.tableRows = tableRows;
        this.tableName = tableName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(competitionId);
        dest.writeString(name);
        dest.writeString(groupName);
        dest.writeString(roundName);
        // The rows go through writeTypedList and come back from createTypedArrayList as a new
        // ArrayList; a null list stays null. tableName follows the rows, and the constructor reads
        // in this same order.
        dest.writeTypedList(tableRows);
        dest.writeString(tableName);
    }

    public TableContent(Parcel in) {
        competitionId = in.readString();
        name = in.readString();
        groupName = in.readString();
        roundName = in.readString();
        tableRows = in.createTypedArrayList(TableRowContent.CREATOR);
        tableName = in.readString();
    }

    public static final Creator<TableContent> CREATOR = new Creator<TableContent>() {
        @Override
        public TableContent createFromParcel(Parcel in) {
            return new TableContent(in);
        }

        @Override
        public TableContent[] newArray(int size) {
            return new TableContent[size];
        }
    };
}
