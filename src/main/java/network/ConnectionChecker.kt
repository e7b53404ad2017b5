/*
 * Abstracts the network availability query behind one boolean method.
 */
package network

interface ConnectionChecker {
    fun isConnected(): Boolean
}
