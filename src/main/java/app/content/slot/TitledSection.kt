/*
 * A base section holding an integer type and a title, which default to 0 and "".
 */
package app.content.slot

open class TitledSection constructor(

    @JvmField val type: Int = 0,

    @JvmField val title: String = ""

)
