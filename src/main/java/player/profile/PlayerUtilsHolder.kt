/*
 * Holds an AgeFormatter in a single read-only property.
 */
package player.profile

import app.datetime.AgeFormatter

class PlayerUtilsHolder(val playerUtils: AgeFormatter)
