/*
 * Lists payload kinds; all() returns every constant, in declaration order, in a new array.
 */
package p.haeg.ads;

public enum PayloadType {
    GENERIC,
    JSON,
    BUNDLE,
    STRING,
    URL,
    NONE;

    public static PayloadType[] all() {
        return new PayloadType[]{GENERIC, JSON, BUNDLE, STRING, URL, NONE};
    }
}
