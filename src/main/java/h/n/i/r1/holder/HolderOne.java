/*
 * Empty public class with only Java's implicit no-argument constructor.
 */
package h.n.i.r1.holder;

public class HolderOne {
}
