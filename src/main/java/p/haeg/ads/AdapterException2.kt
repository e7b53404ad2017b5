/*
 * Exception that carries only a message string to its caller.
 */
package p.haeg.ads

class AdapterException2(message: String) : Exception(message)
