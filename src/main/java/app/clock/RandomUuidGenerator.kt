/*
 * Produces identifiers by formatting a fresh random java.util.UUID as text.
 */
package app.clock

import java.util.UUID

internal class RandomUuidGenerator : UuidGenerator {

    override fun get(): String {
        return UUID.randomUUID().toString()
    }
}
