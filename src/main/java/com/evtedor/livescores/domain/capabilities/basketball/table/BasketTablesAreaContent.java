package com.evtedor.livescores.domain.capabilities.basketball.table;

/**
 * An area in the basketball tables area list, with the names of its competitions joined by ", ".
 * Every field may be null.
 */
public class BasketTablesAreaContent {

    public final String areaUuid;
    public final String areaName;
    /**
     * One joined text, not a list; two competitions read as "first, second".
     */
    public final String competitions;
    public final String code3;

    public BasketTablesAreaContent(String areaUuid, String areaName, String competitions, String code3) {
        this.areaUuid = areaUuid;
        this.areaName = areaName;
        this.competitions = competitions;
        this.code3 = code3;
    }
}
