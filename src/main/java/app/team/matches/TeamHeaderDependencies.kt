/*
 * Holds the title delegate and error handler that TeamHeaderAdapter's constructor also takes.
 */
package app.team.matches

import app.setup.ErrorHandler
import h.n.navigation.adapter.action.TitleDelegate

class TeamHeaderDependencies(val titleDelegateAdapter: TitleDelegate, val exceptionLogger: ErrorHandler)
