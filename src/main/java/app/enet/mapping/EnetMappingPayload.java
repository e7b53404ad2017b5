package app.enet.mapping;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Identifier mappings of the Enet pages: team names by feed uuid.
 */
public class EnetMappingPayload {

    /**
     * Gson leaves this null when the JSON has no names_by_uuid key.
     */
    @SerializedName("names_by_uuid")
    public Map<String, String> namesByUuid;
}
