/*
 * Four request method constants. all() builds a new array of them on every call.
 */
package p.haeg.ads;

public enum RequestMethod {
    GET, POST, UPDATE, DELETE;

    public static RequestMethod[] all() {
        return new RequestMethod[] {GET, POST, UPDATE, DELETE};
    }

}
