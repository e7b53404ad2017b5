/*
 * Holds one success flag; toString prints it labelled status.
 */
package p.haeg.ads;

public class AHHttpDefaultSuccess {

    public boolean success;

    @Override
    public String toString() {
        return "AHHttpDefaultSuccess{status=" + success + '}';
    }
}
