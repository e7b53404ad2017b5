package h.n.l.authfield

/**
 * Interface for standard authentication text edit fields.
 */
interface AuthenticationTextField {

    // region Properties.
    /**
     * Returns text of the editor.
     */
    val text: String
    // endregion

    // region Methods.
    /**
     * Sets text of the editor.
     */
    fun setText(text: String)


    /**
     * Clears the editor.
     */
    fun clear()

    /**
     * Sets listener to return result of text change.
     */
    fun setOnTextChanged(listener: (String) -> Unit)
    
    // endregion
}
