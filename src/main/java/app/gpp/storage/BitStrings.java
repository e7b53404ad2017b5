/*
 * Converts ints into fixed-width binary strings for GPP section fields.
 */
package app.gpp.storage;

import java.util.regex.Pattern;

public final class BitStrings {

    public static final Pattern binaryPattern = Pattern.compile("^[0-1]*$", Pattern.CASE_INSENSITIVE);

    /**
     * Prepends one bit per pass from the lowest bit upward, then left-pads with zeros, so
     * toBitString(1, 6) gives 000001; zero or negative values give only padding, and a value wider
     * than totalBits comes back longer, not cut.
     */
    public static String toBitString(int value, int totalBits) {
        StringBuilder bitString = new StringBuilder();

        while (value > 0) {
            String bit = "0";
            if ((value & 1) == 1) {
                bit = "1";
            }
            bitString.insert(0, bit);
            value >>= 1;

        }
        while (bitString.length() < totalBits) {
            bitString.insert(0, "0");
        }

        return bitString.toString();
    }
}
