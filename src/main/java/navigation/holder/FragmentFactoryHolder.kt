/*
 * Exposes one fragment factory as a public read-only property.
 */
package navigation.holder

import app.matchdetail.nav.FragmentFactory

class FragmentFactoryHolder(val fragmentFactory: FragmentFactory)
