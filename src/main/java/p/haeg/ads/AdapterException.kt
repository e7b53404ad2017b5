/*
 * An exception type that carries only a message, internal to the module.
 */
package p.haeg.ads

internal class AdapterException(message: String) : Exception(message)
