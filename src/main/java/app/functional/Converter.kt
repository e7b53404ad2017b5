/*
 * Generic one-way mapping from an Input value to an Output value.
 */
package app.functional

interface Converter<in Input, out Output> {
    fun convert(input: Input): Output
}
