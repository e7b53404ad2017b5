/*
 * Holds one team as Gson maps it from JSON, each field bound to the key in its annotation; the
 * constructors fill only id, name, tla name and optionally type, leaving uuid null.
 */
package com.evtedor.livescores.data.entities.shared.team;

import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("id")
    public int id;

    @SerializedName("display_name")
    public String name;

    @SerializedName("tla_name")
    public String tlaName;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("type")
    public String type;

    public Team(int id, String name, String tlaName) {
        this.id = id;
        this.name = name;
        this.tlaName = tlaName;
    }

    public Team(int id, String name, String tlaName, String type) {
        this.id = id;
        this.name = name;
        this.tlaName = tlaName;
        this.type = type;
    }
}
