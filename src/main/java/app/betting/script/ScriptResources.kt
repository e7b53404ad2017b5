/*
 * Holds an Android Resources instance passed in at construction.
 */
package app.betting.script

import android.content.res.Resources

class ScriptResources(
    val resources: Resources
)
