/*
 * Lists the three outcomes of an ad operation; getAll returns a new array in declaration order.
 */
package p.haeg.ads;

public enum AdResultCode {
    SUCCESS, FAILURE, FAILURE_AND_STOP;

    public static AdResultCode[] getAll() {
        return new AdResultCode[]{SUCCESS, FAILURE, FAILURE_AND_STOP};
    }
}
