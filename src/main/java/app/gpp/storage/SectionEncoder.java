/*
 * Joins already-encoded field strings into one bit string in an order the caller gives.
 */
package app.gpp.storage;

import app.helpers.StringHelpers;

import java.util.Map;

public class SectionEncoder {

    /**
     * The output follows the order of fieldNames, not of the map; each value is cast to String,
     * and a name absent from the map is logged at level 6 and skipped, which shortens the result.
     */
    public static String encodeFields(Map<String, Object> map, String[] fieldNames) {
        StringBuilder encoded = new StringBuilder();
        for (String field : fieldNames) {
            if (map.containsKey(field)) {
                encoded.append((String) map.get(field));
            } else {
                String methodName = "encodeToBitString: field not found ";
                String logTag = "GPPHeader";
                StringHelpers.logConcatenated(methodName, field, 6, logTag);
            }
        }
        return encoded.toString();
    }
}
