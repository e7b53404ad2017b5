/*
 * Wraps a single AgeFormatter, exposed read-only as playerUtils.
 */
package app.basketball.player.profile

import app.datetime.AgeFormatter

class BasketPlayerUtilsHolder(val playerUtils: AgeFormatter)
