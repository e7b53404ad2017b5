package app.content.slot

/**
 * Type defaults to zero and title to empty when not given.
 */
open class TitledSection constructor(

    val type: Int = 0,

    val title: String = ""

)
