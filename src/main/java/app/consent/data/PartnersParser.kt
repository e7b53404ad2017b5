/*
 * Callable that parses the partners description as a string array, throwing via !! when the reader
 * returns null.
 */
package app.consent.data

internal class PartnersParser(
    private val owner: OneTrustConsentDataSource,
    private val partnersDescription: String,
) : () -> Array<String> {

    override fun invoke(): Array<String> {
        return owner
            .jsonReader
            .read(partnersDescription, Array<String>::class.java)!!
    }
}
