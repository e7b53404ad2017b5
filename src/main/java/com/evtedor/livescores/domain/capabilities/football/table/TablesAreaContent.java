package com.evtedor.livescores.domain.capabilities.football.table;

/**
 * An area in the tables area list, with the names of its competitions joined by ", ". uuid, name,
 * competitions and code may be null.
 */
public class TablesAreaContent {

    /**
     * Plain holder, not Parcelable, so it cannot be put in an Intent or Bundle as one.
     */
    public final String areaId;
    public final String areaUuid;
    public final String areaName;
    public final String competitions;
    public final String code3;

    public TablesAreaContent(String areaId, String areaUuid, String areaName, String competitions, String code3) {
        this.areaId = areaId;
        this.areaUuid = areaUuid;
        this.areaName = areaName;
        this.competitions = competitions;
        this.code3 = code3;
    }
}
