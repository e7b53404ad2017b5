/*
 * A titled section that also carries a mutable selected flag.
 */
package app.content.slot

class CollapsibleSection constructor(

) : TitledSection() {

    @JvmField var selected: Boolean = false
}
