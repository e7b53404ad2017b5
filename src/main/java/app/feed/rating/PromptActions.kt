/*
 * Declares the writes that record a rating or postpone the prompt.
 */
package app.feed.rating

interface PromptActions {
    fun saveRatedVersion()

    fun lockPrompt()
}
