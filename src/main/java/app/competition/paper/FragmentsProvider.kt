/*
 * Builds the list of pager fragments for a given model.
 */
package app.competition.paper

import androidx.fragment.app.Fragment

interface FragmentsProvider<Model> {
    fun getFragments(model: Model): List<Fragment>
}
